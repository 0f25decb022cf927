/*
 * Describes the JSON of a racing series detail response and turns it into a RacingSeriesGroup.
 * Gson fills the outer object from the racing_series and carousels keys, with the series facts
 * nested in RacingSeriesInfoDTO. The companion mapper then reads both parts: it flattens the info
 * fields, takes the regular variant of each image, and wraps the three link fields into
 * SocialLinks.
 */
package tv.motorsport.mobile.data.entity.racing_series

import com.google.gson.annotations.SerializedName
import app.content.ContentGroup
import app.content.RacingSeriesGroup
import app.home.model.Carousel
import app.mapping.mapEpisodeDto
import tv.motorsport.mobile.data.entity.CarouselDTO
import tv.motorsport.mobile.data.entity.ImageDTO

data class RacingSeriesDetailDTO(
    @SerializedName("racing_series")
    val info: RacingSeriesInfoDTO,

    @SerializedName("carousels")
    val carousels: List<CarouselDTO>,
) {
    /**
     * Unlike RacingSeriesDTO, the logo here comes from the avatar key, and the three nullable link
     * fields are passed on unchanged.
     */
    data class RacingSeriesInfoDTO(
        @SerializedName("id")
        val id: Int,

        @SerializedName("title")
        val title: String,

        @SerializedName("avatar")
        val logoImgUrl: ImageDTO?,

        @SerializedName("feature_image")
        val coverImgUrl: ImageDTO?,

        @SerializedName("description")
        val description: String?,

        @SerializedName("count_episodes")
        val episodesAmount: Int,

        @SerializedName("website")
        val websiteUrl: String?,

        @SerializedName("facebook")
        val facebookUrl: String?,

        @SerializedName("twitter")
        val twitterUrl: String?,
    )

    companion object {
        internal val mapper: (RacingSeriesDetailDTO) -> RacingSeriesGroup = { dto ->
            RacingSeriesGroup(
                id = dto.info.id,
                name = dto.info.title,
                description = dto.info.description,
                episodesAmount = dto.info.episodesAmount,
                avatarImgUrl = dto.info.logoImgUrl?.regular,
                coverImgUrl = dto.info.coverImgUrl?.regular,
                socialLinks = ContentGroup.SocialLinks(dto.info.websiteUrl,
                    dto.info.facebookUrl,
                    dto.info.twitterUrl),
                carousels = dto.carousels.map {
                    // A carousel whose episodes list is null gets empty items instead of failing.
                    // For example, two carousels with 3 and null episodes give item lists of size
                    // 3 and 0.
                    Carousel(
                        title = it.title,
                        items = it.episodes?.map { episode -> episode.mapEpisodeDto() } ?: emptyList(),
                    )
                },
            )
        }
    }
}
