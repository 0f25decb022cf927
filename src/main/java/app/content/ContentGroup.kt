/*
 * Declares the fields that channel, program and racing-series groups share, extending
 * FollowableItem with a mutable follow flag.
 */
package app.content

import app.home.model.FollowableItem

interface ContentGroup : FollowableItem {

    /**
     * Any of the three links may be null.
     */
    data class SocialLinks(val websiteUrl: String?,
                           val facebookUrl: String?,
                           val twitterUrl: String?)

    val description: String?

    val name: String?

    val avatarImgUrl: String?

    val coverImgUrl: String?

    val episodesAmount: Int

    override var isFollow: Boolean

    val socialLinks: SocialLinks
}
