/*
 * Playback data for one video: stream, ads and trailer URLs, cover, title, DRM info and free
 * viewing limit.
 */
package app.model

import episode2.EpisodeVO.DashDRM as DashDrm
import java.util.concurrent.TimeUnit

data class VideoVO(
        val id: Int, val videoUrl: String?, val adsUrl: String?,
        val trailerUrl: String?, val isNeedAds: Boolean,
        val timeForFreePlaybackMs: FreePlaybackTime, val title: String?,
        val coverUrl: String?, val drm: DashDrm?
) {

    /**
     * Free viewing allowance in milliseconds: Long.MAX_VALUE for unlimited, 0 for none, 120000 for
     * two minutes.
     */
    enum class FreePlaybackTime(val millis: Long) {

        INFINITE(java.lang.Long.MAX_VALUE),

        ZERO(0),

        LIMITED(TimeUnit.MINUTES.toMillis(2))
    }
}
