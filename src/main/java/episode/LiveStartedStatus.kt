/*
 * Models a live episode's state as a closed set of three data classes that share episodeId, so a
 * when over them needs no else branch.
 */
package episode

import org.joda.time.DateTime

/**
 * Where a live episode stands: waiting for its start, started, or past its start without having
 * started.
 */
sealed class LiveStartedStatus {
    abstract val episodeId: Int

    data class Scheduled(override val episodeId: Int, val startTime: DateTime) : LiveStartedStatus()
    data class Started(override val episodeId: Int) : LiveStartedStatus()
    data class Ended(override val episodeId: Int) : LiveStartedStatus()

    companion object {
        /**
         * The factories return the base type, so values built here can share one list or variable
         * without a cast.
         */
        fun scheduled(episodeId: Int, startTime: DateTime): LiveStartedStatus = Scheduled(episodeId, startTime)

        fun started(episodeId: Int): LiveStartedStatus = Started(episodeId)

        fun ended(episodeId: Int): LiveStartedStatus = Ended(episodeId)
    }
}
