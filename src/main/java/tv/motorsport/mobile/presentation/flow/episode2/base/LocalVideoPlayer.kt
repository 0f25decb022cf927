/*
 * Owns one ExoPlayer at a time for a screen, together with an optional IMA ads loader, a media
 * session, a track listener and an error listener. attachPlayer tears down any previous player and
 * builds a new one for the given MediaSourceSpec. A lifecycle observer pauses the player on pause
 * or stop and calls release on destroy. A timer started at construction reports content progress
 * each second until release cancels it.
 */
package tv.motorsport.mobile.presentation.flow.episode2.base

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.player.MediaPlayerHelper
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import tv.motorsport.mobile.presentation.flow.episode.player.MediaSourceSpec
import tv.motorsport.mobile.presentation.flow.episode.player.PlayerCallbacks

class LocalVideoPlayer(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val listeners: PlayerCallbacks,
) {
    private var adsLoader: ImaAdsLoader? = null
    private var analyticsListener: MediaPlayerHelper.TrackListener? = null
    /**
     * These three nullable fields stay null until attachPlayer first runs.
     */
    private var exoPlayer: SimpleExoPlayer? = null

    /**
     * Built once and reused by every player that attachPlayer creates.
     */
    private val trackSelector: DefaultTrackSelector = MediaPlayerHelper.createTrackSelector(context)
    private val eventListener = MediaPlayerHelper.ErrorListener(listeners.playbackErrorListener)
    private val mediaSession = MediaPlayerHelper.createMediaSession(context)

    private val lifecycleObserver = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
        fun onStateChange(
            source: LifecycleOwner, event: Lifecycle.Event
        ) {
            when (event) {
                Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP -> pause()
                Lifecycle.Event.ON_DESTROY -> release()
                else -> {} // Do nothing
            }
        }
    }

    // Reports the playback progress once a second
    private val progressTimer = Timer().apply {
        // Fires immediately and then every 1000 ms on the Timer's own thread, so each tick hops to
        // the main thread before reading the player. It reports progress only while content, not
        // an ad, is actually playing.
        schedule(object : TimerTask() {
            override fun run() {
                lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    exoPlayer?.let {
                        if (!it.isPlayingAd && it.isPlaying && it.playWhenReady) {
                            listeners.progressListener(it.currentPosition, it.duration)
                        }
                    }
                }
            }
        }, 0L, 1000L)
    }

    init {
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
    }

    private fun buildAdsLoader(video: MediaSourceSpec) {
        // No ads loader is built when secondaryUri is null, which leaves adsLoader null for both
        // the media source and the player.
        adsLoader = video.secondaryUri?.let {
            ImaAdsLoader.Builder(context)
                .setAdEventListener { event ->
                    if (event.type == AdEvent.AdEventType.ALL_ADS_COMPLETED) {
                        // Frees the loader once every ad from the tag has finished.
                        adsLoader?.release()
                    }
                }
                .buildForAdTag(it)
        }
    }

    private fun createAnalyticsListener(exoPlayer: SimpleExoPlayer) {
        analyticsListener = MediaPlayerHelper.TrackListener(
            exoPlayer, trackSelector, listeners.subtitleListListener,
            { id -> id?.let(listeners.currentSubtitleTrackIdListener) }
        )
    }

    fun release() {
        progressTimer.cancel()
        lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)

        exoPlayer?.apply {
            removeListener(eventListener)
            // attachPlayer sets analyticsListener whenever it sets exoPlayer, so it is non-null
            // here.
            removeListener(analyticsListener!!)
            release()
        }

        mediaSession.release()
        adsLoader?.release()
    }

    fun pause() = exoPlayer?.setPlayWhenReady(false)

    fun attachPlayer(playerView: PlayerView, video: MediaSourceSpec) {
        // Releasing the previous player and ads loader first keeps repeated calls, one per
        // playback state, from leaving old players running.
        exoPlayer?.apply {
            removeListener(eventListener)
            analyticsListener?.let { removeListener(it) }
            release()
        }
        adsLoader?.release()

        exoPlayer = SimpleExoPlayer.Builder(context)
            .setTrackSelector(trackSelector)
            .build()

        buildAdsLoader(video)

        com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector(mediaSession).setPlayer(exoPlayer)

        // ImaAdsLoader must be given the player before the media source that uses it is prepared.
        adsLoader?.setPlayer(exoPlayer)

        exoPlayer?.apply {
            addListener(eventListener)
            createAnalyticsListener(this)
            addListener(analyticsListener!!)
            prepare(
                MediaPlayerHelper.buildMediaSource(context, video, adsLoader, playerView)
            )
        }
    }
}
