/*
 * Holds no state: each call is carried out entirely by the implementing screen.
 */
package screen

/**
 * What a screen that plays an episode offers its player: a loading state, seeking and a new
 * prepare after an error.
 */
interface PlaybackView {
    fun showLoading(isLoading: Boolean)

    fun seekTo(millis: Long)

    fun preparePlayback()
}
