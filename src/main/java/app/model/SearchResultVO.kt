/*
 * Search results as four thumbnail lists: channels, racing series, programs and episodes.
 */
package app.model

import app.home.model.ThumbChannel
import app.home.model.ThumbEpisode
import app.home.model.ThumbProgram
import app.home.model.ThumbRacingSeries

data class SearchResultVO(val channels: List<ThumbChannel>,
                          val racingSeries: List<ThumbRacingSeries>,
                          val programs: List<ThumbProgram>,
                          val episodes: List<ThumbEpisode>) {
    companion object Factory {
        /**
         * Builds a result whose four lists are all empty, so callers never need null checks.
         */
        fun empty(): SearchResultVO {
            return SearchResultVO(emptyList(), emptyList(), emptyList(), emptyList())
        }
    }
}
