/*
 * Models the JSON payload for a channel's front page, made of channel info, carousels and
 * programs, and turns it into a ChannelGroup through the companion's mapper. The mapper reads the
 * nested info object for the channel fields and social links. Of the two lists, the programs
 * shrink to their count, and each carousel keeps only its title and its mapped episodes.
 */
package tv.motorsport.mobile.data.entity.channel

import com.google.gson.annotations.SerializedName

import tv.motorsport.mobile.data.entity.CarouselDTO
import tv.motorsport.mobile.data.entity.ImageDTO
import tv.motorsport.mobile.data.entity.program.ProgramDTO

import app.content.ChannelGroup
import app.content.ContentGroup
import app.mapping.mapEpisodeDto
import app.home.model.Carousel2

data class ChannelFrontDetailDTO(
    @SerializedName("channel") val info: ChannelInfoDTO,
    @SerializedName("carousels") val carousels: List<CarouselDTO>,
    @SerializedName("programs") val programs: List<ProgramDTO>,
) {
    /**
     * Nested channel record that, unlike ChannelDTO, also carries the owner and the website,
     * Facebook and Twitter links that feed ContentGroup.SocialLinks.
     */
    data class ChannelInfoDTO(
        @SerializedName("id") val id: Int,
        @SerializedName("title") val title: String,
        @SerializedName("description") val description: String?,
        @SerializedName("avatar") val logoImg: ImageDTO?,
        @SerializedName("feature_image") val coverImg: ImageDTO?,
        @SerializedName("count_episodes") val amountEpisodes: Int,
        @SerializedName("owner") val owner: String?,
        @SerializedName("website") val websiteUrl: String?,
        @SerializedName("facebook") val facebookUrl: String?,
        @SerializedName("twitter") val twitterUrl: String?,
    )
    companion object {
        /**
         * Images shrink to their regular variant and stay null when the image is absent. A
         * carousel whose episodes are null gets an empty item list. Programs only count, so a
         * payload with three programs gives programsAmount 3 whatever they contain.
         */
        internal val mapper: (dto: ChannelFrontDetailDTO) -> ChannelGroup = {
            ChannelGroup(
                id = it.info.id,
                name = it.info.title,
                description = it.info.description,
                episodesAmount = it.info.amountEpisodes,
                avatarImgUrl = it.info.logoImg?.regular,
                coverImgUrl = it.info.coverImg?.regular,
                socialLinks = ContentGroup.SocialLinks(
                    websiteUrl = it.info.websiteUrl,
                    facebookUrl = it.info.facebookUrl,
                    twitterUrl = it.info.twitterUrl,
                ),
                carousels = it.carousels.map { dto ->
                    Carousel2(
                        items = dto.episodes?.map { itemDto -> itemDto.mapEpisodeDto() } ?: emptyList(),
                        title = dto.title,
                    )
                },
                programsAmount = it.programs.size,
                owner = it.info.owner,
            )
        }
    }
}
