package tv.motorsport.mobile.data.entity

import com.google.gson.annotations.SerializedName as c_2
import tv.motorsport.mobile.data.entity.program.ProgramDTO
import tv.motorsport.mobile.data.entity.racing_series.RacingSeriesDTO

/**
 * Non-nullable lists here expect every key to be present in the payload.
 */
data class MyFeedDTO(
    @c_2("carousels")
    val carousels: List<FeedCarouselDTO>,
    @c_2("programs")
    val programs: List<ProgramDTO>,
    @c_2("racing_series")
    val racingSeries: List<RacingSeriesDTO>,
) {
    data class FeedCarouselDTO(
        @c_2("entity")
        val entity: EntityDTO,
        @c_2("title")
        val title: String,
        @c_2("episodes")
        val episodes: List<EpisodeDTO>,
        @c_2("type")
        val typeName: String,
    ) {
        data class EntityDTO(
            @c_2("id")
            val id: Int,
        )
    }
}
