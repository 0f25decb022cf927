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
import com.google.android.exoplayer2.p0_2
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.source.ads.b_2
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.t0_2
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.d_2
import episode2.EpisodeVO
import g5.f_2
import k5.h0_2
import s3.c_2

/**
 * Holds at most one player for the whole process; startPlayback builds it only when none exists,
 * and release clears it so the next call builds a fresh one.
 */
object PlayerManagerLocal {

    private var player: t0_2? = null

    private lateinit var trackSelector: f_2
    private lateinit var imaAdsLoader: c_2
    private lateinit var mediaSession: MediaSessionCompat
    private var started: Boolean = false

    /**
     * Holds the Lifecycle, not an owner; release needs it to detach the observer, so release must
     * not run before any startPlayback.
     */
    private lateinit var lifecycleOwner: Lifecycle
    private var savedPosition: Long = 0
    private var onVideoStoppedCallback: () -> Unit = {}

    private fun createDataSourceFactory(context: Context): com.google.android.exoplayer2.upstream.a_2.a_3 =
        d_2(
            context,
            h0_2.i0(
                context,
                "Example Video App"
            ),
            null
        )

    //region Subtitle helpers
    private fun listSubtitleTrackLabels(): List<String> {
        // Null until the selector has mapped tracks for a prepared source, in which case no labels
        // are reported.
        val mappedTrackInfo = trackSelector.g()
        if (mappedTrackInfo != null) {
            val result = mutableListOf<String>()
            for (rendererIndex in 0 until mappedTrackInfo.c()) {
                // Renderer type 3 is treated as the subtitle renderer in all three helpers; only
                // the first format of each group supplies the label.
                if (mappedTrackInfo.d(rendererIndex) == 3) {
                    val trackGroups = mappedTrackInfo.e(rendererIndex)
                    for (j in 0 until trackGroups.a) {
                        val group = trackGroups.a(j)
                        result += group.a(0).b
                    }
                }
            }
            return result
        }
        return emptyList()
    }

    fun applySubtitleTrackOverride(disabled: Boolean, index: Int) {
        val mappedTrackInfo = trackSelector.g()
        if (mappedTrackInfo != null) {
            for (rendererIndex in 0 until mappedTrackInfo.c()) {
                if (mappedTrackInfo.d(rendererIndex) == 3) {
                    val trackGroups = mappedTrackInfo.e(rendererIndex)

                    // The override picks group index and track 0 inside it, so index must match
                    // the position in the list from listSubtitleTrackLabels.
                    val selectionOverride = f_2.f_3(index, 0)

                    trackSelector.L(
                        g5.m_2.a(
                            trackSelector.u(),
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

    fun getSelectedSubtitleTrack(): Int? {
        val mappedTrackInfo = trackSelector.g()
        if (mappedTrackInfo != null) {
            for (rendererIndex in 0 until mappedTrackInfo.c()) {
                if (mappedTrackInfo.d(rendererIndex) == 3) {
                    val trackGroups = mappedTrackInfo.e(rendererIndex)

                    // Returns the override's group index on the first matching renderer, or null
                    // when no override has been set there.
                    return trackSelector.u().l(rendererIndex, trackGroups)?.a
                }
            }
        }

        return null
    }

    var subtitleListListener: ((List<String>) -> Unit)? = null
    var playbackErrorListener: ((ExoPlaybackException) -> Unit)? = null
    //endregion

    var progressListener: ((Long, Long) -> Unit)? = null

    private val handler = Handler()

    /**
     * A progress updater that can be used to periodically update a progress bar.
     */
    private val positionUpdater: Runnable = Runnable { updateProgress() }

    private val lifecycleObserver: LifecycleObserver = object : LifecycleObserver {

        // ON_ANY receives every event, so the when filters the three it acts on; ON_STOP stores
        // the position before ON_DESTROY releases the player.
        @OnLifecycleEvent(ON_ANY)
        fun onStateChange(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                ON_PAUSE -> pause()
                ON_STOP -> savePosition()
                ON_DESTROY -> release()
                else -> Unit
            }
        }

    }

    private fun updateProgress() {
        player?.let {
            // Progress is reported only outside ads and while playing, but the one-second
            // reschedule runs regardless, so ticks continue until callbacks are removed or the
            // player is gone.
            if (!it.e() && it.i()) progressListener?.invoke(
                it.a0(),
                it.duration
            )

            handler.postDelayed(
                positionUpdater,
                1000
            )
        }
    }

    fun seekTo(position: Long) {
        player?.e0(position)
    }

    private fun savePosition() {
        savedPosition = currentPosition
    }

    fun pause() {
        player?.B(false)
        // Removal depends on the handler reporting messages with what 0.
        if (handler.hasMessages(0)) {
            handler.removeCallbacks(positionUpdater)
        }
    }

    private fun onAdEvent(adEvent: AdEvent) {
        if (adEvent.type == AdEvent.AdEventType.ALL_ADS_COMPLETED) {
            imaAdsLoader.x0()
        }
    }

    private fun onAdError(adErrorEvent: AdErrorEvent) {
        ge.a_2.b(
            """
                code: ${adErrorEvent.error.errorCode}
                codeNumber: ${adErrorEvent.error.errorCodeNumber}
                errorType:${adErrorEvent.error.errorType}
                message: ${adErrorEvent.error.localizedMessage}
                """.trimIndent()
        )
    }

    private val playerListener: p0_2.b_2 = object : p0_2.b_2 {
        override fun D(playWhenReady: Boolean, playbackState: Int) {
            when (playbackState) {
                // ready
                3 -> {
                    // Avoids starting a second tick chain each time the player returns to ready.
                    if (!handler.hasMessages(0)) {
                        updateProgress()
                    }

                    player?.also {
                        // Subtitle labels are sent only when the ready state is not during an ad.
                        if (!it.e()) {
                            subtitleListListener?.invoke(listSubtitleTrackLabels())
                        }
                    }
                }
                // ended
                4 -> onVideoStoppedCallback()
                else -> handler.removeCallbacks(positionUpdater)
            }
        }

        override fun k(error: ExoPlaybackException) {
            super.k(error)
            playbackErrorListener?.invoke(error)
        }

    }

    private fun buildMediaSource(
        context: Context,
        b_: b_2,
        view: PlayerView,
        videoUrl: String,
        drm: EpisodeVO.DashDrm?
    ): com.google.android.exoplayer2.source.k_2 {
        val dataSourceFactory = createDataSourceFactory(context)

        // A null drm selects HLS from videoUrl; otherwise DASH is played from drm.videoUrl with
        // the license at drm.serverUrl, and videoUrl is ignored.
        val mediaSourceFactory = if (drm == null) HlsMediaSource.Factory(t4.c_2(dataSourceFactory))
            .f(Uri.parse(Uri.decode(videoUrl))
            ) else DashMediaSource.Factory(dataSourceFactory)
            .d(
                DefaultDrmSessionManager.b_2()
                    .b(true)
                    .a(
                        com.google.android.exoplayer2.drm.k_2(
                            drm.serverUrl,
                            com.google.android.exoplayer2.upstream.f_2("Example Video App")
                        )
                    )
            )
            .f(Uri.parse(Uri.decode(drm.videoUrl)))

        // Wraps the content so the IMA loader can insert ads, drawn into the player view's overlay
        // frame.
        return AdsMediaSource(
            mediaSourceFactory,
            dataSourceFactory,
            b_,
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
        drmData: EpisodeVO.DashDrm?
    ) {
        ge.a_2.a("Started prepare player")

        // The observer is added on every call, even when a player already exists and the rest of
        // setup is skipped.
        started = true
        lifecycle.a(lifecycleObserver)
        lifecycleOwner = lifecycle

        if (player == null) {
            trackSelector = f_2(
                context,
                g5.a_2.d_2(
                )
            )

            // Disables renderer type 2 by default, so that track type stays off until another
            // override is set.
            trackSelector.L(
                trackSelector.u().i().i(
                    2,
                    true
                ).a()
            )

            imaAdsLoader = c_2.c_3(context)
                .c(::onAdEvent)
                .b(::onAdError)
                .a(
                    if (adsUrl.isNullOrEmpty() || adsUrl.contains("vpaid=1")) Uri.EMPTY else Uri.parse(
                        adsUrl
                    )
                )

            mediaSession = MediaSessionCompat(
                context.applicationContext,
                context.applicationContext.packageName
            )

            val mediaSessionConnector = t3.a_2(mediaSession)

            //set player
            player = t0_2.b_2(context)
                .v(trackSelector)
                .u()
                .apply {
                    // Playback starts automatically as soon as the source is prepared.
                    B(true)
                    p(playerListener)

                    mediaSessionConnector.I(this)
                    // The ads loader is bound to the player before the ads source is set, which it
                    // needs to insert ad breaks.
                    imaAdsLoader.B0(this)

                    val mediaSource =
                        buildMediaSource(
                            context,
                            imaAdsLoader,
                            playerView,
                            videoUrl,
                            drmData
                        )
                    V0(mediaSource)
                }
        }

        // Runs on every call, so a new view can be attached to the existing player.
        playerView.player = player
        this.onVideoStoppedCallback = onVideoStoppedCallback
    }

    fun play(): Boolean {
        player?.let {
            it.Z0()
            return true
        }

        return false
    }

    fun release() {
        // Cleared first so an ended state during teardown cannot reach the old screen.
        onVideoStoppedCallback = {}

        lifecycleOwner.c(lifecycleObserver)

        player?.apply {
            // The listener is removed before the player is released so no state callback runs
            // against the partly released objects.
            u(playerListener)
        }

        mediaSession.g()
        imaAdsLoader.x0()

        player?.apply {
            X0()
        }
        player = null

        // Resetting to 0 discards the position saved on ON_STOP.
        savedPosition = 0
    }

    private class OverlayViewProvider(private val playerView: PlayerView) : b_2.a_2 {
        override fun getAdViewGroup(): ViewGroup {
            return playerView.overlayFrameLayout as ViewGroup
        }

        override fun getAdOverlayViews(): Array<View> {
            return emptyArray()
        }

    }

    /**
     * Reads 0 when no player exists, so saving after release stores 0.
     */
    private val currentPosition: Long
        get() = player?.E() ?: 0L
}
