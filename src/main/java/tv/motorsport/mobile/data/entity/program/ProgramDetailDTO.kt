/*
 * Gson parses the program detail response into ProgramDetailDTO, which nests a program record
 * beside its carousels, seasons and episodes. The nested ProgramDTO adds the parent channel,
 * category, production companies and social links to the summary fields. The companion mapper
 * builds a ProgramGroup by reading the summary fields and social links from info and the lists
 * from the outer fields.
 */
package tv.motorsport.mobile.data.entity.program

import com.google.gson.annotations.SerializedName
import app.content.ContentGroup
import app.content.ProgramGroup
import app.mapping.mapChannelDto
import app.mapping.mapEpisodeDto
import app.home.model.Carousel2
import app.home.model.ThumbChannel
import tv.motorsport.mobile.data.entity.CarouselDTO
import tv.motorsport.mobile.data.entity.EpisodeDTO
import tv.motorsport.mobile.data.entity.ImageDTO
import tv.motorsport.mobile.data.entity.SeasonDTO
import tv.motorsport.mobile.data.entity.channel.ChannelDTO

/**
 * In the mapper, seasons contributes just its size as seasonsAmount, and each episode becomes a
 * childEpisodes entry whose seriesName is the program title; for example, three episodes under
 * title X give three items, each with seriesName X.
 */
data class ProgramDetailDTO(
    @SerializedName("program") val info: ProgramDTO,
    @SerializedName("carousels") val carousels: List<CarouselDTO>,
    @SerializedName("seasons") val seasons: List<SeasonDTO>,
    @SerializedName("episodes") val episodes: List<EpisodeDTO>
) {
    /**
     * Inside ProgramDetailDTO the name ProgramDTO resolves to this nested class, not the top-level
     * one in the package. It omits carousels and declares channel, category and productions as
     * non-null, so the mapper dereferences them without checks.
     */
    data class ProgramDTO(
        @SerializedName("id") val id: Int,
        @SerializedName("title") val title: String,
        @SerializedName("avatar") val logoImgUrl: ImageDTO?,
        @SerializedName("feature_image") val coverImgUrl: ImageDTO?,
        @SerializedName("description") val description: String?,
        @SerializedName("count_episodes") val episodesAmount: Int,
        @SerializedName("parent") val channel: ChannelDTO,
        @SerializedName("category") val category: String,
        @SerializedName("production_companies") val productions: List<EpisodeDTO.ProductionCompanyDTO>,
        @SerializedName("website") val websiteUrl: String?,
        @SerializedName("facebook") val facebookUrl: String?,
        @SerializedName("twitter") val twitterUrl: String?
    )

    /**
     * The mapper takes the regular variant of each image, giving null when the image is absent. A
     * carousel with null episodes maps to an empty list, and relatedRacingSeries is always empty.
     * Productions keep only their titles, and the ThumbChannel cast throws ClassCastException when
     * mapChannelDto returns another type.
     */
    companion object {
        // Converts the program detail response into the program screen model
        internal val mapper: (ProgramDetailDTO) -> ProgramGroup = {
            ProgramGroup(
                id = it.info.id,
                name = it.info.title,
                description = it.info.description,
                episodesAmount = it.info.episodesAmount,
                avatarImgUrl = it.info.logoImgUrl?.regular,
                coverImgUrl = it.info.coverImgUrl?.regular,
                socialLinks = ContentGroup.SocialLinks(
                    websiteUrl = it.info.websiteUrl,
                    facebookUrl = it.info.facebookUrl,
                    twitterUrl = it.info.twitterUrl
                ),
                carousels = it.carousels.map { carousel ->
                    Carousel2(
                        title = carousel.title,
                        items = carousel.episodes?.map { it.mapEpisodeDto() } ?: listOf(),
                    )
                },
                channel = it.info.channel.mapChannelDto() as ThumbChannel,
                seasonsAmount = it.seasons.size,
                category = it.info.category,
                relatedRacingSeries = listOf(),
                production = it.info.productions.map { production -> production.title },
                childEpisodes = it.episodes.map { episode ->
                    episode.mapEpisodeDto().copy(seriesName = it.info.title)
                }
            )
        }

    }
}
