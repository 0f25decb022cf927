package tv.motorsport.mobile.presentation.common.view

import com.google.android.exoplayer2.ui.TimeBar
import com.google.android.gms.cast.framework.media.RemoteMediaClient

class ProgressListener(private val remoteMediaClient: RemoteMediaClient) : TimeBar.OnScrubListener {

    override fun a(timeBar: TimeBar, position: Long) {
    }

    /**
     * Seeks the remote media to the position where the scrub ended, even when canceled is true.
     */
    override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
        remoteMediaClient.I(q5.i_2.a_2().c(position).a())
    }

    override fun c(timeBar: TimeBar, position: Long) {
    }
}
