package episode2

/**
 * An episode scheduled as a livestream rather than published as a video.
 */
typealias ScheduledEpisode = EpisodeLive
