/*
 * Shows a pending pay-per-view activation. Its button asks the shared PurchasesViewModel to
 * activate, and the activation-expiration countdown drives a label that is hidden once the
 * countdown reads zero.
 */
package tv.motorsport.mobile.presentation.flow.episode.promo.nested

import android.os.Bundle
import extensions2.setGoneIf
import formatting.DurationFormatter
import kotlinx.android.synthetic.main.fragment_pending_activation.*
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import promo.PurchasesViewModel
import tv.motorsport.mobile.R
import tv.motorsport.mobile.presentation.common.base.fragment.ViewFragment

class PendingActivationFragment : ViewFragment(R.layout.fragment_pending_activation) {

    // The view model is scoped to the fragment two levels up
    private val viewModel: PurchasesViewModel by lazy {
        getSharedViewModel(
            this,
            PurchasesViewModel::class,
            null,
            {
                requireParentFragment().requireParentFragment()
            },
            null
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is created on this first touch if a sibling fragment has not created it
        // already.
        enter_ppv_code_button.setOnClickListener {
            viewModel.activatePPV()
        }
        viewModel
            .getEpisodeActivationExpirationCountdownLD().observe(viewLifecycleOwner) { timerDuration ->
                updateActivationExpiry(timerDuration)
            }
    }

    private fun updateActivationExpiry(timerDuration: Long) {
        // A zero countdown hides the label. The text is still rewritten below, so it is current if
        // a later nonzero value shows the label again.
        setGoneIf(activationExpiration, timerDuration == 0L)
        activationExpiration.text =
            getString(
                R.string.code_expires_in,
                DurationFormatter.format(timerDuration, requireContext())
            )
    }
}
