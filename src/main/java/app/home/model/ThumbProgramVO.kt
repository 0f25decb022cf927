/*
 * Program thumbnail with follow flag false by default; mutating isFollow alters its equality and
 * hash.
 */
package app.home.model

data class ThumbProgramVO(
    override val id: Int,
    override val title: String,
    override val imgCoverUrl: String?,
    override val episodesAmount: Int,
    override var isFollow: Boolean = false
) : Thumb, FollowableItem

typealias ThumbProgram = ThumbProgramVO
