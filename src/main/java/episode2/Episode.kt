/*
 * Declares the read-only shape of an episode: descriptive metadata, the channel, program and
 * racing series it belongs to, its moments and up-next list, and where and how to play its video.
 */
package episode2

import app.home.model.ThumbEpisode
import org.joda.time.DateTime

interface Episode {

    enum class Distribution {
        VIDEO_ON_DEMAND_CUSTOM,
        OTHER
    }

    val id: Int
    val name: String?
    val description: String?
    val duration: Int?
    val number: Int?
    val publishedAt: DateTime?
    val ottType: EpisodeVO.OttType
    val trailerURL: String?
    val eventDate: DateTime?
    val imgCoverUrl: String?
    val season: String?
    val category: String?
    val production: String?
    val racingSeries: List<EpisodeVO.RacingSeriesVO>
    /**
     * Channel is required, while program may be null.
     */
    val channel: EpisodeVO.ThumbChannelVO
    val program: EpisodeVO.ThumbProgramVO?
    val moments: List<EpisodeVO.VideoMomentVO>
    val upNext: List<ThumbEpisode>

    val videoUrlAbsolute: String?
    val videoUrlBase: String?
    val videoUrlRelative: String?
    val videoUrlPlaylistName: String?

    val adsUrl: String?
    val distribution: Distribution
    val drm: EpisodeVO.DashDRM?

}
