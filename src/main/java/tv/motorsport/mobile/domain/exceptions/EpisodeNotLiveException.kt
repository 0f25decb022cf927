package tv.motorsport.mobile.domain.exceptions

/**
 * The episode has no livestream, so it has no live start to wait for.
 */
class EpisodeNotLiveException : Exception()
