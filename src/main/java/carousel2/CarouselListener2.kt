package carousel2

/**
 * Callbacks for a carousel becoming shown or hidden.
 */
interface CarouselListener2 {
    fun onCarouselShown()
    fun onCarouselHidden()
}
