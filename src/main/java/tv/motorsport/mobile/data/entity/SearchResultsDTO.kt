package tv.motorsport.mobile.data.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Search results grouped by type: racing series, channels, programs and episodes.
 * Each list may be null when the response omits it.
 */
@Keep
data class SearchResultsDTO(
    @SerializedName("racingseries")
    val racingSeries: List<RacingSeries>?,
    @SerializedName("channel")
    val channel: List<Channel>?,
    @SerializedName("program")
    val program: List<Program>?,
    @SerializedName("episode")
    val episode: List<EpisodeDTO>?
) {

}
