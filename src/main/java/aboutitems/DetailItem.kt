/*
 * Adapts the about tab's rows to the AboutInfo types by passing constructor arguments straight up,
 * so each item is shown as the type it extends. ProgramItem and ChannelItem also keep their own
 * id, which is not passed up. For the picture they pass avatar, and image only when avatar is
 * null. SocialLinksItem hands its three links on in order, and any of them may be null.
 */
package aboutitems

import app.about.info.AboutInfo
import app.about.info.ChannelInfo
import app.about.info.ProgramInfo
import app.about.info.LinksInfo
import app.about.info.TextInfo
import app.about.info.TitleAndTextInfo
import app.about.info.TitleInfo
import tv.motorsport.mobile.presentation.common.view.FollowView

/**
 * The items of the detail about tab, shown by AboutAdapter through the info type each extends.
 */
typealias DetailItem = AboutInfo

class HeaderItem(text: String) : TitleInfo(text)

class DescriptionItem(text: String) : TextInfo(text)

/**
 * onClick defaults to null, so a RowItem built without it passes null up to TitleAndTextInfo.
 */
class RowItem(title: String, value: String, onClick: (() -> Unit)? = null) : TitleAndTextInfo(title, value, onClick)

/**
 * The first link is the website, the second Facebook and the third Twitter.
 */
class SocialLinksItem(
    firstLink: String?,
    secondLink: String?,
    thirdLink: String?,
    onAction: (String) -> Unit,
) : LinksInfo(firstLink, secondLink, thirdLink, onAction)

/**
 * The program row of the episode about tab: the program's avatar (else its image) in the circle.
 */
class ProgramItem(
    val id: Int,
    title: String?,
    image: String?,
    avatar: String?,
    onClick: () -> Unit,
    onFollowClick: (FollowView) -> Unit,
    isFollow: Boolean,
) : ProgramInfo(avatar ?: image, title, isFollow, onClick, onFollowClick)

/**
 * The channel row of the episode about tab: the channel's avatar (else its logo) in the circle.
 */
class ChannelItem(
    val id: Int,
    title: String?,
    image: String?,
    avatar: String?,
    onClick: () -> Unit,
    onFollowClick: (FollowView) -> Unit,
    isFollow: Boolean,
) : ChannelInfo(avatar ?: image, title, isFollow, onClick, onFollowClick)
