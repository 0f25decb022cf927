/*
 * Implements the content contract over ContentApi. Each call turns the API answer into a Result,
 * unwraps it with getValueOrFail and maps the DTO to the app's model. The single lookups run as
 * soon as they are called. The list methods wrap the same steps in a cold flow, so each collector
 * triggers its own request and receives one list.
 */
package repository

import app.content.ChannelGroup
import app.content.ProgramGroup
import app.content.RacingSeriesGroup
import app.home.model.ThumbChannel
import app.home.model.ThumbProgram
import app.home.model.ThumbRacingSeries
import app.network.graphql.toResult
import app.result.getValueOrFail
import data.api.ContentApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import media.ContentRepositoryContract
import tv.motorsport.mobile.data.entity.channel.ChannelAppleTVDetailDTO
import tv.motorsport.mobile.data.entity.program.ProgramDetailDTO
import tv.motorsport.mobile.data.entity.racing_series.RacingSeriesDetailDTO

/**
 * Channels, programs and racing series from the content API. A failed call throws its error.
 */
class ContentRepository(private val api: ContentApi) : ContentRepositoryContract {

    /**
     * Not a suspend function, so the request runs on the caller's thread and the caller picks the
     * dispatcher.
     */
    override fun getChannel(id: Int): ChannelGroup =
        api.getChannelAppleTvDetail(id).toResult().getValueOrFail().let(ChannelAppleTVDetailDTO.mapper)

    override fun getProgram(id: Int): ProgramGroup =
        api.getProgramDetail(id).toResult().getValueOrFail().let(ProgramDetailDTO.mapper)

    override fun getRacingSeries(id: Int): RacingSeriesGroup =
        api.getRacingSeriesDetail(id).toResult().getValueOrFail().let(RacingSeriesDetailDTO.mapper)

    /**
     * All channels, in the server's order; the request runs on each collection.
     */
    override fun getFollowedChannels(): Flow<List<ThumbChannel>> = flow {
        // An error thrown here reaches the collector through the flow. Each channel's cover is its
        // regular image, or null when the channel has no cover.
        emit(api.getChannels().toResult().getValueOrFail().map {
            ThumbChannel(
                id = it.id,
                title = it.title,
                imgCoverUrl = it.coverImg?.regular,
                episodesAmount = it.amountEpisodes
            )
        })
    }

    /**
     * Same steps as for channels: one request per collection and one emitted list, with each
     * program's cover taken from its regular image or null.
     */
    override fun getFollowedPrograms(): Flow<List<ThumbProgram>> = flow {
        emit(api.getPrograms().toResult().getValueOrFail().map {
            ThumbProgram(
                id = it.id,
                title = it.title,
                imgCoverUrl = it.coverImgUrl?.regular,
                episodesAmount = it.episodesAmount
            )
        })
    }

    /**
     * Racing series follow the same steps, with each series' episode count passed through as
     * given.
     */
    override fun getFollowedRacingSeries(): Flow<List<ThumbRacingSeries>> = flow {
        emit(api.getRacingSeries().toResult().getValueOrFail().map {
            ThumbRacingSeries(
                id = it.id,
                title = it.title,
                imgCoverUrl = it.coverImgUrl?.regular,
                episodesAmount = it.episodesAmount
            )
        })
    }
}
