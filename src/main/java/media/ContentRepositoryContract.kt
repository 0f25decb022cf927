/*
 * Declares the content lookups. Channels, programs and racing series each have a single getter by
 * id that returns its group directly, so callers wait on it. Each also has a list getter that
 * returns thumbnails as a Flow.
 */
package media

import app.content.ChannelGroup
import app.content.ProgramGroup
import app.content.RacingSeriesGroup
import app.home.model.ThumbChannel
import app.home.model.ThumbProgram
import app.home.model.ThumbRacingSeries
import kotlinx.coroutines.flow.Flow

/**
 * Channels, programs and racing series: each one's page, and the lists of them that can be
 * followed. Follow flags are not set here.
 */
interface ContentRepositoryContract {

    fun getChannel(id: Int): ChannelGroup

    fun getProgram(id: Int): ProgramGroup

    fun getRacingSeries(id: Int): RacingSeriesGroup

    fun getFollowedChannels(): Flow<List<ThumbChannel>>

    fun getFollowedPrograms(): Flow<List<ThumbProgram>>

    fun getFollowedRacingSeries(): Flow<List<ThumbRacingSeries>>
}
