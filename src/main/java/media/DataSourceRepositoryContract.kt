/*
 * Declares the data that the home, live, search and feed screens read. Home carousels come from a
 * suspend call and live carousels from a plain call on the caller's thread. Suggestions, search
 * results and both feed lists come as Flows that callers collect.
 */
package media

import app.home.model.Carousel2
import app.home.model.ThumbEpisode
import app.model.MyFeedItemVO as FeedItem
import app.model.SearchResultVO as SearchResult
import kotlinx.coroutines.flow.Flow
import org.joda.time.DateTime
import tv.motorsport.mobile.domain.entity.ContentType

/**
 * The home and live carousels, search, the followed content and the feed, and the time of the
 * last sync.
 */
interface DataSourceRepositoryContract {

    suspend fun getHomeCarousels(): List<Carousel2>

    fun getLiveCarousels(): List<Carousel2>

    fun searchSuggestions(query: String): Flow<List<String>>

    /** Follows the item; true when the item is followed afterwards. */
    fun follow(id: Int, type: ContentType): Boolean

    /** Unfollows the item; true when the item is still followed afterwards. */
    fun unfollow(id: Int, type: ContentType): Boolean

    fun getSearchResults(query: String): Flow<SearchResult?>

    /** The followed channels, programs and racing series. */
    fun getMyFeedIds(): Flow<List<FeedItem>>

    fun getMyFeed(): Flow<List<ThumbEpisode>>

    /**
     * Accepts null, and getLastSync may return null, so having no sync time is an allowed state.
     */
    fun setLastSync(lastSync: DateTime?)

    fun getLastSync(): DateTime?
}
