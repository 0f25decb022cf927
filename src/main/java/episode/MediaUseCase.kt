/*
 * Exposes repository data to callers as flows: search suggestions and results, channel, program
 * and racing series details, followed lists, the home, live and racing series carousels, and the
 * user's feed, most of them moved to Dispatchers.IO. Followable items get their isFollow flag by
 * combining their flow with followedContents, so follow state updates whenever the feed ids
 * change. Subscribe and unsubscribe check the login first and throw NotLoggedInException
 * otherwise. Carousel flows reload every minute, and the home carousels can gain a premium banner.
 */
package episode

import app.content.ChannelGroup
import app.content.ProgramGroup
import app.content.RacingSeriesGroup
import app.home.model.Carousel2
import app.home.model.CarouselType.PREMIUM_BANNER
import app.home.model.ContentItem
import app.home.model.FollowableItem
import app.home.model.ThumbChannel
import app.home.model.ThumbProgram
import app.home.model.ThumbRacingSeries
import app.model.MyFeedItemVO as FeedItem
import app.model.MyFeedAction
import app.model.MyFeedAction.ActionType.SUBSCRIBE
import app.model.MyFeedAction.ActionType.UNSUBSCRIBE
import app.model.SearchResultVO as SearchResult
import episode2.EpisodeVO
import clock.Clock
import account.UserRepositoryContract
import media.ContentRepositoryContract as ChannelRepository
import media.DataSourceRepositoryContract as DataSourceRepository
import user.UserUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import org.joda.time.DateTime
import org.joda.time.Hours
import tv.motorsport.mobile.domain.entity.ContentType
import tv.motorsport.mobile.domain.entity.ContentType.CHANNEL
import tv.motorsport.mobile.domain.entity.ContentType.PROGRAM
import tv.motorsport.mobile.domain.entity.ContentType.RACING_SERIES
import tv.motorsport.mobile.domain.exceptions.NotLoggedInException

class MediaUseCase(
    private val dataSourceRepository: DataSourceRepository,
    private val channelRepository: ChannelRepository,
    private val userRepository: UserRepositoryContract,
    private val userUseCase: UserUseCase,
    private val clock: Clock
) {
    /**
     * A blank or whitespace-only query emits a single empty list and never calls the repository.
     */
    fun getSearchSuggestions(query: String): Flow<List<String>> {
        return if (query.isNotBlank()) {
            dataSourceRepository.searchSuggestions(query).flowOn(Dispatchers.IO)
        } else {
            flow { emit(listOf()) }
        }
    }

    /**
     * When nobody is logged in this throws before reaching the repository, so unfollow is only
     * called for a logged-in user.
     */
    private fun buildUnsubscribe(id: Int, contentType: ContentType): MyFeedAction {
        return if (userRepository.isLoggedIn()) {
            MyFeedAction(id, contentType, UNSUBSCRIBE, dataSourceRepository.unfollow(id, contentType))
        } else {
            throw NotLoggedInException()
        }
    }

    /**
     * The single item is wrapped in a list so resolveFollowState can be reused; combine emits
     * again whenever either the item or the followed list emits.
     */
    private fun <T : FollowableItem> setupFollowField(flow: Flow<T>): Flow<T> {
        return flow.combine(followedContents()) { content, followed ->
            resolveFollowState(listOf(content), followed).first()
        }
    }

    /**
     * A null result passes through as null; otherwise a new SearchResult gets follow state for
     * channels, racing series and programs, while episodes pass through unchanged.
     */
    private fun setupFollowedField(results: Flow<SearchResult?>): Flow<SearchResult?> {
        return results.combine(followedContents()) { result, followed ->
            if (result != null) {
                SearchResult(
                    channels = resolveFollowState(result.channels, followed),
                    racingSeries = resolveFollowState(result.racingSeries, followed),
                    programs = resolveFollowState(result.programs, followed),
                    episodes = result.episodes
                )
            } else {
                null
            }
        }
    }

    /**
     * Items are mutated in place by onEach and the same list is returned. A match needs both id
     * and type, so a followed program with id 5 does not mark channel 5 as followed. Any other
     * FollowableItem class throws, which fails the combined flow.
     */
    private fun <T : FollowableItem> resolveFollowState(content: List<T>, followed: List<FeedItem>): List<T> {
        return content.onEach { item ->
            when (item) {
                is ThumbProgram,
                is EpisodeVO.ThumbProgramVO,
                is ProgramGroup -> item.isFollow = followed.any { item.id == it.id && it.type == PROGRAM }

                is ThumbRacingSeries,
                is EpisodeVO.RacingSeriesVO,
                is RacingSeriesGroup -> item.isFollow = followed.any { item.id == it.id && it.type == RACING_SERIES }

                is ThumbChannel,
                is EpisodeVO.ThumbChannelVO,
                is ChannelGroup -> item.isFollow = followed.any { item.id == it.id && it.type == CHANNEL }

                else -> throw IllegalArgumentException("not resolved content type")
            }
        }
    }

    /**
     * Works on a mutable copy, so the input list is left as it is; an empty list comes back
     * without a banner.
     */
    private fun insertPremiumBanner(carousels: List<Carousel2>): List<Carousel2> {
        return carousels.toMutableList().apply {
            if (isNotEmpty()) {
                // The banner goes third, or last when there are fewer carousels.
                add(minOf(2, size), Carousel2(PREMIUM_BANNER, null, listOf()))
            }
        }
    }

    /**
     * Same login rule as buildUnsubscribe, but it calls follow and uses SUBSCRIBE.
     */
    private fun buildSubscribe(id: Int, contentType: ContentType): MyFeedAction {
        return if (userRepository.isLoggedIn()) {
            MyFeedAction(id, contentType, SUBSCRIBE, dataSourceRepository.follow(id, contentType))
        } else {
            throw NotLoggedInException()
        }
    }

    /**
     * The content type comes from the item's runtime class through toContentType, so an
     * unsupported class throws IllegalArgumentException.
     */
    fun <T : FollowableItem> unsubscribe(item: T): MyFeedAction {
        return buildUnsubscribe(item.id, item.toContentType())
    }

    fun <T : FollowableItem> subscribe(item: T): MyFeedAction {
        return buildSubscribe(item.id, item.toContentType())
    }

    /**
     * Any exception while reading the last sync or counting hours gives false. Example: a sync 23
     * hours ago gives true, while one 24 hours ago gives false.
     */
    private fun isUpdatedToday(): Boolean {
        return runCatching {
            Hours.hoursBetween(dataSourceRepository.getLastSync(), DateTime.now()).hours < 24
        }.getOrDefault(false)
    }

    /**
     * Sets the timestamp read by isUpdatedToday; for the next 24 hours the home carousels get no
     * banner.
     */
    fun markUpdated() {
        dataSourceRepository.setLastSync(DateTime.now())
    }

    /**
     * List form of setupFollowField, resolving follow state for every element on each emission.
     */
    private fun <T : FollowableItem> setupFollowFields(channels: Flow<List<T>>): Flow<List<T>> {
        return channels.combine(followedContents()) { fields, followed ->
            resolveFollowState(fields, followed)
        }
    }

    fun fetchChannel(id: Int): Flow<ChannelGroup>  {
        return getChannel(id)
    }

    // Loads the carousels again every minute.
    private fun getCarousels(block: suspend () -> List<Carousel2>): Flow<List<Carousel2>> {
        return flow {
            // The loop never ends by itself, so the flow runs until its collector cancels it; an
            // exception from block ends the flow.
            while (true) {
                emit(block())
                // The delay comes after emit, so the first load is emitted at once.
                delay(60_000)
            }
        }.flowOn(Dispatchers.IO)
    }

    private fun <T : FollowableItem> T.toContentType(): ContentType {
        return when (this) {
            is ThumbChannel, is ChannelGroup, is EpisodeVO.ThumbChannelVO -> CHANNEL
            is ThumbProgram, is ProgramGroup, is EpisodeVO.ThumbProgramVO-> PROGRAM
            is ThumbRacingSeries, is RacingSeriesGroup, is EpisodeVO.RacingSeriesVO -> RACING_SERIES
            else -> throw IllegalArgumentException("not resolved content type")
        }
    }

    /**
     * Login is checked when the flow is built, not on each emission, so a flow built while logged
     * out keeps the empty list.
     */
    private fun followedContents(): Flow<List<FeedItem>> {
        return if (userRepository.isLoggedIn()) {
            dataSourceRepository.getMyFeedIds()
        } else {
            flowOf(listOf())
        }
    }

    fun getFollowedChannels(): Flow<List<ThumbChannel>> = setupFollowFields(channelRepository.getFollowedChannels()).flowOn(Dispatchers.IO)

    /**
     * The block runs again on each refresh, so premium status and sync age are checked again every
     * minute.
     */
    suspend fun getHomeCarousels(): Flow<List<Carousel2>> {
        return getCarousels {
            val carousels = dataSourceRepository.getHomeCarousels()
            // The banner is added only for a non-premium user whose last sync is not within the
            // past 24 hours.
            if (!userUseCase.isPremium() && !isUpdatedToday()) {
                insertPremiumBanner(carousels)
            } else {
                carousels
            }
        }
    }

    fun getLiveCarousels() = getCarousels { dataSourceRepository.getLiveCarousels() }

    fun fetchProgram(id: Int): Flow<ProgramGroup> = getProgram(id)

    fun getFollowedPrograms(): Flow<List<ThumbProgram>> = setupFollowFields(channelRepository.getFollowedPrograms()).flowOn(Dispatchers.IO)

    fun getFollowedRacingSeries() = setupFollowFields(channelRepository.getFollowedRacingSeries()).flowOn(Dispatchers.IO)

    fun getChannel(id: Int): Flow<ChannelGroup>  {
        // The repository call sits inside the flow builder, so it runs on IO when collected and
        // emits once; later emissions come only from changes to the followed list.
        return setupFollowField(flow<ChannelGroup> { emit(channelRepository.getChannel(id)) }).flowOn(Dispatchers.IO)
    }

    fun getProgram(id: Int): Flow<ProgramGroup>  {
        return setupFollowField(flow<ProgramGroup> { emit(channelRepository.getProgram(id)) }).flowOn(Dispatchers.IO)
    }

    fun getRacingSeries(id: Int): Flow<RacingSeriesGroup>  {
        return setupFollowField(flow<RacingSeriesGroup> { emit(channelRepository.getRacingSeries(id)) }).flowOn(Dispatchers.IO)
    }

    fun getRacingSeriesCarousels(id: Int): Flow<List<Carousel2>> {
        // Loads the whole racing series each minute and keeps only its carousels; no follow state
        // is resolved here.
        return getCarousels { channelRepository.getRacingSeries(id).carousels }
    }

    fun getSearchResults(query: String) = setupFollowedField(dataSourceRepository.getSearchResults(query)).flowOn(Dispatchers.IO)

    fun getMyFeed(): Flow<List<ContentItem>> {
        // distinct relies on ContentItem equality to drop duplicates; the newest date comes first.
        return dataSourceRepository.getMyFeed()
            .map { episodes -> episodes.distinct().sortedByDescending { it.date } }
            .flowOn(Dispatchers.IO)
    }

    companion object
}
