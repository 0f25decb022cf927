/*
 * Holds one channel's details as a ContentGroup, adding its carousels, program count, owner and
 * optional child episodes to the shared group fields.
 */
package app.content

import app.home.model.Carousel2
import app.home.model.ContentItem

/**
 * isFollow is a mutable constructor property, so toggling it changes equals and hashCode results;
 * childEpisodes stays null unless a caller passes a list.
 */
data class ChannelGroup(override val id: Int,
                        override val name: String?,
                        override val description: String?,
                        override val episodesAmount: Int,
                        override val avatarImgUrl: String?,
                        override val coverImgUrl: String?,
                        override val socialLinks: ContentGroup.SocialLinks,
                        val carousels: List<Carousel2>,
                        val programsAmount: Int,
                        val owner: String?,
                        override var isFollow: Boolean = false,
                        val childEpisodes: List<ContentItem>? = null) : ContentGroup
