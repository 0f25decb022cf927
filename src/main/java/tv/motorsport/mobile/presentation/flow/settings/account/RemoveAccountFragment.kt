/*
 * Lets the user delete their account after confirming their password, and then shows a message
 * that depends on the subscription vendor. The confirm button sends the typed password to the
 * state view model's deleteUser. The fragment observes that view model's active subscription
 * state. While it loads, the progress bar shows and the confirm button is disabled. An error's
 * message appears on the password field. On success the input form is hidden and the success
 * message is shown.
 */
package tv.motorsport.mobile.presentation.flow.settings.account

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.text.HtmlCompat
import extensions2.addResetErrorListener
import extensions2.makeVisible
import extensions2.setGoneIf
import extensions2.setVisibleIf
import kotlinx.android.synthetic.main.fragment_remove_account.*
import tv.motorsport.mobile.R
import app.model.SubscriptionVO
import tv.motorsport.mobile.presentation.common.base.fragment.BaseFragment
import tv.motorsport.mobile.presentation.common.base.fragment.ViewFragment

class RemoveAccountFragment : ViewFragment(R.layout.fragment_remove_account) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        remove_confirm_button.setOnClickListener {
            stateViewModel.deleteUser(remove_confirm_password.text.toString())
        }
        confirmPasswordContainer.addResetErrorListener()
        remove_delete_button.setOnClickListener {
            // remove_delete_button leaves the screen without deleting anything.
            navController.navigateUp()
        }
        stateViewModel.activeSubscription.observeState(
            viewLifecycleOwner,
            StateObserver(
                ::onSuccess,
                { confirmPasswordContainer.error = it.message },
                ::enableLoading
            )
        )
    }

    override fun enableLoading(boolean: Boolean) {
        super.enableLoading(boolean)
        deletion_pb.setVisibleIf(boolean)
        // A disabled confirm button keeps a second request from starting while one is loading.
        remove_confirm_button.isEnabled = !boolean
    }

    private fun onSuccess(subscription: SubscriptionVO) {
        input_layout.setGoneIf()
        success_layout.makeVisible()
        success_layout.text = HtmlCompat.fromHtml(
            getString(
                when (subscription.subscriptionVendor) {
                    // Any vendor not listed here gets the generic removal message.
                    SubscriptionVO.Vendor.GOOGLE_PLAY -> R.string.account_remove_success_google
                    SubscriptionVO.Vendor.APPLE -> R.string.account_remove_success_apple
                    SubscriptionVO.Vendor.AMAZON -> R.string.account_remove_success_amazon
                    SubscriptionVO.Vendor.ROKU -> R.string.account_remove_success_roku
                    else -> R.string.account_remove_success
                }
            ),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        // Makes the links in the HTML message tappable.
        success_layout.movementMethod = LinkMovementMethod.getInstance()
    }
}
