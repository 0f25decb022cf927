/*
 * Holds one program's details as a ContentGroup, adding its channel thumbnail, season count,
 * category, production credits and related racing series to the shared group fields.
 */
package app.content

import app.home.model.Carousel2
import app.home.model.ContentItem
import app.home.model.ThumbChannel

/**
 * relatedRacingSeries is typed List<Any>, so reading its elements needs a type check or cast;
 * isFollow defaults to false and childEpisodes to null, and changing isFollow alters equals and
 * hashCode.
 */
data class ProgramGroup(override val id: Int,
                        override val name: String?,
                        override val description: String?,
                        override val episodesAmount: Int,
                        override val avatarImgUrl: String?,
                        override val coverImgUrl: String?,
                        override val socialLinks: ContentGroup.SocialLinks,
                        val carousels: List<Carousel2>,
                        val channel: ThumbChannel,
                        val seasonsAmount: Int,
                        val category: String,
                        val relatedRacingSeries: List<Any>,
                        val production: List<String>,
                        override var isFollow: Boolean = false,
                        val childEpisodes: List<ContentItem>? = null) : ContentGroup
