/*
 * Turns two kinds of source into ContentItem thumbnails for channels, programs, episodes and
 * racing series. One kind is fragment objects read through accessor calls, the other is DTOs read
 * through properties. Fragment mappers parse string ids with toInt, while DTO mappers copy ids
 * directly. Nullable image chains fall back to a null cover URL.
 */
package app.mapping

import app.fragments.ChannelFragment
import app.fragments.ProgramFragment
import app.fragments.ThumbEpisodeFragment
import app.home.model.ContentItem
import app.home.model.ThumbChannel
import app.home.model.ThumbEpisode
import app.home.model.ThumbEpisodeVO
import app.home.model.ThumbProgram
import app.home.model.ThumbRacingSeries
import episode2.EpisodeVO
import tv.motorsport.mobile.data.entity.EpisodeDTO
import tv.motorsport.mobile.data.entity.channel.ChannelDTO
import tv.motorsport.mobile.data.entity.program.ProgramDTO
import tv.motorsport.mobile.data.entity.racing_series.RacingSeriesDTO

/**
 * toInt throws NumberFormatException on a non-numeric id. The cover is null if any link of the
 * image chain is null.
 */
fun ChannelFragment.mapEpisodeSummary(): ContentItem = ThumbChannel(
    id = id().toInt(),
    title = title(),
    imgCoverUrl = featureImageFull()?.fragments()?.imageFragment()?.regular,
    episodesAmount = episodeCount(),
)
/**
 * Same shape as the channel mapper, but produces a ThumbProgram.
 */
fun ProgramFragment.mapEpisodeSummaryAlt(): ContentItem = ThumbProgram(
    id = id().toInt(),
    title = title(),
    imgCoverUrl = featureImageFull()?.fragments()?.imageFragment()?.regular,
    episodesAmount = episodeCount(),
)
// Falls back to the channel title when the episode has no program
fun ThumbEpisodeFragment.mapEpisodeDetail(): ContentItem = ThumbEpisode(
    id = id().toInt(),
    title = title(),
    subtitle = program()?.fragments()?.programFragment()?.title() ?: channel().fragments().channelFragment().title(),
    ottType = EpisodeVO.OttType.valueOf(ottType().name),
    date = publishedAt()?.fragments()?.dateTimeFragment()?.timestamp,
    liveStream = livestream()?.let {
        // Built only when livestream() is non-null. Its start and end timestamps are read without
        // null checks. The ottType above is matched by enum constant name, and valueOf throws
        // IllegalArgumentException for an unknown name.
        ThumbEpisodeVO.LiveStream(
            startDateTime = it.startDateTime().fragments().dateTimeFragment().timestamp,
            endDateTime = it.endDateTime().fragments().dateTimeFragment().timestamp,
        )
    },
    duration = duration(),
    imgCoverUrl = coverImagesFull()?.fragments()?.imageFragment()?.regular,
)
/**
 * Unlike the fragment mapper, this always builds a LiveStream and passes isLiveStream along. It
 * also sets parentChannelId and returns the concrete ThumbEpisode. The ottType string goes through
 * valueOf, which throws on an unknown name.
 */
@Suppress("DEPRECATION")
fun EpisodeDTO.mapEpisodeDto(): ThumbEpisode = ThumbEpisode(
    id = id,
    title = title,
    subtitle = program?.title,
    ottType = EpisodeVO.OttType.valueOf(ottType),
    date = date,
    imgCoverUrl = imgCover.regular,
    liveStream = ThumbEpisodeVO.LiveStream(
        startDateTime = liveStartDate,
        endDateTime = liveEndDate,
        isLiveStream = isLiveStream,
    ),
    duration = videoDuration,
    parentChannelId = channel?.id,
)
/**
 * A missing cover image gives a null imgCoverUrl.
 */
fun ChannelDTO.mapChannelDto(): ContentItem = ThumbChannel(
    id = id,
    title = title,
    imgCoverUrl = coverImg?.regular,
    episodesAmount = amountEpisodes,
)
/**
 * Programs use their logo image as the thumbnail cover.
 */
fun ProgramDTO.mapProgramDto(): ContentItem = ThumbProgram(
    id = id,
    title = title,
    imgCoverUrl = logoImgUrl?.regular,
    episodesAmount = episodesAmount,
)
/**
 * A missing cover image gives a null imgCoverUrl.
 */
fun RacingSeriesDTO.mapRacingSeriesDto(): ContentItem = ThumbRacingSeries(
    id = id,
    title = title,
    imgCoverUrl = coverImgUrl?.regular,
    episodesAmount = episodesAmount,
)
