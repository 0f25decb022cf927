/*
 * Models the feed response: titled carousels of episodes, plus lists of programs and racing
 * series. Each field is bound to its JSON key by SerializedName.
 */
package tv.motorsport.mobile.data.entity

import com.google.gson.annotations.SerializedName
import tv.motorsport.mobile.data.entity.program.ProgramDTO
import tv.motorsport.mobile.data.entity.racing_series.RacingSeriesDTO

data class MyFeedDTO(
    @SerializedName("carousels")
    val carousels: List<FeedCarouselDTO>,
    @SerializedName("programs")
    val programs: List<ProgramDTO>,
    @SerializedName("racing_series")
    val racingSeries: List<RacingSeriesDTO>,
) {
    /**
     * typeName holds the raw JSON type string, and entity exposes only an integer id.
     */
    data class FeedCarouselDTO(
        @SerializedName("entity")
        val entity: EntityDTO,
        @SerializedName("title")
        val title: String,
        @SerializedName("episodes")
        val episodes: List<EpisodeDTO>,
        @SerializedName("type")
        val typeName: String,
    ) {
        data class EntityDTO(
            @SerializedName("id")
            val id: Int,
        )
    }
}
