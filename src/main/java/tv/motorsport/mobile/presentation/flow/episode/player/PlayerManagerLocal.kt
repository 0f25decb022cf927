/*
 * Holds one process-wide ExoPlayer that plays an HLS stream, or a DASH stream with DRM when
 * license data is given, wrapped in an ads media source driven by the IMA ads loader.
 * startPlayback must run first: it attaches the lifecycle observer and, only while no player
 * exists, builds the track selector, ads loader, media session and player, which the subtitle
 * helpers and release later read. Once the player reports ready, a handler re-posts a one-second
 * tick that feeds progressListener, and subtitle labels are pushed to subtitleListListener.
 * Lifecycle events drive teardown: pause stops playback, stop stores the position, and destroy
 * releases everything and clears the player.
 */
package tv.motorsport.mobile.presentation.flow.episode.player

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.support.v4.media.session.MediaSessionCompat
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.Event.ON_ANY
import androidx.lifecycle.Lifecycle.Event.ON_DESTROY
import androidx.lifecycle.Lifecycle.Event.ON_PAUSE
import androidx.lifecycle.Lifecycle.Event.ON_STOP
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.source.ads.AdsLoader
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import episode2.EpisodeVO
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
object PlayerManagerLocal {

    /**
     * Null until startPlayback builds it and again after release; public calls null-check it, so
     * seeking or playing before setup or after release does nothing.
     */
    private var player: SimpleExoPlayer? = null

    /**
     * These lateinit fields are assigned only in startPlayback while no player exists, so the
     * subtitle helpers and release throw if they are called before the first startPlayback.
     */
    private lateinit var trackSelector: DefaultTrackSelector
    private lateinit var imaAdsLoader: ImaAdsLoader
    private lateinit var mediaSession: MediaSessionCompat
    private var started: Boolean = false

    private lateinit var observedLifecycle: Lifecycle
    /**
     * Set from the content position on ON_STOP and reset to zero by release.
     */
    private var savedPosition: Long = 0
    /**
     * Invoked when playback reaches the ended state; release swaps it for a no-op so a torn-down
     * screen is not called back.
     */
    private var onVideoStoppedCallback: () -> Unit = {}

    /**
     * Builds the data source factory shared by the HLS, DASH and ad sources, with a fixed user
     * agent and null passed as the transfer listener.
     */
    private fun createDataSourceFactory(context: Context): com.google.android.exoplayer2.upstream.DataSource.Factory =
        DefaultDataSourceFactory(
            context,
            Util.getUserAgent(
                context,
                "Example Video App"
            ),
            null
        )

    //region Subtitle helpers
    private fun listSubtitleTrackLabels(): List<String> {
        // Collects the label of the first format of each track group on every renderer whose type
        // is 3; a group without a label adds an empty string, so list positions still match group
        // indexes. Returns an empty list before tracks are mapped.
        val mappedTrackInfo = trackSelector.currentMappedTrackInfo
        if (mappedTrackInfo != null) {
            val result = mutableListOf<String>()
            for (rendererIndex in 0 until mappedTrackInfo.rendererCount) {
                if (mappedTrackInfo.getRendererType(rendererIndex) == 3) {
                    val trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex)
                    for (j in 0 until trackGroups.length) {
                        val group = trackGroups.get(j)
                        result += group.getFormat(0).label.orEmpty()
                    }
                }
            }
            return result
        }
        return emptyList()
    }

    fun applySubtitleTrackOverride(disabled: Boolean, index: Int) {
        val mappedTrackInfo = trackSelector.currentMappedTrackInfo
        if (mappedTrackInfo != null) {
            for (rendererIndex in 0 until mappedTrackInfo.rendererCount) {
                if (mappedTrackInfo.getRendererType(rendererIndex) == 3) {
                    val trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex)

                    // Points every renderer of type 3 at track 0 of group index, with the disabled
                    // flag passed through to the parameter helper; for example, index 1 picks the
                    // first track of the second group. Nothing happens before tracks are mapped.
                    val selectionOverride = DefaultTrackSelector.SelectionOverride(index, 0)

                    trackSelector.setParameters(
                        com.google.android.exoplayer2.trackselection.TrackSelectionUtil.updateParametersWithOverride(
                            trackSelector.parameters,
                            rendererIndex,
                            trackGroups,
                            disabled,
                            selectionOverride
                        )
                    )
                }
            }
        }
    }

    /**
     * Returns the override group index of the first renderer of type 3, or null when no tracks are
     * mapped, no such renderer exists or no override was set.
     */
    fun getSelectedSubtitleTrack(): Int? {
        val mappedTrackInfo = trackSelector.currentMappedTrackInfo
        if (mappedTrackInfo != null) {
            for (rendererIndex in 0 until mappedTrackInfo.rendererCount) {
                if (mappedTrackInfo.getRendererType(rendererIndex) == 3) {
                    val trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex)

                    return trackSelector.parameters.getSelectionOverride(rendererIndex, trackGroups)?.groupIndex
                }
            }
        }

        return null
    }

    var subtitleListListener: ((List<String>) -> Unit)? = null
    var playbackErrorListener: ((ExoPlaybackException) -> Unit)? = null
    //endregion

    var progressListener: ((Long, Long) -> Unit)? = null

    /**
     * Created with the no-argument constructor, so it binds to the looper of the thread that first
     * touches this object, and the progress ticks run there.
     */
    private val handler = Handler()

    /**
     * A progress updater that can be used to periodically update a progress bar.
     */
    private val positionUpdater: Runnable = Runnable { updateProgress() }

    /**
     * A single observer instance, which lets startPlayback and release remove it from the
     * lifecycle it was added to.
     */
    private val lifecycleObserver: LifecycleObserver = object : LifecycleObserver {

        @OnLifecycleEvent(ON_ANY)
        fun onStateChange(source: LifecycleOwner, event: Lifecycle.Event) {
            // Pause halts playback and the ticks, stop keeps the position, and destroy tears down
            // the whole player.
            when (event) {
                ON_PAUSE -> pause()
                ON_STOP -> savePosition()
                ON_DESTROY -> release()
                else -> Unit
            }
        }

    }

    /**
     * Reports position and duration only while main content is playing, yet reschedules itself
     * every second while a player exists; once release nulls the player, the chain ends at the
     * next tick.
     */
    private fun updateProgress() {
        player?.let {
            if (!it.isPlayingAd && it.isPlaying) progressListener?.invoke(
                it.currentPosition,
                it.duration
            )

            handler.postDelayed(
                positionUpdater,
                1000
            )
        }
    }

    fun seekTo(position: Long) {
        player?.seekTo(position)
    }

    private fun savePosition() {
        savedPosition = currentPosition
    }

    fun pause() {
        player?.playWhenReady = false
        if (handler.hasMessages(0)) {
            handler.removeCallbacks(positionUpdater)
        }
    }

    private fun onAdEvent(adEvent: AdEvent) {
        if (adEvent.type == AdEvent.AdEventType.ALL_ADS_COMPLETED) {
            imaAdsLoader.release()
        }
    }

    /**
     * Ad errors are only logged with their code, number, type and message; content playback is not
     * stopped here.
     */
    private fun onAdError(adErrorEvent: AdErrorEvent) {
        timber.log.Timber.e(
            """
                code: ${adErrorEvent.error.errorCode}
                codeNumber: ${adErrorEvent.error.errorCodeNumber}
                errorType:${adErrorEvent.error.errorType}
                message: ${adErrorEvent.error.localizedMessage}
                """.trimIndent()
        )
    }

    private val playerListener: Player.EventListener = object : Player.EventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // On state 3 the tick chain starts only if the handler reports no pending message with
            // what 0, and the subtitle list is not sent during an ad; state 4 calls the stop
            // callback without cancelling the tick; any other state cancels it.
            when (playbackState) {
                // ready
                3 -> {
                    if (!handler.hasMessages(0)) {
                        updateProgress()
                    }

                    player?.also {
                        if (!it.isPlayingAd) {
                            subtitleListListener?.invoke(listSubtitleTrackLabels())
                        }
                    }
                }
                // ended
                4 -> onVideoStoppedCallback()
                else -> handler.removeCallbacks(positionUpdater)
            }
        }

        // Forwards every player error to playbackErrorListener after the default handling.
        override fun onPlayerError(error: ExoPlaybackException) {
            super.onPlayerError(error)
            playbackErrorListener?.invoke(error)
        }

    }

    private fun buildMediaSource(
        context: Context,
        adsLoader: AdsLoader,
        view: PlayerView,
        videoUrl: String,
        drm: EpisodeVO.DashDRM?
    ): com.google.android.exoplayer2.source.MediaSource {
        // Without DRM data videoUrl plays as HLS; with it, the DASH url from drm plays and
        // licenses are requested from its server url with multi-session enabled. Urls are decoded
        // before parsing, so a%2Fb becomes a/b.
        val dataSourceFactory = createDataSourceFactory(context)

        val mediaSourceFactory = if (drm == null) HlsMediaSource.Factory(com.google.android.exoplayer2.source.hls.DefaultHlsDataSourceFactory(dataSourceFactory))
            .createMediaSource(Uri.parse(Uri.decode(videoUrl))
            ) else DashMediaSource.Factory(dataSourceFactory)
            .setDrmSessionManager(
                DefaultDrmSessionManager.Builder()
                    .setMultiSession(true)
                    .build(
                        com.google.android.exoplayer2.drm.HttpMediaDrmCallback(
                            drm.serverUrl,
                            com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory("Example Video App")
                        )
                    )
            )
            .createMediaSource(Uri.parse(Uri.decode(drm.videoUrl)))

        // Wraps the content source so the ads loader can insert ads, using videoUrl as the ads id
        // and the player view's overlay frame for ad UI.
        return AdsMediaSource(
            mediaSourceFactory,
            com.google.android.exoplayer2.upstream.DataSpec(Uri.EMPTY), videoUrl, com.google.android.exoplayer2.source.DefaultMediaSourceFactory(dataSourceFactory),
            adsLoader,
            OverlayViewProvider(view)
        )
    }

    fun startPlayback(
        context: Context,
        lifecycle: Lifecycle,
        onVideoStoppedCallback: () -> Unit,
        playerView: PlayerView,
        videoUrl: String,
        adsUrl: String?,
        drmData: EpisodeVO.DashDRM?
    ) {
        timber.log.Timber.d("Started prepare player")

        // The observer is added on every call, even when a player already exists and the rest of
        // setup is skipped; a lifecycle observed before (another screen's) is let go first.
        started = true
        if (this::observedLifecycle.isInitialized && observedLifecycle !== lifecycle) {
            observedLifecycle.removeObserver(lifecycleObserver)
        }
        lifecycle.addObserver(lifecycleObserver)
        observedLifecycle = lifecycle

        // Setup runs only on the first call after creation or release; later calls just rebind the
        // view and callback, so a new videoUrl, adsUrl or drmData has no effect while a player
        // exists.
        if (player == null) {
            trackSelector = DefaultTrackSelector(
                context,
                com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory(
                )
            )

            // The renderer at index 2 is disabled from the start.
            trackSelector.setParameters(
                trackSelector.parameters.buildUpon().setRendererDisabled(
                    2,
                    true
                ).build()
            )

            // Ads are requested only for a non-empty adsUrl without the substring vpaid=1; a tag
            // containing vpaid=1, or a null one, gives the loader Uri.EMPTY instead.
            imaAdsLoader = ImaAdsLoader.Builder(context)
                .setAdEventListener(::onAdEvent)
                .setAdErrorListener(::onAdError)
                .buildForAdTag(
                    if (adsUrl.isNullOrEmpty() || adsUrl.contains("vpaid=1")) Uri.EMPTY else Uri.parse(
                        adsUrl
                    )
                )

            // Built from the application context with the package name as tag, so the session does
            // not hold the screen's context; release frees it.
            mediaSession = MediaSessionCompat(
                context.applicationContext,
                context.applicationContext.packageName
            )

            val mediaSessionConnector = com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector(mediaSession)

            //set player
            player = SimpleExoPlayer.Builder(context)
                .setTrackSelector(trackSelector)
                .build()
                .apply {
                    // Playback starts as soon as the source is prepared, and the ads loader
                    // receives the player before prepare is called.
                    playWhenReady = true
                    addListener(playerListener)

                    mediaSessionConnector.setPlayer(this)
                    imaAdsLoader.setPlayer(this)

                    val mediaSource =
                        buildMediaSource(
                            context,
                            imaAdsLoader,
                            playerView,
                            videoUrl,
                            drmData
                        )
                    prepare(mediaSource)
                }
        }

        // Runs on every call, so a new PlayerView takes over the existing player and the latest
        // stop callback replaces the earlier one.
        playerView.player = player
        this.onVideoStoppedCallback = onVideoStoppedCallback
    }

    /**
     * Returns false when no player exists, telling callers that startPlayback is needed first.
     */
    fun play(): Boolean {
        player?.let {
            it.play()
            return true
        }

        return false
    }

    /**
     * Clears the callback and removes the observer and listener before releasing, so no late event
     * reaches a released player; it reads lateinit fields, so it needs a prior startPlayback.
     */
    fun release() {
        onVideoStoppedCallback = {}

        observedLifecycle.removeObserver(lifecycleObserver)

        player?.apply {
            removeListener(playerListener)
        }

        mediaSession.release()
        imaAdsLoader.release()

        player?.apply {
            release()
        }
        // Nulling the player makes the next startPlayback run full setup.
        player = null

        savedPosition = 0
    }

    /**
     * Gives the ads loader the player view's overlay frame to draw ad UI in, and reports no extra
     * overlay views.
     */
    private class OverlayViewProvider(private val playerView: PlayerView) : com.google.android.exoplayer2.ui.AdViewProvider {
        override fun getAdViewGroup(): ViewGroup {
            return playerView.overlayFrameLayout as ViewGroup
        }

        fun getAdOverlayViews(): Array<View> {
            return emptyArray()
        }

    }

    /**
     * Position within the main content, excluding ads; zero when no player exists.
     */
    private val currentPosition: Long
        get() = player?.contentPosition ?: 0L
}
