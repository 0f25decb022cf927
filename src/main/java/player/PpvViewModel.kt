/*
 * Gives PlayerViewModel's playbackState a MutableLiveData created with no initial value and
 * exposed only as LiveData.
 */
package player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.player.PlayerViewModel
import tv.motorsport.mobile.presentation.flow.episode.player.MediaSourceSpec

/**
 * The pay-per-view player screen's view model. That screen is unfinished (its fragment's track
 * and release calls are TODO), so no media source is selected yet and playbackState stays empty.
 */
class PpvViewModel : PlayerViewModel() {
    override val playbackState: LiveData<MediaSourceSpec> = MutableLiveData()
}
