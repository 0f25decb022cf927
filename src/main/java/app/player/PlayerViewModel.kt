package app.player

import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import tv.motorsport.mobile.presentation.flow.episode.player.MediaSourceSpec

/**
 * Player screens observe the media source spec to play through this LiveData.
 */
abstract class PlayerViewModel : BaseViewModel() {
    abstract val playbackState: LiveData<MediaSourceSpec>
}
