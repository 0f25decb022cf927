package episode2

import org.joda.time.DateTime

/**
 * An episode that is a livestream: the mapped episode plus its livestream state. Every Episode
 * member is the wrapped episode's.
 */
data class EpisodeLive(
    val episode: EpisodeVO,
    val liveStartDate: DateTime?,
    val customLivestream: Boolean,
    val isLivestreamStarted: Boolean,
) : Episode by episode
