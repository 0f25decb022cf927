/*
 * Models a channel detail JSON response as Gson-annotated data classes and turns it into a
 * ChannelGroup for display. The top level holds the channel info, the channel's own episodes, and
 * child data for each program, whose episodes may also be grouped by season. The companion mapper
 * copies the channel info and social links, builds one Carousel per program through
 * ATVEpisodeDTO.toCarouselItem, and maps the top-level episodes the same way. No state is shared,
 * and each call builds new objects from the parsed tree.
 */
package tv.motorsport.mobile.data.entity.channel

import androidx.annotation.Keep
import app.content.ChannelGroup
import app.content.ContentGroup
import app.home.model.Carousel
import app.home.model.ContentItem
import app.home.model.ThumbEpisode
import app.home.model.ThumbEpisodeVO
import com.google.gson.annotations.SerializedName
import episode2.EpisodeVO
import org.joda.time.DateTime
import tv.motorsport.mobile.data.entity.ImageDTO

/**
 * The field names are fixed by the SerializedName annotations, so renaming a property leaves the JSON key
 * unchanged. Changing the annotation string breaks parsing of that field.
 */
data class ChannelAppleTVDetailDTO(
    @SerializedName("channel")
    val info: ChannelInfoDTO,
    @SerializedName("episodes")
    val childEpisodes: List<ATVEpisodeDTO>,
    @SerializedName("child_data")
    val childData: List<ChildDataItem>
) {

    /**
     * Channel header fields. The nullable ones (description, images, owner, links) pass through
     * the mapper as nulls, and only the regular variant of each image is read.
     */
    data class ChannelInfoDTO(
        @SerializedName("id")
        val id: Int,
        @SerializedName("title")
        val title: String,
        @SerializedName("description")
        val description: String?,
        @SerializedName("avatar")
        val logoImg: ImageDTO?,
        @SerializedName("feature_image")
        val coverImg: ImageDTO?,
        @SerializedName("count_episodes")
        val amountEpisodes: Int,
        @SerializedName("owner")
        val owner: String?,
        @SerializedName("website")
        val websiteUrl: String?,
        @SerializedName("facebook")
        val facebookUrl: String?,
        @SerializedName("twitter")
        val twitterUrl: String?
    )

    /**
     * One episode entry, used at the top level, under each program and inside each season, so
     * every episode list converts through the same toCarouselItem.
     */
    @Keep
    data class ATVEpisodeDTO(
        @SerializedName("id")
        val id: Int,
        @SerializedName("title")
        val title: String,
        @SerializedName("category")
        val category: String,
        @SerializedName("content_images")
        val contentImages: ContentImages,
        @SerializedName("cover_images")
        val coverImages: CoverImages,
        @SerializedName("date_added")
        val dateAdded: DateTime?,
        @SerializedName("description")
        val description: String,
        @SerializedName("is_livestream")
        val isLivestream: Boolean,
        @SerializedName("is_record_active")
        val isRecordActive: Boolean,
        @SerializedName("livestream_end_datetime")
        val livestreamEndDatetime: DateTime?,
        @SerializedName("livestream_start_datetime")
        val livestreamStartDatetime: DateTime?,
        @SerializedName("ott_type")
        val ottType: String,
        @SerializedName("public_date")
        val publicDate: DateTime?,
        @SerializedName("video_file_duration")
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

        // Regular and retina URLs for the episode's content image, both declared as non-null
        // strings.
        @Keep
        data class ContentImages(
            @SerializedName("regular")
            val regular: String,
            @SerializedName("retina")
            val retina: String
        )

        // Cover image URLs. The regular one becomes the carousel item's imgCoverUrl, and retina is
        // not read by the mapping.
        @Keep
        data class CoverImages(
            @SerializedName("regular")
            val regular: String,
            @SerializedName("retina")
            val retina: String
        )
    }


    /**
     * Groups a program's direct episodes with its optional seasons. If the seasons key is absent,
     * Gson leaves the list null, and the mapper then treats it as an empty list.
     */
    @Keep
    data class ChildDataItem(
        @SerializedName("episodes")
        val episodes: List<ATVEpisodeDTO>,
        @SerializedName("program")
        val program: Program,
        @SerializedName("seasons")
        val seasons: List<Season>?
    ) {

        /**
         * Program header. Its title names the program's carousel and becomes the subtitle of the
         * program's direct episodes.
         */
        @Keep
        data class Program(
            @SerializedName("avatar")
            val avatar: Avatar,
            @SerializedName("feature_image")
            val featureImage: FeatureImage,
            @SerializedName("id")
            val id: Int,
            @SerializedName("title")
            val title: String
        )

        /**
         * Pairs a season header with its episodes. The mapper flattens a program's seasons in list
         * order, so season items keep the order the JSON gives them.
         */
        @Keep
        data class Season(
            @SerializedName("episodes")
            val episodes: List<ATVEpisodeDTO>,
            @SerializedName("season")
            val season: SeasonX
        )

        /**
         * Program avatar URLs in two resolutions, both expected as strings.
         */
        @Keep
        data class Avatar(
            @SerializedName("regular")
            val regular: String,
            @SerializedName("retina")
            val retina: String
        )

        /**
         * Unlike Avatar, both fields are typed Any?, so Gson accepts whatever JSON value appears
         * there, including null, without a type mismatch.
         */
        @Keep
        data class FeatureImage(
            @SerializedName("regular")
            val regular: Any?,
            @SerializedName("retina")
            val retina: Any?
        )

        /**
         * Season header. Only its title is used, as the subtitle of that season's episodes.
         */
        @Keep
        data class SeasonX(
            @SerializedName("id")
            val id: Int,
            @SerializedName("title")
            val title: String
        )
    }

    /**
     * Example: a program with two seasons of 3 and 2 episodes plus 1 direct episode yields one
     * carousel of 6 items, and the first 5 carry their season titles. A program with no seasons
     * and no episodes yields null from takeIf and is dropped by mapNotNull, but programsAmount
     * still counts it through childData.size.
     */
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
