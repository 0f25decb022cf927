/*
 * Parcelable argument for the episode screen, holding an episode id, an optional background image
 * URI and its OTT type, built from a home-feed ThumbEpisode by the companion factories.
 */
package tv.motorsport.mobile.presentation.flow.episode.entity

import android.net.Uri
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.core.net.toUri
import app.home.model.ContentItem
import app.home.model.ThumbEpisode
import kotlinx.parcelize.Parcelize
import episode2.EpisodeVO.OttType

@Keep
@Parcelize
data class EpisodeFragmentArgument(
    val id: Int,
    val bgImg: Uri? = null,
    val ottType: OttType
) : Parcelable {

    companion object {
        /**
         * The cast throws ClassCastException for any ContentItem that is not a ThumbEpisode.
         */
        fun fromContentItem(item: ContentItem) =
            fromEpisodeItem(item as ThumbEpisode)

        fun fromEpisodeItem(item: ThumbEpisode): EpisodeFragmentArgument {
            return EpisodeFragmentArgument(
                item.id,
                item.imgCoverUrl?.toUri(),
                item.ottType
            )
        }
    }
}
