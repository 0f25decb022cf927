/*
 * Implements Episode as an immutable data class, with nested value types for pricing tier, DRM
 * settings, linked channel, program and racing series, and video moments. The three linked types
 * share FollowableItem, and their isFollow flag is the only mutable field here, starting as false.
 */
package episode2

import app.home.model.FollowableItem
import app.home.model.ThumbEpisode
import time.PeriodTime
import org.joda.time.DateTime

/**
 * Narrows duration from the interface's Int? to a non-null Int, so every EpisodeVO has a duration.
 */
data class EpisodeVO(
    override val id: Int,
    override val name: String?,
    override val description: String?,
    override val duration: Int,
    override val number: Int?,
    override val publishedAt: DateTime?,
    override val ottType: OttType,
    override val trailerURL: String?,
    override val eventDate: DateTime?,
    override val imgCoverUrl: String?,
    override val season: String?,
    override val category: String?,
    override val production: String?,
    override val racingSeries: List<RacingSeriesVO>,
    override val channel: ThumbChannelVO,
    override val program: ThumbProgramVO?,
    override val moments: List<VideoMomentVO>,
    override val upNext: List<ThumbEpisode>,
    override val videoUrlAbsolute: String?,
    override val videoUrlBase: String?,
    override val videoUrlRelative: String?,
    override val videoUrlPlaylistName: String?,
    override val adsUrl: String?,
    override val distribution: Episode.Distribution,
    override val drm: DashDRM?
) : Episode {

    enum class OttType {
        FREE, PREMIUM, PPV
    }

    /**
     * Both URLs are non-null, so drm is either null or fully populated.
     */
    data class DashDRM(
        val serverUrl: String,
        val videoUrl: String,
    )

    /**
     * Because isFollow is a constructor var, changing it changes equals and hashCode, so don't
     * change it on an instance held in a hash set or map.
     */
    data class ThumbChannelVO(
        override val id: Int,
        val name: String?,
        val logoImg: String?,
        val avatarUrl: String?,
        val amountEpisodes: Int,
        override var isFollow: Boolean = false
    ) : FollowableItem

    data class ThumbProgramVO(
        override val id: Int,
        val name: String?,
        val imageUrl: String?,
        val avatarUrl: String?,
        override var isFollow: Boolean = false
    ) : FollowableItem

    data class RacingSeriesVO(
        override val id: Int,
        val name: String,
        override var isFollow: Boolean = false
    ) : FollowableItem

    data class VideoMomentVO(
        val id: Int,
        val name: String?,
        val category: String,
        val thumbnail: String,
        val periodTime: PeriodTime
    )

}
