/*
 * Holds one carousel: an optional kind and title, its content items, and an optional up-next
 * episode name; Carousel and Carousel2 are aliases for it.
 */
package app.home.model

data class CarouselVO(
    val type: CarouselType? = null,
    val title: String? = null,
    val items: List<ContentItem>,
    val upNextEpisodeName: String? = null
)

typealias Carousel2 = CarouselVO

typealias Carousel = CarouselVO
