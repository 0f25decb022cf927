package aboutitems

import app.about.info.AboutInfo
import app.about.info.LinksInfo
import app.about.info.TextInfo
import app.about.info.TitleAndTextInfo
import app.about.info.TitleInfo

/**
 * The items of the detail about tab, shown by AboutAdapter through the info type each extends.
 */
typealias DetailItem = AboutInfo

class HeaderItem(text: String) : TitleInfo(text)

class DescriptionItem(text: String) : TextInfo(text)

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
