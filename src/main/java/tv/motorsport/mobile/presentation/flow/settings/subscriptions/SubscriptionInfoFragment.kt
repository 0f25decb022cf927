/*
 * Shows the user's current subscription and links out to where it is managed. Once the activity is
 * created, it observes the subscription held by the state view model, and each delivered value
 * fills the plan card and the confirmation label. Tapping the card maps the subscription's vendor
 * to a management URL string and opens it with an ACTION_VIEW intent. If the vendor has no URL, it
 * shows a snackbar instead.
 */
package tv.motorsport.mobile.presentation.flow.settings.subscriptions

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar
import kotlinx.android.synthetic.main.fragment_subscription_info.*
import tv.motorsport.mobile.R
import app.model.SubscriptionVO
import tv.motorsport.mobile.presentation.common.base.fragment.BaseFragment
import tv.motorsport.mobile.presentation.common.base.fragment.ViewFragment

class SubscriptionInfoFragment : ViewFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_subscription_info, container, false)

    /**
     * Vendors map to string resource ids, not literal URLs, so the links themselves live in
     * resources; any vendor outside the five listed falls to else and yields null.
     */
    private fun openSubscriptionManagement(subscription: SubscriptionVO) {
        val urlId =
            when (subscription.subscriptionVendor) {
                SubscriptionVO.Vendor.GOOGLE_PLAY -> R.string.url_play_subscriptions
                SubscriptionVO.Vendor.WEB_SITE -> R.string.url_mstv_subscriptions
                SubscriptionVO.Vendor.AMAZON -> R.string.url_amazon_subscriptions
                SubscriptionVO.Vendor.ROKU -> R.string.url_roku_subscriptions
                SubscriptionVO.Vendor.APPLE -> R.string.url_itunes_subscriptions
                else -> null
            }

        // A null id means there is no known management page, so an unlisted vendor shows the
        // unknown-vendor snackbar and no activity is started.
        when (urlId) {
            null ->
                Snackbar.make(
                        requireView(),
                        getString(R.string.unknown_subscription_vendor),
                        Snackbar.LENGTH_LONG
                    )
                    .show()
            else ->
                Intent(Intent.ACTION_VIEW)
                    .apply {
                        data = Uri.parse(getString(urlId))
                        startActivity(this)
                    }
        }
    }

    /**
     * Runs for each subscription value the state emits, so the labels are rebound and the card's
     * click listener is replaced every time.
     */
    private fun setupCurrentPlanView(subscription: SubscriptionVO) {
        currentPlanCard.subscriptionType = subscription.currentSubscription
        currentPlanCard.price = subscription.currentSubscription.price

        // Trial plans show their end date, and every other plan shows the next billing date; a
        // monthly plan, for example, gets the next-payment text.
        confirmationLabel.text =
            when (subscription.currentSubscription) {
                SubscriptionVO.Plan.TRIAL ->
                    getString(R.string.trial_valid_till, subscription.endDate)
                else ->
                    getString(R.string.next_payment_occurs_on, subscription.nextBillingDate)
            }

        currentPlanCard.setOnClickListener {
            openSubscriptionManagement(subscription)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Only a success handler is passed, and observation is bound to the view lifecycle owner
        // rather than to the fragment itself.
        getStateViewModel()
            .subscription
            .observeState(viewLifecycleOwner, StateObserver(::setupCurrentPlanView))
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
