/*
 * Builds the app's content lists (home, live, search, followed feed) from two sources, the
 * REST-style ContentApi and a GraphQL API, and maps their responses into the carousel and
 * thumbnail types the screens use. The home screen loads the live carousel and the GraphQL
 * carousels at the same time, then merges and orders them. Live carousels get localized titles,
 * search and feed results are wrapped in flows, and follow and unfollow report the new state from
 * the follow lists the server returns. The last-sync time is the only value kept between runs; it
 * is stored as text in PreferencesStorage.
 */
package app.mapping

import android.content.Context
import app.fragments.ChannelsPageFragment
import app.fragments.EpisodesPageFragment
import app.fragments.ProgramsPageFragment
import app.home.model.Carousel2
import app.home.model.CarouselType
import app.home.model.ThumbChannel
import app.home.model.ThumbEpisode
import app.home.model.ThumbEpisodeVO
import app.home.model.ThumbProgram
import app.home.model.ThumbRacingSeries
import app.model.MyFeedItemVO as FeedItem
import app.model.SearchResultVO as SearchResult
import app.network.graphql.GraphQlApi
import app.network.graphql.toResult
import app.result.value
import tv.motorsport.mobile.R.string as StartupStrings
import data.api.ContentApi
import media.DataSourceRepositoryContract as ContentRepository
import episode2.EpisodeVO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.joda.time.DateTime
import app.storage.PreferencesStorage
import tv.motorsport.mobile.data.entity.CarouselDTO
import tv.motorsport.mobile.data.entity.live.Carousel
import tv.motorsport.mobile.domain.entity.ContentType

/** The entity type name the follow endpoints take: channel, program or racingseries. */
private val ContentType.apiName: String
    get() = name.lowercase().replace("_", "")

/**
 * Implements the repository contract and holds no mutable state of its own. The Context is used
 * only to read string resources, and sharedPrefs is used only for the last-sync time.
 */
class DataSourceRepository(
    private val context: Context,
    private val api: ContentApi,
    private val graphQL: GraphQlApi,
    private val sharedPrefs: PreferencesStorage
) : ContentRepository {
    // Both loads run as children of coroutineScope. If either one throws, the other is cancelled
    // and the exception is raised from this call.
    override suspend fun getHomeCarousels(): List<Carousel2> = coroutineScope {

        val liveDeferred = async(Dispatchers.IO) { findLiveCarousel() }
        val othersDeferred = async(Dispatchers.IO) { loadRemainingHomeCarousels() }

        // Both jobs are already running, so awaiting this one first does not delay the live
        // lookup.
        val result = othersDeferred.await().toMutableList()

        // the live carousel is shown second
        val live = liveDeferred.await()
        // minOf(1, result.size) gives index 1 when at least one other carousel exists and index 0
        // when none do. For example, [TOP, FEED] becomes [TOP, LIVE, FEED].
        if (live != null) {
            // If the remaining home carousels come back empty, the live carousel is appended.
            result.add(minOf(1, result.size), live)
        }

        result
    }

    /* ================= LIVE ================= */

    private fun findLiveCarousel(): Carousel2? {
        // This is a blocking call; getHomeCarousels runs it on Dispatchers.IO.
        val response = api.getCarousels().toResult().value

        // Takes the first carousel whose title contains the fixed live text and that has at least
        // one episode. If none matches, this returns null and the home screen has no live
        // carousel.
        return response
            .firstOrNull {
                it.title.contains("Motorsport.tv Live") &&
                        it.episodes.isNotEmpty()
            }
            ?.let {
                // When upNext is null, upNextEpisodeName is null too.
                Carousel2(
                    type = CarouselType.LIVE_STUDIO,
                    title = it.title,
                    items = it.episodes.map { it.mapEpisodeDto() },
                    upNextEpisodeName = it.upNext?.title
                )
            }
    }

    /* ================= OTHERS ================= */

    private suspend fun loadRemainingHomeCarousels(): List<Carousel2> {

        // A single GraphQL response holds every named home carousel; each getter below returns
        // null when that carousel is absent.
        val response = graphQL.getCarousels().value.getHomePageCarousels()

        val result = mutableListOf<Carousel2>()

        // A local helper that appends to result, called once for each carousel present in the
        // response.
        fun map(
            type: CarouselType,
            title: String?,
            episodes: List<EpisodesPageFragment.Episode>,
            programs: List<ProgramsPageFragment.Program>? = null,
            channels: List<ChannelsPageFragment.Channel>? = null
        ) {
            // A non-empty episodes list wins. Programs or channels are used only when episodes is
            // empty, which is why the featured-channel and featured-program calls pass emptyList()
            // for episodes. An episode carousel with no episodes ends up with no items.
            val items = when {
                episodes.isNotEmpty() -> episodes.map {
                    it.getFragments().thumbEpisodeFragment().mapEpisodeDetail()
                }

                programs != null -> programs.map {
                    it.getFragments().getProgramFragment().mapEpisodeSummaryAlt()
                }

                channels != null -> channels.map {
                    it.getFragments().getChannelFragment().mapEpisodeSummary()
                }

                else -> emptyList()
            }

            // Carousels without items are never added, so the sort below only sees carousels that
            // will be shown.
            if (items.isNotEmpty()) {
                result.add(
                    // without a title the carousel keeps its default one
                    if (title == null) {
                        Carousel2(
                            type = type,
                            items = items
                        )
                    } else {
                        Carousel2(
                            type = type,
                            title = title,
                            items = items
                        )
                    }
                )
            }
        }

        // The top carousel passes a null title, so it keeps the default title of Carousel2.
        response.getTopCarousel()?.let {
            map(
                type = CarouselType.TOP,
                title = null,
                episodes = it.getFragments().getEpisodesPageFragment().getEpisodes()
            )
        }

        response.getEditorPicksCarousel()?.let {
            map(
                type = CarouselType.EDITORS_PICKS,
                title = context.getString(StartupStrings.editorsPicks),
                episodes = it.getFragments().getEpisodesPageFragment().getEpisodes()
            )
        }

        response.getRecentlyAddedCarousel()?.let {
            map(
                type = CarouselType.RECENTLY_ADDED,
                title = context.getString(StartupStrings.recentlyAdded),
                episodes = it.getFragments().getEpisodesPageFragment().getEpisodes()
            )
        }

        response.getLatestClassicRacesCarousel()?.let {
            map(
                type = CarouselType.LATEST_CLASSIC_RACES,
                title = context.getString(StartupStrings.latestClassicRaces),
                episodes = it.getFragments().getEpisodesPageFragment().getEpisodes()
            )
        }

        response.getFeedCarousel()?.let {
            map(
                type = CarouselType.FEED,
                title = context.getString(StartupStrings.feed),
                episodes = it.getFragments().getEpisodesPageFragment().getEpisodes()
            )
        }

        response.getLiveNowCarousel()?.let {
            map(
                type = CarouselType.LIVE_NOW,
                title = context.getString(StartupStrings.liveNow),
                episodes = it.getFragments().getEpisodesPageFragment().getEpisodes()
            )
        }

        response.getUpcomingLiveEventsCarousel()?.let {
            map(
                type = CarouselType.UPCOMING_LIVE_EVENT,
                title = context.getString(StartupStrings.upcomingLiveEvents),
                episodes = it.getFragments().getEpisodesPageFragment().getEpisodes()
            )
        }

        response.getRecentLiveEventsCarousel()?.let {
            map(
                type = CarouselType.RECENT_LIVE_EVENTS,
                title = context.getString(StartupStrings.recentLiveEvents),
                episodes = it.getFragments().getEpisodesPageFragment().getEpisodes()
            )
        }

        response.getFeaturedChannelsCarousel()?.let {
            map(
                type = CarouselType.FEATURED_CHANNELS,
                title = context.getString(StartupStrings.featuredChannels),
                episodes = emptyList(),
                channels = it.getFragments().getChannelsPageFragment().getChannels()
            )
        }

        response.getFeaturedProgramsCarousel()?.let {
            map(
                type = CarouselType.FEATURED_PROGRAMS,
                title = context.getString(StartupStrings.featuredPrograms),
                episodes = emptyList(),
                programs = it.getFragments().getProgramsPageFragment().getPrograms()
            )
        }

        // The title is a formatted string resource, with the program's title filled in as its
        // argument.
        response.getLatestInProgramCarousel()?.let { latest ->
            map(
                type = CarouselType.LATEST_IN_PROGRAM,
                title = context.getString(
                    StartupStrings.latestInProgram,
                    latest.getProgram().getFragments().getProgramFragment().title()
                ),
                episodes = latest.getEpisodes().getFragments().getEpisodesPageFragment().getEpisodes()
            )
        }

        // Same as above, but with the channel's title as the format argument.
        response.getLatestInChannelCarousel()?.let { latest ->
            map(
                type = CarouselType.LATEST_IN_CHANNEL,
                title = context.getString(
                    StartupStrings.latestInChannel,
                    latest.getChannel().getFragments().getChannelFragment().title()
                ),
                episodes = latest.getEpisodes().getFragments().getEpisodesPageFragment().getEpisodes()
            )
        }

        // With zero or one carousel there is nothing to order.
        if (result.size > 1) {
            // When the order list is null, every carousel gets Int.MAX_VALUE. Because sortWith is
            // stable, insertion order is then kept. A match compares the enum's toString() with
            // the entry's rawValue(). For example, order [FEED, TOP] with result [TOP,
            // EDITORS_PICKS, FEED] gives indexes 1, MAX and 0, so the result becomes [FEED, TOP,
            // EDITORS_PICKS].
            val order = response.getCarouselsOrder()

            // carousels missing from the server order go last
            fun index(carousel: Carousel2): Int? =
                order?.indexOfFirst { carousel.type.toString() == it.rawValue() }
                    ?.takeIf { it != -1 }

            result.sortWith(
                compareBy(
                    { index(it) ?: Int.MAX_VALUE }
                )
            )
        }

        // Returns a new read-only list instead of the mutable working list.
        return result.filter {
            it.items.isNotEmpty()
        }
    }

    /* ================= SHARED ================= */

    private fun toEpisodeItems(carousels: List<CarouselDTO>): List<ThumbEpisode> =
        carousels
            .flatMap { it.episodes.orEmpty() }
            .map {
                // Episodes are flattened in carousel order, and a carousel with a null episode
                // list adds nothing.
                it.mapEpisodeDto()
            }

    // An empty response gives an empty list, and a single carousel gives a one-item list.
    override fun getLiveCarousels(): List<Carousel2> {
        val response = api.getLiveCarousels().toResult().value

        return mutableListOf<Carousel2>().apply {
            addAll(
                response.carousels
                    .take(1)
                    .map {
                        // Only the first carousel is mapped with mapToVO(true); all later ones use
                        // the default argument.
                        localizeCarouselTitle(it).mapToVO(true)
                    }
            )
            addAll(
                if (response.carousels.size > 1) {
                    // subList(1, size) takes every carousel after the first; the size check keeps
                    // this from running on a list of one.
                    response.carousels.subList(1, response.carousels.size)
                        .map {
                            localizeCarouselTitle(it).mapToVO()
                        }
                } else emptyList()
            )
        }
    }

    // Returns a copy with only the title changed. The "Upcoming" test comes first and is
    // case-sensitive. The month tests are case-insensitive prefix checks, and a match replaces the
    // whole title with the month resource, so "march races" becomes just the localized month. Any
    // other title is kept unchanged.
    private fun localizeCarouselTitle(carousel: Carousel): Carousel =
        carousel.copy(
            title = when {
                carousel.title.contains("Upcoming") -> context.getString(StartupStrings.upcomingLiveEvents)
                carousel.title.startsWith("january", ignoreCase = true) -> context.getString(StartupStrings.january)
                carousel.title.startsWith("february", ignoreCase = true) -> context.getString(StartupStrings.february)
                carousel.title.startsWith("march", ignoreCase = true) -> context.getString(StartupStrings.march)
                carousel.title.startsWith("april", ignoreCase = true) -> context.getString(StartupStrings.april)
                carousel.title.startsWith("may", ignoreCase = true) -> context.getString(StartupStrings.may)
                carousel.title.startsWith("june", ignoreCase = true) -> context.getString(StartupStrings.june)
                carousel.title.startsWith("july", ignoreCase = true) -> context.getString(StartupStrings.july)
                carousel.title.startsWith("august", ignoreCase = true) -> context.getString(StartupStrings.august)
                carousel.title.startsWith("september", ignoreCase = true) -> context.getString(StartupStrings.september)
                carousel.title.startsWith("october", ignoreCase = true) -> context.getString(StartupStrings.october)
                carousel.title.startsWith("november", ignoreCase = true) -> context.getString(StartupStrings.november)
                carousel.title.startsWith("december", ignoreCase = true) -> context.getString(StartupStrings.december)
                else -> carousel.title
            }
        )

    // The request runs when this method is called, not when the flow is collected, so its
    // exceptions are thrown here. The flow then emits the copied list once.
    override fun searchSuggestions(query: String): Flow<List<String>> {
        // suggestions are loaded right away, the flow only emits them
        val highlights = api.searchHighlights(query).toResult().value.highlights
        val suggestions = ArrayList(highlights)
        return flow {
            emit(suggestions)
        }
    }

    // apiName lowercases the enum name and drops underscores, so RACING_SERIES becomes
    // "racingseries". The result is true when the id is in the returned list for that type. Any
    // other type throws IllegalArgumentException, after the request has already been sent.
    override fun follow(id: Int, type: ContentType): Boolean {
        // The follow state is read from the response to the addFollow call.
        val result = api.addFollow(id, type.apiName).toResult().value
        return when (type) {
            ContentType.CHANNEL -> result.channels.any { it.toInt() == id }
            ContentType.PROGRAM -> result.programs.any { it.toInt() == id }
            ContentType.RACING_SERIES -> result.racingSeries.any { it.toInt() == id }
            else -> throw IllegalArgumentException("unresolved episode group type")
        }
    }

    // Returns true while the id is still listed after removal, so false means the entity is no
    // longer followed.
    override fun unfollow(id: Int, type: ContentType): Boolean {
        // The follow state is read from the response to the removeFollow call.
        val result = api.removeFollow(id, type.apiName).toResult().value
        return when (type) {
            ContentType.CHANNEL -> result.channels.any { it.toInt() == id }
            ContentType.PROGRAM -> result.programs.any { it.toInt() == id }
            ContentType.RACING_SERIES -> result.racingSeries.any { it.toInt() == id }
            else -> throw IllegalArgumentException("unresolved episode group type")
        }
    }

    // Only the first element of the search response is used. An empty response emits null instead
    // of an empty result.
    override fun getSearchResults(query: String): Flow<SearchResult?> = flow {
        val searchResult = api.search(query).toResult().value.firstOrNull()
        // Each section is mapped inside its own try. A failure while building one section empties
        // that section only and leaves the other three as they are.
        val mappedResult = searchResult?.let {
            SearchResult(
                channels = try {
                    it.channel?.map { ch ->
                        ThumbChannel(
                            id = ch.id,
                            title = ch.title,
                            imgCoverUrl = ch.featureImage?.regular,
                            episodesAmount = ch.countEpisodes
                        )
                    } ?: emptyList()
                } catch (exception: Exception) {
                    emptyList()
                },
                racingSeries = try {
                    it.racingSeries?.map { rs ->
                        ThumbRacingSeries(
                            id = rs.id,
                            title = rs.title,
                            imgCoverUrl = rs.featureImage?.regular,
                            episodesAmount = rs.countEpisodes,
                        )
                    } ?: emptyList()
                } catch (exception: Exception) {
                    emptyList()
                },
                programs = try {
                    it.program?.map { pr ->
                        ThumbProgram(
                            id = pr.id,
                            title = pr.title,
                            imgCoverUrl = pr.featureImage?.regular,
                            episodesAmount = pr.countEpisodes,
                        )
                    } ?: emptyList()
                } catch (exception: Exception) {
                    emptyList()
                },
                episodes = try {
                    // The subtitle is the program's title, or the channel's title when there is no
                    // program.
                    it.episode?.map { ep ->
                        val subtitle = ep.program?.title ?: ep.channel.title

                        // EpisodeVO.OttType.valueOf throws IllegalArgumentException for a name
                        // that is not in the enum. The catch below then turns the whole episode
                        // list into an empty list.
                        ThumbEpisode(
                            id = ep.id,
                            title = ep.title,
                            imgCoverUrl = ep.imgCover.regular,
                            subtitle = subtitle,
                            ottType = EpisodeVO.OttType.valueOf(ep.ottType),
                            date = ep.date,
                            liveStream = ThumbEpisodeVO.LiveStream(
                                startDateTime = ep.liveStartDate,
                                endDateTime = ep.liveEndDate
                            ),
                            duration = ep.videoDuration,
                        )
                    } ?: emptyList()
                } catch (exception: Exception) {
                    emptyList<ThumbEpisode>()
                },
            )
        }

        emit(mappedResult)
    }

    // The flow emits one list with channels first, then programs, then racing series. Each id is
    // converted with toInt().
    override fun getMyFeedIds(): Flow<List<FeedItem>> = flow {
        val result = api.getFollowIds().toResult().value

        val channelIds = result.channels.map { FeedItem(id = it.toInt(), type = ContentType.CHANNEL) }
        val programIds = channelIds.plus(result.programs.map { FeedItem(id = it.toInt(), type = ContentType.PROGRAM) })
        val racingSeriesIds = programIds.plus(result.racingSeries.map { FeedItem(id = it.toInt(), type = ContentType.RACING_SERIES) })

        emit(racingSeriesIds)
    }

    // Each feed carousel is rebuilt as a CarouselDTO so it can go through toEpisodeItems. That
    // function reads only the episodes, so the other arguments are filled from the feed entry or
    // left null.
    override fun getMyFeed(): Flow<List<ThumbEpisode>> = flow {
        emit(
            toEpisodeItems(
                api.getMyFeed().toResult().value.carousels.map { dto ->
                    CarouselDTO(
                        dto.entity.id,
                        true,
                        null,
                        dto.title,
                        dto.typeName,
                        null,
                        dto.episodes
                    )
                }
            )
        )
    }

    // Joda's DateTime.toString() writes ISO-8601 text, which DateTime.parse in getLastSync reads
    // back. A null time is passed on as null.
    override fun setLastSync(lastSync: DateTime?) {
        sharedPrefs.saveLastSync(lastSync?.toString())
    }

    override fun getLastSync(): DateTime? {
        // The text must be in a format DateTime.parse accepts, which setLastSync ensures for the
        // values it writes.
        val str = sharedPrefs.loadLastSync()
        // A missing stored value gives null; otherwise the stored text is parsed.
        return str?.let { DateTime.parse(it) }
    }

}
