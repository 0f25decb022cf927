/*
 * Holds the episode record that Gson reads from the REST API, with its nested channel, video file
 * and DRM records, and turns episodes into the app's EpisodeVO and EpisodeLive models. The
 * companion's three function values do the conversion. restMapper works from an EpisodeDTO, while
 * mapper and mapperLive work from the GraphQL EpisodeQuery.EpisodeRelatedData result. mapperLive
 * calls mapper for the episode itself and then adds livestream fields read from the same episode
 * fragment. Of the DRM data, both EpisodeVO mappers read only the Widevine entry, which becomes an
 * EpisodeVO.DashDRM.
 */
package tv.motorsport.mobile.data.entity

import android.net.Uri
import androidx.annotation.Keep
import app.carousels.EpisodeQuery
import app.home.model.ThumbEpisode
import app.home.model.ThumbEpisodeVO
import com.google.gson.annotations.SerializedName
import episode2.Episode
import episode2.EpisodeLive
import episode2.EpisodeVO
import app.type.Distribution as ContentType
import org.joda.time.DateTime
import tv.motorsport.mobile.data.entity.program.ProgramDTO
import tv.motorsport.mobile.data.entity.racing_series.RacingSeriesDTO
import time.PeriodTime

data class EpisodeDTO(
    @SerializedName("id")
    val id: Int,

    @SerializedName("title")
    val title: String,

    @SerializedName("description")
    val description: String?,

    @SerializedName("video_file_duration")
    val videoDuration: Int?,

    @SerializedName("episode_number")
    val number: Int?,

    @SerializedName("ott_type")
    val ottType: String,

    @SerializedName("trailer")
    val trailer: String,

    @SerializedName("public_date")
    val date: DateTime?,

    @SerializedName("event_date")
    val eventDate: DateTime?,

    @SerializedName("cover_images")
    val imgCover: ImageDTO,

    @SerializedName("season")
    val season: SeasonDTO?,

    @SerializedName("category")
    val category: String?,

    @SerializedName("production_company")
    val productionCompany: String?,

    @SerializedName("racing_series")
    val racingSeries: List<RacingSeriesDTO>?,

    @SerializedName("program")
    val program: ProgramDTO?,

    @SerializedName("channel")
    val channel: ChannelDTO,

    @SerializedName("moments")
    val moments: List<VideoMomentDTO>,

    @SerializedName("video_base_url")
    val videoBaseUrl: String?,

    @SerializedName("video_file")
    val videoFile: VideoFileDTO?,

    @SerializedName("playlist_name")
    val playlistName: String?,

    @SerializedName("is_livestream")
    val isLiveStream: Boolean,

    @SerializedName("livestream_url")
    val liveStreamUrl: String?,

    @SerializedName("livestream_start_datetime")
    val liveStartDate: DateTime?,

    @SerializedName("livestream_end_datetime")
    val liveEndDate: DateTime?,

    @SerializedName("distribution")
    val distribution: String,

    @SerializedName("vast_url_for_freemium")
    val adsUrl: String?,

    @SerializedName("drm")
    val drm: DRM?,
)
{
    // The avatar key is read into logoImg. restMapper passes its regular URL as the channel logo
    // and passes count_episodes on as amountEpisodes.
    data class ChannelDTO(

        @SerializedName("id")
        val id: Int,

        @SerializedName("title")
        val title: String,

        @SerializedName("avatar")
        val logoImg: ImageDTO?,

        @SerializedName("count_episodes")
        val amountEpisodes: Int

    )

    // Pairs a numeric id with the JSON key value, which is read into title.
    data class ProductionCompanyDTO(
        @SerializedName("id")
        val id: Int,

        @SerializedName("value")
        val title: String
    )

    // Unlike the other ids in this record, the id here is a String. restMapper reads only path.
    data class VideoFileDTO(
        @SerializedName("id")
        val id: String,

        @SerializedName("path")
        val path: String
    )

    // @Keep stops code shrinking from removing or renaming these classes, which Gson builds by
    // reflection. Each DRM system is nullable, so a response may carry any subset of the three.
    @Keep
    data class DRM(
        @SerializedName("fairplay")
        val fairplay: Fairplay?,

        @SerializedName("playready")
        val playready: Playready?,

        @SerializedName("widevine")
        val widevine: Widevine?

    ){
        /**
         * Same url and license shape as the other two DRM systems.
         */
        @Keep
        data class Playready(
            @SerializedName("url")
            val url: String,

            @SerializedName("license")
            val license: String,

            )

        /**
         * Same url and license shape as Widevine and Playready.
         */
        @Keep
        data class Fairplay(
            @SerializedName("url")
            val url: String,

            @SerializedName("license")
            val license: String,

        )

        /**
         * restMapper uses license as the DashDRM serverUrl and url as its videoUrl. It builds a
         * DashDRM only when license is non-null.
         */
        @Keep
        data class Widevine(
            @SerializedName("url")
            val url: String,

            @SerializedName("license")
            val license: String
        )
    }

    // Because the mappers are function values, callers can pass them straight to a mapping call,
    // as in list.map(EpisodeDTO.restMapper). Being internal, they are visible only inside this
    // module.
    companion object {
        /**
         * Maps the REST result. publishedAt is always the time of mapping, not public_date. moments and
         * upNext are always empty and distribution is always OTHER. The channel and program get an
         * empty second image URL. videoUrlAbsolute and videoUrlRelative both take videoFile.path, while
         * videoUrlBase takes video_base_url. ottType must exactly match an EpisodeVO.OttType name, or
         * valueOf throws.
         */
        internal val restMapper: (EpisodeDTO) -> EpisodeVO = {
            EpisodeVO(
                id = it.id,
                name = it.title,
                description = it.description,
                duration = it.videoDuration ?: 0,
                number  = it.number ,
                publishedAt = DateTime(),
                ottType = EpisodeVO.OttType.valueOf(it.ottType),
                trailerURL = it.trailer.takeIf { tr -> tr.isNotBlank() },
                eventDate = it.eventDate,
                season = it.season?.title,
                category = it.category,
                production = it.productionCompany,
                racingSeries= it.racingSeries?.map { dto -> EpisodeVO.RacingSeriesVO(
                    dto.id,
                    dto.title
                ) } ?: listOf(),
                channel = EpisodeVO.ThumbChannelVO(
                    it.channel.id,
                    it.channel.title,
                    it.channel.logoImg?.regular,
                    "",
                    it.channel.amountEpisodes
                ),
                program = it.program?.let { rr ->
                    EpisodeVO.ThumbProgramVO(
                        rr.id,
                        rr.title,
                        it.program.coverImgUrl?.regular,
                        ""
                    )
                },
                imgCoverUrl = it.imgCover.regular,
                moments = listOf(),
                upNext = listOf(),
                videoUrlAbsolute = it.videoFile?.path,
                videoUrlBase = it.videoBaseUrl,
                videoUrlRelative = it.videoFile?.path,
                videoUrlPlaylistName = it.playlistName,
                distribution = Episode.Distribution.OTHER,
                adsUrl = it.adsUrl,
                drm = it.drm?.widevine?.license?.let { license ->
                    EpisodeVO.DashDRM(
                        serverUrl = license,
                        videoUrl = it.drm.widevine.url
                    )
                }
            )
        }

        /**
         * Builds the up-next thumbnails first and then the EpisodeVO from the episode fragment.
         * GraphQL ids arrive as strings and are converted with toInt(), which throws
         * NumberFormatException for a non-numeric id. ottType is matched by enum name, so valueOf
         * throws if EpisodeVO.OttType lacks a name the schema sends. A missing upNext gives an
         * empty list. Production companies are joined with ", ", so companies A and B give "A, B"
         * and none gives "" rather than null. videoPath goes through Uri.encode, which also
         * escapes slashes, so "a b/c.mp4" becomes "a%20b%2Fc.mp4".
         */
        internal val mapper: (EpisodeQuery.EpisodeRelatedData) -> EpisodeVO = {
            val episode = it.episode.fragments.episodeFragment()
            val upNext = it.upNext?.fragments?.upNextPageFragment()?.episodes()?.map { upNext ->
                val thumbnailEpisodeFragment = upNext.fragments().thumbEpisodeFragment()
                // Each up-next entry comes from its thumbEpisodeFragment, using the same toInt and
                // valueOf conversions as the main episode. A LiveStream object is always built.
                // When the entry has no livestream, both its start and end times are null.
                ThumbEpisode(
                    id = thumbnailEpisodeFragment.id().toInt(),
                    title = thumbnailEpisodeFragment.title(),
                    date = thumbnailEpisodeFragment.publishedAt()?.fragments()?.dateTimeFragment()?.timestamp,
                    imgCoverUrl = thumbnailEpisodeFragment.coverImagesFull()?.fragments()?.imageFragment()?.regular,
                    ottType = EpisodeVO.OttType.valueOf(thumbnailEpisodeFragment.ottType().name),
                    subtitle = thumbnailEpisodeFragment.program()?.fragments()?.programFragment()?.title(),
                    liveStream = ThumbEpisodeVO.LiveStream(
                        startDateTime = thumbnailEpisodeFragment.livestream()?.startDateTime()?.fragments()?.dateTimeFragment()?.timestamp,
                        endDateTime = thumbnailEpisodeFragment.livestream()?.endDateTime()?.fragments()?.dateTimeFragment()?.timestamp
                    ),
                    duration = thumbnailEpisodeFragment.duration()
                )
            } ?: listOf()

            EpisodeVO(
                id = episode.id().toInt(),
                name = episode.title(),
                description = episode.description(),
                duration = episode.duration() ?: 0,
                number = episode.episodeNumber(),
                publishedAt = episode.publishedAt()?.fragments()?.dateTimeFragment()?.timestamp,
                ottType = EpisodeVO.OttType.valueOf(episode.ottType().name),
                trailerURL = episode.trailer()?.takeIf { !it.isBlank() },
                eventDate = episode.episodeDate()?.fragments()?.dateTimeFragment()?.timestamp,
                imgCoverUrl = episode.coverImagesFull()?.fragments()?.imageFragment()?.regular,
                season = episode.season()?.fragments()?.seasonFragment()?.title,
                category = episode.category()?.title(),
                production = episode.productionCompanies().joinToString(", ") { it.fragments().productionCompaniesFragment().title },
                racingSeries = episode.racingSeries().map {
                    // The racing series id is a string here as well, and toInt() throws for a
                    // non-numeric value.
                    EpisodeVO.RacingSeriesVO(
                        id = it.fragments().racingSeriesFragment().id.toInt(),
                        name = it.fragments().racingSeriesFragment().title
                    )
                },
                channel = EpisodeVO.ThumbChannelVO(
                    id = episode.channel().fragments().channelFragment().id().toInt(),
                    name = episode.channel().fragments().channelFragment().title(),
                    logoImg = episode.channel().fragments().channelFragment().featureImageFull()?.fragments()?.imageFragment()?.regular,
                    avatarUrl = episode.channel().fragments().channelFragment().avatarFull()?.fragments()?.imageFragment()?.regular,
                    amountEpisodes = episode.channel().fragments().channelFragment().episodeCount()
                ),
                program = (episode.program())?.fragments()?.programFragment()?.let {
                    // The program is null when either the program or its fragment is missing.
                    // Unlike restMapper, which passes an empty string, avatarUrl here is the
                    // program's regular avatar image URL, and imageUrl comes from the feature
                    // image.
                    EpisodeVO.ThumbProgramVO(
                        id = it.id().toInt(),
                        name = it.title(),
                        imageUrl = it.featureImageFull()?.fragments()?.imageFragment()?.regular,
                        avatarUrl = it.avatarFull()?.fragments()?.imageFragment()?.regular
                    )
                },
                moments = episode.moments().map {
                    // A moment's name comes from its description. Its start and end times are
                    // passed to PeriodTime unchanged, so any check on their order is left to
                    // PeriodTime.
                    EpisodeVO.VideoMomentVO(
                        id = it.fragments().momentFragment().id.toInt(),
                        name = it.fragments().momentFragment().description,
                        category = it.fragments().momentFragment().category.title,
                        thumbnail = it.fragments().momentFragment().thumbnail,
                        periodTime = PeriodTime(
                            it.fragments().momentFragment().startTime,
                            it.fragments().momentFragment().endTime
                        )
                    )
                },
                upNext = upNext,
                videoUrlAbsolute = episode.videoUrl(),
                videoUrlBase = episode.videoBaseUrl(),
                videoUrlRelative = episode.videoPath()?.let { path -> Uri.encode(path) },
                videoUrlPlaylistName = episode.playlistName(),
                distribution =  when (episode.distribution()) {
                    // Only VIDEO_ON_DEMAND_CUSTOM is kept as its own value. Every other
                    // distribution, null included, maps to OTHER.
                    ContentType.VIDEO_ON_DEMAND_CUSTOM -> Episode.Distribution.VIDEO_ON_DEMAND_CUSTOM
                    else -> Episode.Distribution.OTHER
                },
                adsUrl = episode.behaviour()?.fragments()?.episodeBehaviourFragment()?.ads,
                drm = episode.drm()?.widevine()?.let { widevine ->
                    EpisodeVO.DashDRM(
                        serverUrl = widevine.license(),
                        videoUrl = widevine.url()
                    )
                }
            )
        }

        /**
         * Runs mapper on the same input first, so any exception thrown there stops this mapper
         * too. The livestream fields are read again from the episode fragment. A missing
         * livestream block gives a null liveStartDate and false for isLivestreamStarted, and a
         * missing customLivestream gives false. For example, an on-demand episode with neither
         * block yields EpisodeLive(episode, null, false, false).
         */
        internal val mapperLive: (EpisodeQuery.EpisodeRelatedData) -> EpisodeLive = {
            val episode = it.episode.fragments.episodeFragment()

            EpisodeLive(
                episode = mapper(it),
                liveStartDate = episode.livestream()?.startDateTime()?.fragments()?.dateTimeFragment()?.timestamp,
                customLivestream = episode.customLivestream()?.isCustomLivestream?:false,
                isLivestreamStarted = episode.livestream()?.isLivestreamStarted ?: false
            )
        }
    }
}
