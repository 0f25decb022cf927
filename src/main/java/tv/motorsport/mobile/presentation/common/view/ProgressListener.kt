/*
 * Scrub listener that seeks a Cast RemoteMediaClient when the user releases the time bar; start
 * and move events are ignored.
 */
package tv.motorsport.mobile.presentation.common.view

import com.google.android.exoplayer2.ui.TimeBar
import com.google.android.gms.cast.MediaSeekOptions
import com.google.android.gms.cast.framework.media.RemoteMediaClient

class ProgressListener(private val remoteMediaClient: RemoteMediaClient) : TimeBar.OnScrubListener {

    override fun onScrubStart(timeBar: TimeBar, position: Long) {
    }

    override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
        // Seeks even when canceled is true, using the last scrub position in milliseconds.
        remoteMediaClient.seek(MediaSeekOptions.Builder().setPosition(position).build())
    }

    override fun onScrubMove(timeBar: TimeBar, position: Long) {
    }
}
