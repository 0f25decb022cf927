/*
 * Turns repository data into episode flows for the player and episode screens, shifting each flow
 * onto Dispatchers.IO. Episode details get follow flags for their channel and program from the
 * logged-in user's feed ids. getEpisodeVideo fetches the episode, the provider URL and the
 * subscription state in parallel and merges them into one Video. Two timed flows use the injected
 * Clock: one polls live-stream start state, and the other re-emits the up-next list as upcoming
 * streams begin.
 */
package episode

import app.content.ChannelGroup
import app.content.ProgramGroup
import app.content.RacingSeriesGroup
import app.home.model.FollowableItem
import app.home.model.ThumbChannel
import app.home.model.ThumbEpisode
import app.home.model.ThumbProgram
import app.home.model.ThumbRacingSeries
import app.model.EpisodeAccess
import app.model.MyFeedItemVO as FeedItem
import app.model.SubscriptionVO as Subscription
import app.model.VideoVO as Video
import app.model.VideoVO.FreePlaybackTime
import clock.Clock
import episode2.Episode
import episode2.EpisodeVO
import episode2.ScheduledEpisode
import java.net.URI
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import org.joda.time.DateTimeComparator
import app.result.failure
import com.github.kittinunf.result.Result
import tv.motorsport.mobile.domain.entity.ContentType
import user.CurrentUserEmitter
import account.UserRepositoryContract
import media.DataSourceRepositoryContract as DataSourceRepository
import media.VideoRepositoryContract as VideoRepository

class EpisodeUseCase(
    private val dataSourceRepository: DataSourceRepository,
    private val videoRepository: VideoRepository,
    private val userRepository: UserRepositoryContract,
    private val currentUserEmitter: CurrentUserEmitter,
    private val clock: Clock,
) {
    /**
     * The getter checks login on every access, so each call gets a fresh flow; a logged-out user
     * gets one empty list, which sets every follow flag to false.
     */
    private val dataSourceFlow: Flow<List<FeedItem>>
        get() = if (userRepository.isLoggedIn()) dataSourceRepository.getMyFeedIds() else flowOf(
            emptyList()
        )

    /**
     * Emits again whenever either the episode or the feed list changes; the channel and program
     * objects are changed in place, and filterNotNull skips whichever of them is null.
     */
    suspend fun getEpisode(episodeId: Int): Flow<Episode> = videoRepository.getEpisodeFlow(episodeId)
        .combine(dataSourceFlow) { episode, feedItems ->
            listOf(episode.channel, episode.program).filterNotNull().setFollow(feedItems)
            episode
        }.flowOn(Dispatchers.IO)

    suspend fun getEpisodeAccessInfo(episodeId: Int): EpisodeAccess =
        videoRepository.getEpisodeAccessInfo(episodeId)

    /**
     * Emits the moments again each time the repository's episode flow emits.
     */
    suspend fun getEpisodeMoments(episodeId: Int) = videoRepository.getEpisodeFlow(episodeId)
        .map { it.moments }
        .flowOn(Dispatchers.IO)

    /**
     * Blank names become "~" so no path segment is empty, and every whitespace run in the whole
     * string becomes "_"; channel "Moto GP", blank name and id 7 give "base/Moto_GP/video/~/7".
     */
    fun buildVideoPath(episode: Episode): String {
        val baseUrl = videoRepository.getBaseUrl()
        val channelName = episode.channel.name.let { if (it.isNullOrBlank()) "~" else it }
        val materialName = episode.name.let { if (it.isNullOrBlank()) "~" else it }
        return "$baseUrl/$channelName/video/$materialName/${episode.id}"
            .replace("\\s+".toRegex(), "_")
    }

    // Polls the live stream start state every 30 seconds until the stream has started.
    suspend fun getLiveStartedStatusEmitter(episodeId: Int): Flow<LiveStartedStatus> = flow {
        // Taken once, so every poll compares the start time with the moment collection began, not
        // with the time of that poll.
        val nowUtcMillis = clock.now()

        var isStarted = false
        // Only a started state ends the loop; scheduled and ended states keep polling.
        while (!isStarted) {
            val start = videoRepository.getLiveStreamStartInfo(episodeId)
            if (start.isStarted) {
                isStarted = true
                emit(LiveStartedStatus.started(episodeId))
            } else if (start.startTime.isAfter(nowUtcMillis)) {
                emit(LiveStartedStatus.scheduled(episodeId, start.startTime))
            } else {
                emit(LiveStartedStatus.ended(episodeId))
            }

            delay(TimeUnit.SECONDS.toMillis(30))
        }
    }.flowOn(Dispatchers.IO)

    // Emits the up-next list again once the nearest upcoming live stream start is reached.
    suspend fun getUpNext(episodeId: Int): Flow<List<ThumbEpisode>> = flow {
        // first() takes one snapshot rather than following later repository updates.
        var episode = videoRepository.getEpisodeFlow(episodeId).first()

        while (true) {
            // Sorted ascending, and equal start times collapse into one entry.
            val startSet = episode.upNext.mapNotNull { it.liveStream?.startDateTime }
                .toSortedSet(DateTimeComparator.getInstance())

            val now = clock.now()

            // Picks the nearest start not yet passed; with now 1000 and starts 500, 1500 and 3000
            // the offsets are -500, 500 and 2000, giving 500, and 0 when none remain.
            val startTimeout =
                startSet.map { it.millis - now }.firstOrNull { it >= 0 } ?: 0L

            emit(episode.upNext)

            // A start exactly at now yields 0 and ends the flow, just as having no upcoming start
            // does.
            if (startTimeout > 0) {
                delay(startTimeout)
                episode = videoRepository.getEpisodeFlow(episodeId).first()
            } else return@flow
        }
    }.flowOn(Dispatchers.IO)

    suspend fun fetchEpisodeSource(
        episodeId: Int
    ): EpisodeAccess.AccessState =
        videoRepository.getEpisodeAccess(episodeId)

    /**
     * withContext waits for all three async jobs before returning, so the fetches finish here and
     * collecting the returned flow just emits one Video.
     */
    suspend fun getEpisodeVideo(episodeId: Int): Flow<Video> = withContext(coroutineContext + Dispatchers.IO) {
        val episodeInfo = async { videoRepository.getEpisodeFlow(episodeId).first() }

        val videoHost = async { videoRepository.getProviderUrl() }

        val premiumAccessGranted = async { checkPremiumAccess() }

        flow<Video> {
            val episode = episodeInfo.await()
            val host = videoHost.await()
            val granted = premiumAccessGranted.await()

            emit(createContent(episode, host, granted))
        }

    }

    private fun createContent(
        episode: Episode,
        videoHost: String,
        premiumAccess: Boolean
    ): Video {
        val absoluteUrl = episode.videoUrlAbsolute?.parseUri()?.takeIf { it.isAbsolute }?.toString()
        val relativeUrl = episode.videoUrlRelative
            ?.parseUri()
            ?.takeUnless { it.isAbsolute }
            ?.toString()
        val relative =
            relativeUrl?.let { if (it.contains("m3u8")) it else "$it/${episode.videoUrlPlaylistName}" }
        val base = absoluteUrl ?: relative?.let { episode.videoUrlBase + it }
        val url =
            if (episode.videoUrlAbsolute.isNullOrEmpty()) episode.videoUrlRelative else episode.videoUrlAbsolute?.let {
                if (it.contains("https://")) it
                else it.replace("http://", "https://")
            }

        // Order matters: free, PPV and premium access all win before the scheduled check, so a
        // scheduled episode gets zero only when none of them apply.
        val freePlaybackTime = when {
            episode.ottType == EpisodeVO.OttType.FREE -> FreePlaybackTime.INFINITE
            episode.ottType == EpisodeVO.OttType.PPV -> FreePlaybackTime.INFINITE
            premiumAccess -> FreePlaybackTime.INFINITE
            episode is ScheduledEpisode -> FreePlaybackTime.ZERO
            else -> FreePlaybackTime.LIMITED
        }

        // Ads depend only on premium access, whatever the episode's OTT type.
        return Video(
            id = episode.id,
            videoUrl = base,
            adsUrl = episode.adsUrl,
            trailerUrl = episode.trailerURL,
            isNeedAds = premiumAccess.not(),
            timeForFreePlaybackMs = freePlaybackTime,
            title = episode.name,
            coverUrl = episode.imgCoverUrl,
            drm = episode.drm
        )
    }

    /**
     * Any plan other than FREE counts as premium, and a logged-out user is never premium.
     */
    private fun checkPremiumAccess(): Boolean {
        return if (userRepository.isLoggedIn()) {
            val subscriptionResult = userRepository.getSubscription()
            val premiumResult: Result<Boolean, Exception> = try {
                when (subscriptionResult) {
                    is Result.Success ->
                        Result.Success(subscriptionResult.value.currentSubscription != Subscription.Plan.FREE)

                    is Result.Failure -> Result.Failure(subscriptionResult.error)
                }
            } catch (e: Exception) {
                Result.failure(e)
            }
            // On a failed lookup, get() throws the stored error, so the failure reaches the async
            // job in getEpisodeVideo instead of becoming false.
            premiumResult.get()
        } else {
            false
        }
    }

    suspend fun getEpisodeAccessForType(
        episodeId: Int,
        purchaseType: EpisodeAccess.PurchaseOption.PurchaseType,
        providerName: String
    ): EpisodeAccess {
        return videoRepository.getAccessInfoWithReceipt(episodeId, purchaseType, providerName)
    }

    /**
     * An item counts as followed only when a feed entry has its id and the content type for its
     * kind; any other kind throws IllegalArgumentException, and apply returns the same list.
     */
    private fun <T : FollowableItem> List<T>.setFollow(feeds: List<FeedItem>): List<T> = apply {
        forEach { item ->
            item.isFollow = when (item) {
                is ThumbProgram, is ProgramGroup, is EpisodeVO.ThumbProgramVO -> feeds.find { feed -> feed.id == item.id && feed.type == ContentType.PROGRAM }
                is ThumbRacingSeries, is RacingSeriesGroup, is EpisodeVO.RacingSeriesVO -> feeds.find { feed -> feed.id == item.id && feed.type == ContentType.RACING_SERIES }
                is ThumbChannel, is ChannelGroup, is EpisodeVO.ThumbChannelVO -> feeds.find { feed -> feed.id == item.id && feed.type == ContentType.CHANNEL }
                else -> throw IllegalArgumentException("not resolved content type")
            } != null
        }
    }

    /**
     * A malformed string gives null instead of an exception, so createContent treats that URL as
     * missing.
     */
    private fun String.parseUri(): URI? = try {
        URI.create(this)
    } catch (e: Exception) {
        null
    }
}
