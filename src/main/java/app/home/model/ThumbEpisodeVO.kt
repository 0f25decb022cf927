/*
 * Episode thumbnail: a content item with subtitle, OTT type, date, duration, optional parent
 * channel id and series name; unlike the other thumbs it is not followable.
 */
package app.home.model

import episode2.EpisodeVO
import org.joda.time.DateTime

data class ThumbEpisodeVO(
    override val id: Int,
    override val title: String,
    override val imgCoverUrl: String?,
    val subtitle: String?,
    val ottType: EpisodeVO.OttType,
    val date: DateTime?,
    val liveStream: LiveStream?,
    val duration: Int?,
    val parentChannelId: Int? = null,
    val seriesName: String? = null,
) : ContentItem {
    /**
     * Live window with nullable start and end times; isLiveStream defaults to null, so an unset
     * flag differs from false.
     */
    data class LiveStream(
        val startDateTime: DateTime?,
        val endDateTime: DateTime?,
        val isLiveStream: Boolean? = null
    )
}

typealias ThumbEpisode = ThumbEpisodeVO
