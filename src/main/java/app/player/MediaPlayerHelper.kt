/*
 * Builds ExoPlayer media sources, a track selector and a media session, and supplies listeners
 * that pass subtitle and error events to callbacks. buildMediaSource picks HLS or DRM-protected
 * DASH by the MediaSourceSpec subtype, and with an ImaAdsLoader it wraps the result in an
 * AdsMediaSource whose ad UI sits in the PlayerView's overlay frame. TrackListener should get the
 * same selector the player uses, because subtitle state is read back from that selector's mapped
 * track info and parameters.
 */
package app.player

import android.content.Context
import android.support.v4.media.session.MediaSessionCompat
import android.view.View
import android.view.ViewGroup
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback
import com.google.android.exoplayer2.source.BaseMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ads.AdsLoader
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import tv.motorsport.mobile.presentation.flow.episode.player.MediaSourceSpec

object MediaPlayerHelper {

    fun buildMediaSource(
        context: Context,
        video: MediaSourceSpec,
        adsLoader: ImaAdsLoader?,
        playerView: PlayerView
    ): MediaSource {
        val dataSourceFactory = createDataSourceFactory(context)
        val mediaSource = createSource(video, dataSourceFactory)

        return if (adsLoader != null) {
            // Here secondaryUri is the ad tag, or Uri.EMPTY when it is null, and the spec itself
            // is passed as the ads identifier.
            AdsMediaSource(mediaSource, com.google.android.exoplayer2.upstream.DataSpec(video.secondaryUri ?: android.net.Uri.EMPTY), video, com.google.android.exoplayer2.source.DefaultMediaSourceFactory(dataSourceFactory), adsLoader, AdOverlayProvider(playerView))
        } else {
            mediaSource
        }
    }

    private fun createSource(
        video: MediaSourceSpec,
        dataSourceFactory: DataSource.Factory
    ): BaseMediaSource {
        // Both branches need primaryUri to be non-null, since !! throws otherwise.
        return when (video) {
            is MediaSourceSpec.PlainSource -> {
                HlsMediaSource.Factory(com.google.android.exoplayer2.source.hls.DefaultHlsDataSourceFactory(dataSourceFactory))
                    .createMediaSource(video.primaryUri!!)
            }
            is MediaSourceSpec.LicensedSource -> {
                // Licences are fetched over HTTP from the spec's license URI through a separate
                // HTTP data source factory, and multi-session is enabled on the DRM session
                // manager.
                DashMediaSource.Factory(dataSourceFactory)
                    .setDrmSessionManager(
                        DefaultDrmSessionManager.Builder()
                            .setMultiSession(true)
                            .build(
                                HttpMediaDrmCallback(
                                    video.getLicenseUri().toString(),
                                    DefaultHttpDataSourceFactory("Sample Video App")
                                )
                            )
                    )
                    .createMediaSource(video.primaryUri!!)
            }
        }
    }

    fun createTrackSelector(context: Context): DefaultTrackSelector {
        return DefaultTrackSelector(context, com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory()).also {
            // The renderer at index 2 is disabled in the initial parameters and stays off until
            // those parameters are changed.
            it.setParameters(
                it.parameters.buildUpon().setRendererDisabled(2, true).build()
            )
        }
    }

    /**
     * Only the first renderer of text type is checked. The result is the group index of that
     * renderer's selection override, or null when no tracks are mapped, there is no text renderer,
     * or no override is set. For example, an override on group 1 yields 1.
     */
    fun getCurrentSubtitleId(trackSelector: DefaultTrackSelector): Int? {
        val selectionOverride = trackSelector.currentMappedTrackInfo?.let { mappedTrackInfo ->
            for (rendererIndex in 0 until mappedTrackInfo.rendererCount) {
                if (mappedTrackInfo.getRendererType(rendererIndex) == C.TRACK_TYPE_TEXT) {
                    val group: TrackGroupArray = mappedTrackInfo.getTrackGroups(rendererIndex)
                    return@let trackSelector.parameters.getSelectionOverride(rendererIndex, group)
                }
            }
            null
        }
        return selectionOverride?.groupIndex
    }

    private fun createDataSourceFactory(context: Context): DefaultDataSourceFactory {
        // No transfer listener is given, and this user agent is sent with both HLS and DASH
        // content requests.
        return DefaultDataSourceFactory(context, Util.getUserAgent(context, "Sample Video App"), null)
    }

    fun createMediaSession(context: Context): MediaSessionCompat {
        // The session is given only the application context, and the package name serves as its
        // tag.
        return MediaSessionCompat(context.applicationContext, context.applicationContext.packageName)
    }

    class TrackListener(
        private val player: SimpleExoPlayer,
        private val trackSelector: DefaultTrackSelector,
        private val subtitleListCallback: (List<String>) -> Unit,
        private val currentSubtitleIdCallback: (Int?) -> Unit
    ) : Player.EventListener {

        override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
            super.onTracksChanged(trackGroups, trackSelections)
            // The current subtitle id is re-read from trackSelector on every track change.
            currentSubtitleIdCallback(getCurrentSubtitleId(trackSelector))
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            super.onPlayerStateChanged(playWhenReady, playbackState)
            // The label list is sent on every play or state change, but never while an ad is
            // playing.
            if (!player.isPlayingAd) {
                subtitleListCallback(trackSelector.listSubtitleTracks())
            }
        }
    }

    class AdOverlayProvider(private val view: PlayerView) : com.google.android.exoplayer2.ui.AdViewProvider {
        fun getAdOverlayViews(): Array<View> = arrayOf()
        /**
         * The ad view group is the PlayerView's overlay frame.
         */
        override fun getAdViewGroup(): ViewGroup = view.overlayFrameLayout as ViewGroup
    }

    class ErrorListener(private val callback: (Exception) -> Unit) : Player.EventListener {
        override fun onPlayerError(error: ExoPlaybackException) {
            super.onPlayerError(error)
            callback(error)
        }
    }

    // Collects the first format of every track group on the text renderers.
    private fun DefaultTrackSelector.listSubtitleTracks(): List<String> {
        val mappedTrackInfo = this.currentMappedTrackInfo
        return if (mappedTrackInfo != null) {
            val result = arrayListOf<String>()
            for (rendererIndex in 0 until mappedTrackInfo.rendererCount) {
                if (mappedTrackInfo.getRendererType(rendererIndex) == C.TRACK_TYPE_TEXT) {
                    val group: TrackGroupArray = mappedTrackInfo.getTrackGroups(rendererIndex)
                    // Each label comes from format 0 of its group, and a null label becomes an
                    // empty string. List order follows the groups across all text renderers, so
                    // with one text renderer a position equals the group index
                    // getCurrentSubtitleId reports.
                    for (j in 0 until group.length) {
                        val format = group.get(j).getFormat(0)
                        result.add(format.label.orEmpty())
                    }
                }
            }

            result
        } else emptyList()
    }
}
