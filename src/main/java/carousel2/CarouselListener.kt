/*
 * Callbacks for an episode click with its carousel type, and for a carousel's title and items.
 */
package carousel2

import app.home.model.CarouselType
import app.home.model.ContentItem

interface CarouselListener {
    fun onEpisodeClick(episode: ContentItem, type: CarouselType?)
    fun onCarouselsLoaded(data: Pair<String?, List<ContentItem>>)
}
