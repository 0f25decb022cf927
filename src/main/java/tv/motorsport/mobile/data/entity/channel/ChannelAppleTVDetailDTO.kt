package tv.motorsport.mobile.data.entity.channel

import androidx.annotation.Keep
import app.content.ChannelGroup
import app.content.ContentGroup
import app.home.model.Carousel
import app.home.model.ContentItem
import app.home.model.ThumbEpisode
import app.home.model.ThumbEpisodeVO
import com.google.gson.annotations.SerializedName as c_2
import episode2.EpisodeVO
import org.joda.time.DateTime
import tv.motorsport.mobile.data.entity.ImageDTO

/**
 * The field names are fixed by the c_2 annotations, so renaming a property leaves the JSON key
 * unchanged. Changing the annotation string breaks parsing of that field.
 */
data class ChannelAppleTVDetailDTO(
    @c_2("channel")
    val info: ChannelInfoDTO,
    @c_2("episodes")
    val childEpisodes: List<ATVEpisodeDTO>,
    @c_2("child_data")
    val childData: List<ChildDataItem>
) {

    data class ChannelInfoDTO(
        @c_2("id")
        val id: Int,
        @c_2("title")
        val title: String,
        @c_2("description")
        val description: String?,
        @c_2("avatar")
        val logoImg: ImageDTO?,
        @c_2("feature_image")
        val coverImg: ImageDTO?,
        @c_2("count_episodes")
        val amountEpisodes: Int,
        @c_2("owner")
        val owner: String?,
        @c_2("website")
        val websiteUrl: String?,
        @c_2("facebook")
        val facebookUrl: String?,
        @c_2("twitter")
        val twitterUrl: String?
    )

    /**
     * Non-null fields like description, category and ottType are declared non-null but not checked
     * while parsing. A missing key can still leave them null and fail later when they are read.
     */
    @Keep
    data class ATVEpisodeDTO(
        @c_2("id")
        val id: Int,
        @c_2("title")
        val title: String,
        @c_2("category")
        val category: String,
        @c_2("content_images")
        val contentImages: ContentImages,
        @c_2("cover_images")
        val coverImages: CoverImages,
        @c_2("date_added")
        val dateAdded: DateTime?,
        @c_2("description")
        val description: String,
        @c_2("is_livestream")
        val isLivestream: Boolean,
        @c_2("is_record_active")
        val isRecordActive: Boolean,
        @c_2("livestream_end_datetime")
        val livestreamEndDatetime: DateTime?,
        @c_2("livestream_start_datetime")
        val livestreamStartDatetime: DateTime?,
        @c_2("ott_type")
        val ottType: String,
        @c_2("public_date")
        val publicDate: DateTime?,
        @c_2("video_file_duration")
        val videoFileDuration: String?
    ) {

        // EpisodeVO.OttType.valueOf throws IllegalArgumentException when ottType matches no
        // constant name exactly, case included, so one unexpected value fails the whole mapping. A
        // duration that is not a plain integer string, such as "12.5" or "1:30", becomes a null
        // duration.
        fun toCarouselItem(parentChannelId: String? = null): ContentItem =
            ThumbEpisode(
                id = id,
                title = title,
                imgCoverUrl = coverImages.regular,
                subtitle = parentChannelId,
                ottType = EpisodeVO.OttType.valueOf(ottType),
                date = publicDate,
                liveStream = ThumbEpisodeVO.LiveStream(startDateTime = livestreamStartDatetime, endDateTime = livestreamEndDatetime),
                duration = videoFileDuration?.toIntOrNull()
            )

        @Keep
        data class ContentImages(
            @c_2("regular")
            val regular: String,
            @c_2("retina")
            val retina: String
        )

        @Keep
        data class CoverImages(
            @c_2("regular")
            val regular: String,
            @c_2("retina")
            val retina: String
        )
    }


    /**
     * A null seasons list is treated the same as an empty one, so only the program's own episodes
     * are shown.
     */
    @Keep
    data class ChildDataItem(
        @c_2("episodes")
        val episodes: List<ATVEpisodeDTO>,
        @c_2("program")
        val program: Program,
        @c_2("seasons")
        val seasons: List<Season>?
    ) {

        /**
         * Program.featureImage is never read by the mapper. Its Any? fields accept any JSON shape,
         * including null.
         */
        @Keep
        data class Program(
            @c_2("avatar")
            val avatar: Avatar,
            @c_2("feature_image")
            val featureImage: FeatureImage,
            @c_2("id")
            val id: Int,
            @c_2("title")
            val title: String
        )

        @Keep
        data class Season(
            @c_2("episodes")
            val episodes: List<ATVEpisodeDTO>,
            @c_2("season")
            val season: SeasonX
        )

        @Keep
        data class Avatar(
            @c_2("regular")
            val regular: String,
            @c_2("retina")
            val retina: String
        )

        @Keep
        data class FeatureImage(
            @c_2("regular")
            val regular: Any?,
            @c_2("retina")
            val retina: Any?
        )

        @Keep
        data class SeasonX(
            @c_2("id")
            val id: Int,
            @c_2("title")
            val title: String
        )
    }

    companion object {
        /**
         * Season episodes get the season title as their subtitle, program-level episodes get the
         * program title, and top-level channel episodes get the channel title. So the
         * parentChannelId passed to toCarouselItem holds a display title here, not a numeric id.
         */
        internal val mapper: (ChannelAppleTVDetailDTO) -> ChannelGroup = {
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
                    twitterUrl = it.info.twitterUrl
                ),
                // one carousel per program, season episodes first; empty carousels are skipped
                carousels = it.childData.mapNotNull { dataItem ->
                    Carousel(
                        title = dataItem.program.title,
                        items = (dataItem.seasons?.flatMap { season ->
                            season.episodes.map { episode -> episode.toCarouselItem(season.season.title) }
                        } ?: emptyList()).plus(dataItem.episodes.map { it.toCarouselItem(dataItem.program.title) })
                    ).takeIf { it.items.isNotEmpty() }
                },
                programsAmount = it.childData.size,
                owner = it.info.owner,
                childEpisodes = it.childEpisodes.map { episode ->
                    episode.toCarouselItem(it.info.title)
                }
            )
        }
    }
}
