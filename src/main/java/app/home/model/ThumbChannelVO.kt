/*
 * Channel thumbnail whose follow flag starts false; since isFollow is a constructor var, changing
 * it changes equals and hashCode.
 */
package app.home.model

data class ThumbChannelVO(
    override val id: Int,
    override val title: String,
    override val imgCoverUrl: String?,
    override val episodesAmount: Int,
    override var isFollow: Boolean = false
) : Thumb, FollowableItem

typealias ThumbChannel = ThumbChannelVO
