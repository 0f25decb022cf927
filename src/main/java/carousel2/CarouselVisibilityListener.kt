/*
 * The two calls carry no arguments, so they do not say which carousel changed.
 */
package carousel2

/**
 * Callbacks for a carousel becoming shown or hidden.
 */
interface CarouselVisibilityListener {
    fun onCarouselShown()
    fun onCarouselHidden()
}
