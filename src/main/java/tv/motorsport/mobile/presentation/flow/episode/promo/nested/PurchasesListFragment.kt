/*
 * Lists the ways to get access to an episode: rent, buy or subscribe. Purchase models from the
 * shared PurchasesViewModel arrive through LiveData, and each model's option type decides which
 * button gets a label, a click listener and visibility. Rent and buy clicks hand the model to
 * launchPurchaseFlow together with the activity and navController. Subscribe instead navigates to
 * the join page using the channel name from the shared EpisodeViewModel, and a separate processing
 * stream toggles the rent and buy buttons.
 */
package tv.motorsport.mobile.presentation.flow.episode.promo.nested

import android.annotation.SuppressLint
import android.os.Bundle
import app.episode.EpisodeViewModel
import app.episode.nav.EpisodeHostFragmentDirections
import app.model.EpisodeAccess
import extensions2.setVisibleIf
import kotlinx.android.synthetic.main.fragment_purchases_list.*
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import promo.PurchasesViewModel
import tv.motorsport.mobile.R
import tv.motorsport.mobile.presentation.common.base.fragment.ViewFragment
import java.util.concurrent.TimeUnit

class PurchasesListFragment : ViewFragment(R.layout.fragment_purchases_list) {

    // Both view models are scoped to the fragment two levels up
    private val purchaseViewModel: PurchasesViewModel by lazy {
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

    /**
     * Only the subscribe button reads this, for the current channel name.
     */
    private val purchasesViewModel: EpisodeViewModel by lazy {
        getSharedViewModel(
            this,
            EpisodeViewModel::class,
            null,
            {
                requireParentFragment().requireParentFragment()
            },
            null
        )
    }

    /**
     * Only rent and buy are touched; the subscribe button is left as it is.
     */
    private fun setPurchaseButtonsEnabled(isEnabled: Boolean) {
        purchaseOptionBuy.isEnabled = isEnabled
        purchaseOptionRent.isEnabled = isEnabled
    }

    // Durations above 48 hours are shown in days
    @SuppressLint("DefaultLocale")
    private fun formatDuration(duration: Long) = if (duration > 48L) {
        // The value is taken as hours, and toDays truncates, so 72 gives 3 days and 50 gives 2
        // days. The day count both picks the plural form and fills its placeholder.
        with(TimeUnit.HOURS) {
            requireContext().resources.getQuantityString(
                R.plurals.days, this.toDays(duration).toInt(), this.toDays(duration)
            ).toLowerCase()
        }
    } else {
        // Here the hour count itself selects and fills the plural, so 48 gives the 48-hours form.
        requireContext().resources.getQuantityString(
            R.plurals.hours, duration.toInt(), duration
        ).toLowerCase()
    }

    @SuppressLint("DefaultLocale")
    private fun bindPurchaseOptions(purchaseModels: List<PurchasesViewModel.PurchaseModel>) {
        // This runs on every purchaseModels emission. setOnClickListener replaces any earlier
        // listener, so each button acts on the model from the latest list, and a later model of
        // the same type overrides an earlier one.
        for (purchaseModel in purchaseModels) {
            // The option becomes the receiver, so after the smart cast, duration and expiry below
            // are read from the PricedPurchaseItem.
            with(purchaseModel.option) {
                when (this) {
                    is EpisodeAccess.PurchaseOption.PurchaseItem.PricedPurchaseItem -> {
                        purchaseOptionRent.setOnClickListener {
                            // Without SKU details there is nothing to launch, so the click does
                            // nothing.
                            if (purchaseModel.skuDetails != null) {
                                purchaseViewModel
                                    .launchPurchaseFlow(
                                        purchaseModel,
                                        requireActivity(),
                                        navController
                                    )
                            }
                        }
                        // If a previous purchase exists, the restore text in parentheses fills the
                        // placeholder; otherwise the SKU price does.
                        purchaseOptionRent.text =
                            getString(
                                R.string.rent, purchaseModel.previouslyPurchased?.let {
                                    "(${getString(R.string.restore)})"
                                } ?: purchaseModel.skuDetails?.price
                            )
                        // The rental length goes through formatDuration, while expiry is always
                        // shown in hours, so duration 72 and expiry 48 fill in 3 days and 48
                        // hours.
                        purchaseOptionRentDescription.text = getString(
                            R.string.just_rent_it,
                            formatDuration(duration),
                            requireContext().resources.getQuantityString(
                                R.plurals.hours, expiry.toInt(), expiry
                            ).toLowerCase()
                        )
                        setVisibleIf(purchaseOptionRent)
                        setVisibleIf(purchaseOptionRentDescription)
                    }
                    is EpisodeAccess.PurchaseOption.PurchaseItem.SimplePurchaseItem -> {
                        purchaseOptionBuy.setOnClickListener {
                            if (purchaseModel.skuDetails != null) {
                                purchaseViewModel
                                    .launchPurchaseFlow(
                                        purchaseModel,
                                        requireActivity(),
                                        navController
                                    )
                            }
                        }
                        // The same restore-or-price rule applies as for the rent label.
                        purchaseOptionBuy.text = getString(
                            R.string.buy_and_watch,
                            purchaseModel.previouslyPurchased?.let {
                                "(${getString(R.string.restore)})"
                            } ?: purchaseModel.skuDetails?.price
                        )
                        setVisibleIf(purchaseOptionBuy)
                        setVisibleIf(purchaseOptionBuyDescription)
                    }
                    is EpisodeAccess.PurchaseOption.NoPurchase -> {
                        // Subscribing needs no SKU. It navigates to the join page flow with the
                        // channel name from EpisodeViewModel, or an empty string when the channel
                        // holds no value or data.
                        purchaseOptionSubscribe.setOnClickListener {
                            navController.navigate(
                                EpisodeHostFragmentDirections
                                    .actionEpisodeDestToJoinPageFlowFragment(
                                        purchasesViewModel.episodeChannel.value?.data?.name ?: ""
                                    )
                                    .setAnimated(false)
                                    .setClearBackStack(true)
                            )
                        }
                        setVisibleIf(purchaseOptionSubscribe)
                        setVisibleIf(purchaseOptionSubscribeDescription)
                    }
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both observers are bound to viewLifecycleOwner, so the synthetic view references are
        // only touched while the view exists.
        purchaseViewModel
            .purchaseModels.observe(viewLifecycleOwner) { purchaseModels ->
                bindPurchaseOptions(purchaseModels)
            }
        purchaseViewModel
            .processing.observe(viewLifecycleOwner) { isProcessing ->
                setPurchaseButtonsEnabled(isProcessing)
            }
    }
}
