/*
 * Racing-series thumbnail; isFollow defaults to false and, as a mutable constructor property,
 * takes part in equals and hashCode.
 */
package app.home.model

data class ThumbRacingSeriesVO(
    override val id: Int,
    override val title: String,
    override val imgCoverUrl: String?,
    override val episodesAmount: Int,
    override var isFollow: Boolean = false
) : Thumb, FollowableItem

typealias ThumbRacingSeries = ThumbRacingSeriesVO
