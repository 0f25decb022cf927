/*
 * Lets the user pick a plan and buy it through a billing view model shared with the parent
 * fragment. On start, it observes the available SKU details and binds the monthly and annual
 * entries to their plan cards. Tapping a card starts a billing flow whose result goes to the
 * success or failure handler. Success refreshes the stored subscription and navigates to the
 * completion screen. An already-owned failure offers a restore, which reports back through the
 * same two handlers. Navigation arguments decide whether a free plan card is offered.
 */
package tv.motorsport.mobile.presentation.flow.settings.subscriptions

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import androidx.navigation.fragment.navArgs
import com.android.billingclient.api.SkuDetails
import com.google.android.material.snackbar.Snackbar
import extensions2.setGoneIf
import extensions2.setSpansOnTarget
import extensions2.setVisibleIf
import kotlinx.android.synthetic.main.fragment_subscription_chooser.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import subscription.SubscriptionCreatedDirections
import app.subscription.SubscriptionViewModel
import subscription.SubscriptionsChooserArgs
import tv.motorsport.mobile.BuildConfig
import tv.motorsport.mobile.R
import app.model.SubscriptionVO
import tv.motorsport.mobile.domain.exceptions.SubscriptionException
import tv.motorsport.mobile.presentation.common.base.fragment.BaseFragment
import tv.motorsport.mobile.presentation.common.base.fragment.ViewFragment
import tv.motorsport.mobile.utils.billing.BillingException

class SubscriptionsChooserFragment : ViewFragment(R.layout.fragment_subscription_chooser) {

    /**
     * The view model is scoped to the parent fragment, so every screen obtaining it from that
     * parent shares one instance and its SKU and billing state.
     */
    private val billingViewModel by sharedViewModel<SubscriptionViewModel>(from = { requireParentFragment() })
    private val navArgs by navArgs<SubscriptionsChooserArgs>()

    @SuppressLint("NewApi")
    private fun setupLegalText() {
        // LinkMovementMethod lets taps reach the URLSpans set below; without it the spans would
        // render but not open anything.
        legalLabel.movementMethod = LinkMovementMethod.getInstance()
        // The two span calls are chained on one spannable, pairing the privacy policy phrase with
        // the legal URL and the terms phrase with the terms URL.
        legalLabel.text =
            SpannableString(getString(R.string.by_clicking_continue))
                .setSpansOnTarget(
                    getString(R.string.privacy_policy),
                    URLSpan(getString(R.string.url_legal))
                )
                .setSpansOnTarget(
                    getString(R.string.terms_of_service),
                    URLSpan(getString(R.string.url_terms))
                )
    }

    /**
     * Only SKUs whose id equals the monthly or annual product id are bound, and others are
     * ignored. If the list holds a duplicate id, the later entry wins, because the card's details
     * and listener are overwritten.
     */
    private fun bindSkuDetails(skuDetails: List<SkuDetails>) {
        for (details in skuDetails) {
            if (details.sku == SubscriptionVO.Plan.MONTHLY.productId) {
                monthlyPlanCard.skuDetails = details
                monthlyPlanCard.setOnClickListener { startPurchase(details) }
            }
            if (details.sku == SubscriptionVO.Plan.ANNUAL.productId) {
                annualPlanCard.skuDetails = details
                annualPlanCard.setOnClickListener { startPurchase(details) }
            }
        }
    }

    /**
     * Both extra premium texts are toggled together; the caller drives this from
     * BuildConfig.TRIAL_ENABLED.
     */
    private fun setPremiumTextVisible(visible: Boolean) {
        subscription_premium_reason_7.setVisibleIf(visible)
        subscription_premium_description_4.setVisibleIf(visible)
    }

    /**
     * Each tap starts a new billing flow and registers a fresh observer on its result, tied to the
     * view lifecycle.
     */
    private fun startPurchase(details: SkuDetails) {
        billingViewModel
            .initBillingFlow(details, requireActivity())
            .observeState(
                viewLifecycleOwner,
                StateObserver(::onSubscriptionCreated, ::onSubscriptionCreationFailed)
            )
    }

    /**
     * The parameter is optional so the free plan card can reuse this path with no subscription.
     * The user's subscription state is reloaded before navigating, so the settings show the plan
     * the user now has.
     */
    private fun onSubscriptionCreated(subscription: SubscriptionVO? = null) {
        getStateViewModel().updateCurrentSubscription()
        getNavController().navigate(SubscriptionCreatedDirections.actionToCreationComplete())
    }

    private fun onSubscriptionCreationFailed(e: Throwable) {
        // Order matters. An already-owned BillingException offers a restore, and a
        // BillingException with any other code skips the first case. Since the second case only
        // matches SubscriptionException, such an error falls through to the generic error display.
        // A null message gives an empty snackbar text.
        when {
            // 7: the billing response for an item that is already owned
            e is BillingException && e.responseCode == 7 ->
                Snackbar.make(requireView(), e.message ?: "", Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.try_to_restore)) { restorePurchases() }
                    .show()
            // A SubscriptionException offers a link to the Play subscriptions page rather than a
            // retry.
            e is SubscriptionException ->
                Snackbar.make(
                        requireView(),
                        getString(R.string.unable_to_restore),
                        Snackbar.LENGTH_LONG
                    )
                    .setAction(getString(R.string.open_play)) {
                        Intent(Intent.ACTION_VIEW).let {
                            it.data = Uri.parse(getString(R.string.url_play_subscriptions))
                            startActivity(it)
                        }
                    }
                    .show()
            else -> showError(getErrorType(e), e.message)
        }
    }

    /**
     * Restore shares the purchase handlers, so a successful restore also refreshes the
     * subscription and opens the completion screen, and a failed one re-enters the same error
     * branching.
     */
    private fun restorePurchases() {
        billingViewModel
            .restorePurchase()
            .observeState(
                viewLifecycleOwner,
                StateObserver(::onSubscriptionCreated, ::onSubscriptionCreationFailed)
            )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // SKU details are observed once the activity exists, and each emitted list rebinds the
        // plan cards.
        billingViewModel.getSkuLSD().observeState(
            viewLifecycleOwner,
            StateObserver({ bindSkuDetails(it) })
        )

        // The free card skips billing and goes straight to the success path with a null
        // subscription.
        subscription_scv_plan_free.setOnClickListener { onSubscriptionCreated() }
        subscription_scv_plan_free.setVisibleIf(navArgs.showFreePlan)
        // The label follows the same flag as the free card's visibility; with showFreePlan false,
        // for example, the card is hidden and the plain select-your-plan text is used.
        selectYourPlanLabel.text =
            getString(
                if (navArgs.showFreePlan) R.string.select_your_plan_with_free_option
                else R.string.select_your_plan
            )

        setupLegalText()
        setPremiumTextVisible(BuildConfig.TRIAL_ENABLED)
    }

    /**
     * Overrides the base loading hook: the blocking progress view is shown while loading and set
     * to gone otherwise.
     */
    override fun setLoading(isLoading: Boolean) {
        subscription_blocking_progress.setGoneIf(!isLoading)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
