/*
 * Plugs a PpvViewModel, supplied lazily by Koin's viewModel delegate, into the shared video screen
 * of BaseVideoFragment, overriding its release, track selection and view teardown hooks.
 */
package tv.motorsport.mobile.presentation.flow.episode2.ppv

import org.koin.androidx.viewmodel.ext.android.viewModel
import player.PpvViewModel
import tv.motorsport.mobile.presentation.flow.episode2.base.BaseVideoFragment

class EpisodePPVFragment : BaseVideoFragment() {
    override val viewModel: PpvViewModel by viewModel()

    override fun release() {
        TODO("Not yet implemented")
    }

    override fun onTrackSelected(trackId: Long) {
        TODO("Not yet implemented")
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
