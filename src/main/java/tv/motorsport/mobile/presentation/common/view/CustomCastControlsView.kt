/*
 * Cast playback controls bound to a RemoteMediaClient: play and pause buttons, a buffering
 * indicator, position and duration labels, and a time bar that seeks when released.
 * setupCastControls drops the listeners of any earlier client, stores the new client and registers
 * a status callback plus a one-second progress listener. Attaching and detaching the view then add
 * and remove those same listeners. listenersRegistered prevents a second registration when the
 * view is reattached.
 */
package tv.motorsport.mobile.presentation.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import java.util.concurrent.TimeUnit
import tv.motorsport.mobile.R
import extensions2.setVisibleIf

class CustomCastControlsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_cast_custom_controls, this, true)

    }

    private var castClient: RemoteMediaClient? = null
    private var statusCallback: RemoteMediaClient.Callback? = null
    private var castProgressListener: RemoteMediaClient.ProgressListener? = null
    /**
     * True while statusCallback and castProgressListener are registered on castClient;
     * setupCastControls and onAttachedToWindow set it, and releaseCastListeners clears it.
     */
    private var listenersRegistered = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Does nothing until setupCastControls has supplied a client. After registering, the
        // button state is refreshed because playback may have changed while the view was detached.
        val client = castClient ?: return
        if (listenersRegistered) return
        statusCallback?.let { client.registerCallback(it) }
        castProgressListener?.let { client.addProgressListener(it, 1000L) }
        listenersRegistered = true
        updateButtonVisibility(client.isPlaying, client.isBuffering)
    }

    override fun onDetachedFromWindow() {
        releaseCastListeners()
        super.onDetachedFromWindow()
    }

    private fun releaseCastListeners() {
        val client = castClient ?: return
        statusCallback?.let { client.unregisterCallback(it) }
        castProgressListener?.let { client.removeProgressListener(it) }
        listenersRegistered = false
    }

    /**
     * Exactly one control shows for each state: buffering shows only the spinner, playing shows
     * pause, and not playing shows play.
     */
    private fun updateButtonVisibility(
            isPlaying: Boolean,
            isBuffering: Boolean
    ) {
        setVisibleIf(
                findViewById(R.id.cast_buffering),
                isBuffering
        )

        setVisibleIf(
                findViewById(R.id.cast_play),
                isPlaying.not() && isBuffering.not()
        )
        setVisibleIf(
                findViewById(R.id.cast_pause),
                isPlaying && isBuffering.not()
        )
    }

    private fun setupPlayPauseBtns(remoteMediaClient: RemoteMediaClient) {
        findViewById<ImageButton>(R.id.cast_play).setOnClickListener { view ->
            remoteMediaClient.play()
        }
        findViewById<ImageButton>(R.id.cast_pause).setOnClickListener { view ->
            remoteMediaClient.pause()
        }

        updateButtonVisibility(remoteMediaClient.isPlaying, remoteMediaClient.isBuffering)

        val callback = object : RemoteMediaClient.Callback() {
            override fun onStatusUpdated() {
                super.onStatusUpdated()
                updateButtonVisibility(remoteMediaClient.isPlaying, remoteMediaClient.isBuffering)
            }
        }
        // The callback is registered on each call; the previous one is removed before setup.
        statusCallback = callback
        remoteMediaClient.registerCallback(callback)
    }

    private fun setupProgress(remoteMediaClient: RemoteMediaClient) {
        // Enabling the bar lets the user scrub it; position and duration arrive through
        // updateProgress at the 1000 ms listener interval.
        findViewById<DefaultTimeBar>(R.id.cast_progress).isEnabled = true
        val listener = RemoteMediaClient.ProgressListener { progress, total ->
            updateProgress(progress, total)
        }
        castProgressListener = listener
        remoteMediaClient.addProgressListener(listener, 1000L)
        // Scrubbing the time bar seeks the remote player once the drag stops.
        findViewById<DefaultTimeBar>(R.id.cast_progress).addListener(
            ProgressListener(
                remoteMediaClient
            )
        )
    }

    fun setupCastControls(remoteMediaClient: RemoteMediaClient) {
        // Unregisters from the previous client first, so switching clients leaves no callbacks on
        // the old one.
        releaseCastListeners()
        castClient = remoteMediaClient
        setupProgress(remoteMediaClient)
        setupPlayPauseBtns(remoteMediaClient)
        // Set to true because both setup helpers registered directly, so a following
        // onAttachedToWindow does not register them again.
        listenersRegistered = true
    }

    private fun updateProgress(progress: Long, total: Long) {
        findViewById<TextView>(R.id.cast_position).text = formatTime(progress)
        findViewById<TextView>(R.id.cast_duration).text = formatTime(total)
        findViewById<DefaultTimeBar>(R.id.cast_progress).setPosition(progress)
        findViewById<DefaultTimeBar>(R.id.cast_progress).setDuration(total)
    }

    /**
     * The hour field is dropped under one hour: 125000 ms gives 02:05 and 3725000 ms gives
     * 1:02:05, with minutes and seconds taken modulo 60.
     */
    private fun formatTime(time: Long): String {
        return if (TimeUnit.MILLISECONDS.toHours(time) == 0L) {
            String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(time) % TimeUnit.HOURS.toMinutes(1), TimeUnit.MILLISECONDS.toSeconds(time) % TimeUnit.MINUTES.toSeconds(1))
        } else {
            String.format("%d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(time), TimeUnit.MILLISECONDS.toMinutes(time) % TimeUnit.HOURS.toMinutes(1), TimeUnit.MILLISECONDS.toSeconds(time) % TimeUnit.MINUTES.toSeconds(1))
        }
    }

}
