/*
 * Holds one racing series' details as a ContentGroup with only carousels added; unlike the channel
 * and program groups it has no childEpisodes field.
 */
package app.content

import app.home.model.Carousel2

/**
 * isFollow starts false unless given, and as a constructor property it takes part in equals and
 * hashCode.
 */
data class RacingSeriesGroup(override val id: Int,
                             override val name: String?,
                             override val description: String?,
                             override val episodesAmount: Int,
                             override val avatarImgUrl: String?,
                             override val coverImgUrl: String?,
                             override val socialLinks: ContentGroup.SocialLinks,
                             val carousels: List<Carousel2>,
                             override var isFollow: Boolean = false) : ContentGroup
