/*
 * Defines the rows of the about list as a marker interface plus open value classes that screen
 * items extend. The classes hold only display values and click callbacks and run no logic of their
 * own. ChannelInfo and ProgramInfo share one shape: isSelected carries the follow state and
 * onFollowClick receives a FollowView.
 */
package app.about.info

import tv.motorsport.mobile.presentation.common.view.FollowView

/**
 * One row of the about list; AboutAdapter picks the holder from the subtype.
 */
interface AboutInfo

open class TitleInfo(val text: String) : AboutInfo

open class TextInfo(val text: String) : AboutInfo

/**
 * A title and its text; a non-null onClick makes the text a link.
 */
open class TitleAndTextInfo(val title: String, val text: String, val onClick: (() -> Unit)? = null) : AboutInfo

open class ChannelInfo(
    val imageUrl: String?,
    val title: String?,
    val isSelected: Boolean,
    val onClick: () -> Unit,
    val onFollowClick: (FollowView) -> Unit,
) : AboutInfo

open class ProgramInfo(
    val imageUrl: String?,
    val title: String?,
    val isSelected: Boolean,
    val onClick: () -> Unit,
    val onFollowClick: (FollowView) -> Unit,
) : AboutInfo

/**
 * A null URL hides its button.
 */
open class LinksInfo(
    val globalUrl: String?,
    val facebookUrl: String?,
    val twitterUrl: String?,
    val onLinkClick: (String) -> Unit,
) : AboutInfo
