package app.mapping

import app.fragments.ChannelFragment
import app.fragments.ProgramFragment
import app.fragments.ThumbEpisodeFragment
import app.home.model.ContentItem
import app.home.model.ThumbChannel
import app.home.model.ThumbEpisode
import app.home.model.ThumbProgram
import app.home.model.ThumbRacingSeries
import episode2.EpisodeVO
import tv.motorsport.mobile.data.entity.EpisodeDTO
import tv.motorsport.mobile.data.entity.channel.ChannelDTO
import tv.motorsport.mobile.data.entity.program.ProgramDTO
import tv.motorsport.mobile.data.entity.racing_series.RacingSeriesDTO

/**
 * Throws NumberFormatException when id is not a decimal integer that fits in an Int.
 */
fun ChannelFragment.mapEpisodeSummary(): ContentItem = ThumbChannel(
    extId = id.toInt(),
    title = title,
    imgCover = featureImageFull?.fragments?.imageFragment?.regular,
    amountEpisodes = episodeCount,
)
fun ProgramFragment.mapEpisodeSummaryAlt(): ContentItem = ThumbProgram(
    extId = id.toInt(),
    title = title,
    imgCover = featureImageFull?.fragments?.imageFragment?.regular,
    amountEpisodes = episodeCount,
)
// Falls back to the channel title when the episode has no program
fun ThumbEpisodeFragment.mapEpisodeDetail(): ContentItem = ThumbEpisode(
    extId = id.toInt(),
    title = title,
    subtitle = program?.fragments?.programFragment?.title ?: channel.fragments.programFragment.title,
    ottType = EpisodeVO.OttType.valueOf(ottType.name),
    date = publishedAt?.fragments?.dateTimeFragment?.timestamp,
    liveStream = livestream?.let {
        // Both start and end timestamps are required once a livestream is present; only
        // publishedAt may be missing.
        ThumbEpisode.LiveStream(
            liveStartDate = it.startDateTime.fragments.dateTimeFragment.timestamp,
            liveEndDate = it.endDateTime.fragments.dateTimeFragment.timestamp,
        )
    },
    videoDuration = duration,
    imgCover = coverImagesFull?.fragments?.imageFragment?.regular,
)
/**
 * A LiveStream is always built here, even when both dates are null, unlike the fragment mapper,
 * which leaves it null.
 */
@Suppress("DEPRECATION")
fun EpisodeDTO.mapEpisodeDto(): ContentItem = ThumbEpisode(
    extId = id,
    title = title,
    subtitle = program?.title,
    ottType = EpisodeVO.OttType.valueOf(ottType),
    date = date,
    imgCover = imgCover.regular,
    liveStream = ThumbEpisode.LiveStream(
        liveStartDate = liveStartDate,
        liveEndDate = liveEndDate,
        isPaused = isLiveStream,
    ),
    videoDuration = videoDuration,
    parentChannelId = channel?.id,
)
fun ChannelDTO.mapChannelDto(): ContentItem = ThumbChannel(
    extId = id,
    title = title,
    imgCover = coverImg?.regular,
    amountEpisodes = amountEpisodes,
)
fun ProgramDTO.mapProgramDto(): ContentItem = ThumbProgram(
    extId = id,
    title = title,
    imgCover = logoImgUrl?.regular,
    amountEpisodes = episodesAmount,
)
fun RacingSeriesDTO.mapRacingSeriesDto(): ContentItem = ThumbRacingSeries(
    extId = id,
    title = title,
    imgCover = coverImgUrl?.regular,
    amountEpisodes = episodesAmount,
)
