/*
 * Shows how long an active rental has left by observing the access-expiration countdown of a
 * PurchasesViewModel shared with its grandparent fragment, and rewriting the label on every
 * emitted value.
 */
package tv.motorsport.mobile.presentation.flow.episode.promo.nested

import android.os.Bundle
import formatting.DurationFormatter
import kotlinx.android.synthetic.main.fragment_active_rent.*
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import promo.PurchasesViewModel
import tv.motorsport.mobile.R
import tv.motorsport.mobile.presentation.common.base.fragment.ViewFragment

class ActiveRentFragment : ViewFragment(R.layout.fragment_active_rent) {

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
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel
            .getEpisodeAccessExpirationCountdownLD().observe(viewLifecycleOwner) { timerDuration ->
                updateExpiresIn(timerDuration)
            }
    }

    private fun updateExpiresIn(timerDuration: Long) {
        activationExpiration.text =
            getString(
                R.string.rent_expires_in,
                DurationFormatter.format(timerDuration, requireContext())
            )
    }
}
