/*
 * Describes the JSON shape of a titled carousel of episodes, read through Gson's SerializedName
 * (imported here as Json), and turns it into the app.home.model types. Gson fills the outer
 * Carousel, its Episode list and the nested season, channel, program, image and racing records by
 * key. mapToVO then walks the episodes once, keeps those whose ott type names a known
 * EpisodeVO.OttType, and copies a handful of fields into ThumbEpisode items inside a Carousel2.
 * The parsed objects are only read and never mutated, so no call order is needed.
 */
package tv.motorsport.mobile.data.entity.live

import app.home.model.Carousel2
import app.home.model.CarouselType
import app.home.model.ThumbEpisode
import app.home.model.ThumbEpisodeVO
import com.google.gson.annotations.SerializedName as Json
import episode2.EpisodeVO
import org.joda.time.DateTime

/**
 * Root of the parsed response: a title plus the episodes in the order they appear in the JSON,
 * which mapToVO preserves. Gson sets fields by reflection, so a key missing from the JSON can
 * leave even these non-null properties null at runtime, and the Kotlin types do not guard against
 * that.
 */
data class Carousel(
    @Json("title") val title: String,
    @Json("episodes") val episodes: List<Episode>
) {
    /**
     * One episode entry. mapToVO reads id, title and ottType with no null checks, while the
     * nullable properties tolerate absent or null keys. Properties typed Any? hold whatever Gson
     * builds for the raw JSON value (a map, list, string, number or boolean), so code using them
     * must check the runtime type first. The DateTime properties cannot be filled from a date
     * string by Gson's plain reflection; Gson needs a type adapter for DateTime to read them.
     */
    data class Episode(
        @Json("id") val id: Int,
        @Json("video_file_duration") val duration: Int?,
        @Json("active") val active: Boolean,
        @Json("date") val date: DateTime?,
        @Json("region") val region: String?,
        @Json("title") val title: String,
        @Json("public_date") val publicDate: String?,
        @Json("description") val description: String?,
        @Json("description_markdown") val descriptionMarkdown: String?,
        @Json("vast_url_for_freemium") val vastUrlForFreemium: String?,
        @Json("ott_type") val ottType: String,
        @Json("copyright") val copyright: String?,
        @Json("category") val category: String?,
        @Json("distribution") val distribution: String?,
        @Json("season") val season: Season?,
        @Json("program") val program: Program?,
        @Json("channel") val channel: Channel,
        @Json("episode_number") val episodeNumber: Int?,
        @Json("production_companies") val productionCompanies: List<ProductionCompany>?,
        @Json("cover_images") val coverImages: CoverImages?,
        @Json("content_images") val contentImages: ContentImages?,
        @Json("expand_images") val expandImages: List<ExpandImage>?,
        @Json("video_id") val videoId: Int?,
        @Json("livestream") val livestream: Boolean?,
        @Json("racing_series") val racingSeries: List<RacingSery>?,
        @Json("vtt_files") val vttFiles: VttFiles?,
        @Json("moments") val moments: List<Any>?,
        @Json("livestream_start_datetime") val livestreamStartDatetime: DateTime?,
        @Json("livestream_end_datetime") val livestreamEndDatetime: DateTime?,
        @Json("livestream_timezone") val livestreamTimezone: String?,
        @Json("is_record_active") val isRecordActive: Boolean?,
        @Json("livestream_recording_status") val livestreamRecordingStatus: String?,
        @Json("is_livestream") val isLivestream: Boolean?,
        @Json("playlist_name") val playlistName: String?,
        @Json("original_file_path") val originalFilePath: Any?,
        @Json("video_file") val videoFile: Any?,
        @Json("livestream_url") val livestreamUrl: Any?,
        @Json("video_base_url") val videoBaseUrl: Any?
    ) {
        // Season the episode belongs to, if any. The season reference on Episode is nullable, but
        // inside it every field except description and parent is declared non-null.
        data class Season(
            @Json("id") val id: Int,
            @Json("active") val active: Boolean,
            @Json("date") val date: String,
            @Json("region") val region: String,
            @Json("title") val title: String,
            @Json("public_date") val publicDate: String,
            @Json("description") val description: Any?,
            @Json("type") val type: String,
            @Json("parent") val parent: Any?,
            @Json("count_episodes") val countEpisodes: Int,
            @Json("feature_image") val featureImage: FeatureImage
        ) {
            /**
             * Image set in three string sizes. It is a separate type from the other FeatureImage
             * classes, so a change here does not reach them.
             */
            data class FeatureImage(
                @Json("regular") val regular: String,
                @Json("retina") val retina: String,
                @Json("pico") val pico: String
            )
        }

        // Channel that publishes the episode. Episode declares it non-null, yet mapToVO reads
        // nothing from it. Its LargeAvatar, LogoPlayer, Logo and LargeBgimage hold only regular
        // and retina as Any?, while its other image types hold three strings, so similar keys
        // arrive in differing shapes.
        data class Channel(
            @Json("id") val id: Int,
            @Json("active") val active: Boolean,
            @Json("date") val date: String,
            @Json("region") val region: String,
            @Json("title") val title: String,
            @Json("public_date") val publicDate: String,
            @Json("description") val description: String,
            @Json("description_markdown") val descriptionMarkdown: String,
            @Json("type") val type: String,
            @Json("count_episodes") val countEpisodes: Int,
            @Json("carousel") val carousel: Any?,
            @Json("view_mode") val viewMode: String,
            @Json("avatar") val avatar: Avatar,
            @Json("large_avatar") val largeAvatar: LargeAvatar,
            @Json("logo_player") val logoPlayer: LogoPlayer,
            @Json("logo") val logo: Logo,
            @Json("bgimage") val bgimage: Bgimage,
            @Json("large_bgimage") val largeBgimage: LargeBgimage,
            @Json("feature_image") val featureImage: FeatureImage,
            @Json("bgcolor") val bgcolor: String,
            @Json("acolor") val acolor: String,
            @Json("fcolor") val fcolor: String,
            @Json("website") val website: String,
            @Json("facebook") val facebook: String,
            @Json("twitter") val twitter: String,
            @Json("instagram") val instagram: Any?
        ) {
            /**
             * Three string sizes, the same shape as Bgimage and FeatureImage here but a distinct
             * type.
             */
            data class Avatar(
                @Json("regular") val regular: String,
                @Json("retina") val retina: String,
                @Json("pico") val pico: String
            )

            /**
             * Only two untyped sizes. Gson skips JSON keys that have no matching field, so a pico
             * key sent here is dropped.
             */
            data class LargeAvatar(
                @Json("regular") val regular: Any?,
                @Json("retina") val retina: Any?
            )

            /**
             * Untyped pair that takes whatever JSON value arrives, null included.
             */
            data class LogoPlayer(
                @Json("regular") val regular: Any?,
                @Json("retina") val retina: Any?
            )

            /**
             * Same two-field untyped shape as LogoPlayer, unlike Program.Logo, which holds three
             * strings.
             */
            data class Logo(
                @Json("regular") val regular: Any?,
                @Json("retina") val retina: Any?
            )

            /**
             * Three non-null strings, unlike the untyped LargeBgimage below.
             */
            data class Bgimage(
                @Json("regular") val regular: String,
                @Json("retina") val retina: String,
                @Json("pico") val pico: String
            )

            data class LargeBgimage(
                @Json("regular") val regular: Any?,
                @Json("retina") val retina: Any?
            )

            /**
             * Three string sizes, kept separate from Season.FeatureImage even though the two have
             * the same shape.
             */
            data class FeatureImage(
                @Json("regular") val regular: String,
                @Json("retina") val retina: String,
                @Json("pico") val pico: String
            )
        }

        // Program the episode belongs to. mapToVO uses only its title, as the thumbnail subtitle,
        // and a missing program gives a null subtitle. Here every image type except LogoPlayer
        // holds three strings, unlike Channel's versions, and instagram is a String rather than
        // Any?.
        data class Program(
            @Json("id") val id: Int,
            @Json("active") val active: Boolean,
            @Json("date") val date: String,
            @Json("region") val region: String,
            @Json("title") val title: String,
            @Json("public_date") val publicDate: String,
            @Json("description") val description: String,
            @Json("description_markdown") val descriptionMarkdown: String,
            @Json("type") val type: String,
            @Json("parent") val parent: Any?,
            @Json("count_episodes") val countEpisodes: Int,
            @Json("category") val category: String,
            @Json("production_companies") val productionCompanies: List<Any>,
            @Json("carousel") val carousel: Any?,
            @Json("view_mode") val viewMode: String,
            @Json("avatar") val avatar: Avatar,
            @Json("large_avatar") val largeAvatar: LargeAvatar,
            @Json("bgimage") val bgimage: Bgimage,
            @Json("large_bgimage") val largeBgimage: LargeBgimage,
            @Json("feature_image") val featureImage: FeatureImage,
            @Json("logo_player") val logoPlayer: LogoPlayer,
            @Json("logo") val logo: Logo,
            @Json("bgcolor") val bgcolor: String,
            @Json("acolor") val acolor: String,
            @Json("fcolor") val fcolor: String,
            @Json("website") val website: String,
            @Json("facebook") val facebook: String,
            @Json("twitter") val twitter: String,
            @Json("instagram") val instagram: String
        ) {
            // Three string sizes; a distinct type from Channel.Avatar and RacingSery.Avatar.
            data class Avatar(
                @Json("regular") val regular: String,
                @Json("retina") val retina: String,
                @Json("pico") val pico: String
            )

            // Three strings here, whereas Channel.LargeAvatar holds two untyped values.
            data class LargeAvatar(
                @Json("regular") val regular: String,
                @Json("retina") val retina: String,
                @Json("pico") val pico: String
            )

            data class Bgimage(
                @Json("regular") val regular: String,
                @Json("retina") val retina: String,
                @Json("pico") val pico: String
            )

            data class LargeBgimage(
                @Json("regular") val regular: String,
                @Json("retina") val retina: String,
                @Json("pico") val pico: String
            )

            data class FeatureImage(
                @Json("regular") val regular: String,
                @Json("retina") val retina: String,
                @Json("pico") val pico: String
            )

            // The only image type in Program with untyped fields and no pico.
            data class LogoPlayer(
                @Json("regular") val regular: Any?,
                @Json("retina") val retina: Any?
            )

            // Three strings here, whereas Channel.Logo holds two untyped values.
            data class Logo(
                @Json("regular") val regular: String,
                @Json("retina") val retina: String,
                @Json("pico") val pico: String
            )
        }

        // One entry of the episode's productionCompanies list, pairing a numeric id with a string
        // value.
        data class ProductionCompany(
            @Json("id") val id: Int,
            @Json("value") val value: String
        )

        // mapToVO passes regular as imgCoverUrl and does not read retina or pico.
        data class CoverImages(
                @Json("regular") val regular: String,
                @Json("retina") val retina: String,
                @Json("pico") val pico: String
        )

        data class ContentImages(
            @Json("regular") val regular: String,
            @Json("retina") val retina: String,
            @Json("pico") val pico: String
        )

        // expandImages is a list of these, whereas the cover and content images are single sets.
        data class ExpandImage(
            @Json("regular") val regular: String,
            @Json("retina") val retina: String,
            @Json("pico") val pico: String
        )

        // One entry of the racingSeries list. It carries its own five image types, all three
        // non-null strings, plus an untyped carousel value.
        data class RacingSery(
            @Json("id") val id: Int,
            @Json("title") val title: String,
            @Json("active") val active: Boolean,
            @Json("date") val date: String,
            @Json("description") val description: String,
            @Json("count_episodes") val countEpisodes: Int,
            @Json("avatar") val avatar: Avatar,
            @Json("large_avatar") val largeAvatar: LargeAvatar,
            @Json("bgimage") val bgimage: Bgimage,
            @Json("large_bgimage") val largeBgimage: LargeBgimage,
            @Json("feature_image") val featureImage: FeatureImage,
            @Json("bgcolor") val bgcolor: String,
            @Json("acolor") val acolor: String,
            @Json("fcolor") val fcolor: String,
            @Json("carousel") val carousel: Any?
        ) {
            data class Avatar(
                @Json("regular") val regular: String,
                @Json("retina") val retina: String,
                @Json("pico") val pico: String
            )

            data class LargeAvatar(
                @Json("regular") val regular: String,
                @Json("retina") val retina: String,
                @Json("pico") val pico: String
            )

            data class Bgimage(
                @Json("regular") val regular: String,
                @Json("retina") val retina: String,
                @Json("pico") val pico: String
            )

            data class LargeBgimage(
                @Json("regular") val regular: String,
                @Json("retina") val retina: String,
                @Json("pico") val pico: String
            )

            data class FeatureImage(
                @Json("regular") val regular: String,
                @Json("retina") val retina: String,
                @Json("pico") val pico: String
            )
        }

        // Two sizes only, both declared non-null strings.
        data class VttFiles(
            @Json("regular") val regular: String,
            @Json("retina") val retina: String
        )
    }

    /**
     * Builds the view object for the whole carousel, mapping each episode in input order and
     * skipping any whose ott type matches no known type, ignoring case; an
     * empty episodes list gives a carousel with no thumbnails, not an error. The live flag only
     * picks the carousel type and does not filter or change episodes.
     */
    fun mapToVO(live: Boolean = false): Carousel2 {
        // Carousel2 gets the title unchanged and the filtered items. Its type depends only on the
        // live argument, never on the episodes.
        return Carousel2(
            type = when (live) {
                // A when over a non-null Boolean: true gives LIVE_NEXT, and the else branch
                // catches only false, which is also the default.
                true -> CarouselType.LIVE_NEXT
                else -> CarouselType.UNKNOWN
            },
            title = title,
            items = episodes.mapNotNull {
                // Finds the enum constant by testing every constant name against the whole string
                // with a case-insensitive equals; surrounding spaces or extra characters prevent a
                // match. firstOrNull yields null when nothing matches, and the elvis then returns
                // null from the lambda, which mapNotNull drops. For example, three episodes whose
                // middle ott type matches no constant give two items, the first and the third, in
                // that order.
                val ottType = EpisodeVO.OttType.values()
                    .firstOrNull { type -> type.name.equals(it.ottType, ignoreCase = true) }
                    ?: return@mapNotNull null
                // Copies only these fields. coverImages and program are read null-safely, so an
                // episode without them gets a null imgCoverUrl or subtitle instead of being
                // skipped. A LiveStream is built for every episode, so a non-live episode carries
                // one whose start and end are null when those keys are absent. duration passes
                // through as parsed, null included.
                ThumbEpisode(
                    id = it.id,
                    title = it.title,
                    imgCoverUrl = it.coverImages?.regular,
                    subtitle = it.program?.title,
                    ottType = ottType,
                    date = it.date,
                    liveStream = ThumbEpisodeVO.LiveStream(
                        startDateTime = it.livestreamStartDatetime,
                        endDateTime = it.livestreamEndDatetime
                    ),
                    duration = it.duration
                )
            }
        )
    }
}
