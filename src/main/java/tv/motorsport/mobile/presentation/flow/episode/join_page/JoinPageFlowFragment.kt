/*
 * Shows the join screen either as a promo panel for pay-per-view content or as a swipeable pager
 * with sign-in and join actions, choosing the variant from the navigation arguments and the login
 * state read from stateViewModel. Every action ends in one of two ways: popping the back stack, or
 * opening the settings flow in login, register or subscriptions mode while removing this screen
 * from the back stack. A back-press callback is registered only between onStart and onStop, so it
 * does not catch back presses while the fragment is stopped.
 */
package tv.motorsport.mobile.presentation.flow.episode.join_page

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.NavOptions
import app.carousels.FlowDirections
import app.join.adapter.JoinPagerAdapter
import app.join.args.JoinPageFlowFragmentArgs
import extensions2.boldAccentSuffix
import extensions2.invisible
import extensions2.visible
import kotlinx.android.synthetic.main.fragment_flow_join_page.*
import tv.motorsport.mobile.R
import tv.motorsport.mobile.presentation.common.base.fragment.ViewFragment
import tv.motorsport.mobile.presentation.flow.settings.SettingsFlowMode

class JoinPageFlowFragment :
    ViewFragment(R.layout.fragment_flow_join_page) {

    private var promoVisible = false

    private val pagerAdapter by lazy {
        JoinPagerAdapter(requireContext())
    }

    /**
     * Disables itself before popping, so that further back presses go to the dispatcher's other
     * callbacks instead of this one.
     */
    private inner class BackPressCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            isEnabled = false
            finishFlow()
        }
    }

    private val backPressCallback = BackPressCallback()

    override fun onStart() {
        super.onStart()
        // Added on every start and removed on every stop; the dispatcher gives the most recently
        // added callback priority.
        requireActivity().onBackPressedDispatcher.addCallback(backPressCallback)
    }

    override fun onStop() {
        super.onStop()
        backPressCallback.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments?.let(JoinPageFlowFragmentArgs::fromBundle)
        val important = args?.inclusive ?: false
        // The title is used only as the promo heading and may be null.
        val custom = args?.title
        promoVisible = important
        val isPPV = args?.isPPV ?: false

        closeButton.setOnClickListener {
            onCloseClick(it)
        }

        // An unset login state counts as logged out, so the screen offers sign-in and
        // registration.
        val isLoggedIn = stateViewModel.loginState.value ?: false

        // pay-per-view shows the promo screen instead of the pager
        if (isPPV) {
            showPromo(isLoggedIn, custom)
        } else {
            setupSignInLink(isLoggedIn)
            setupPager()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupSignInLink(isLoggedIn: Boolean) {
        viewPagerContainer.isVisible = true

        // Logged-in users get no sign-in link, and the join button opens subscriptions; other
        // users see the accented sign-in link, and the join button opens registration.
        if (isLoggedIn) {
            signIn.invisible()

            joinButton.setOnClickListener {
                onSubscribeClick(it)
            }
        } else {
            signIn.text = getString(R.string.already_have_account_sign_in)
                .boldAccentSuffix(getString(R.string.sign_in), requireContext())
            signIn.visible()
            signIn.setOnClickListener {
                onSignInClick(it)
            }
            joinButton.setOnClickListener {
                onRegisterClick(it)
            }
        }
    }

    private fun setupPager() {
        viewPager.adapter = pagerAdapter
        indicator.attachToPager(viewPager)
    }

    private fun showPromo(isLoggedIn: Boolean, custom: String?) {
        promoContainer.isVisible = true

        promoTitle.text = custom
        // Hidden for logged-in users; for them the promo button reads watch_more and opens
        // subscriptions instead of registration.
        promoSignIn.isGone = isLoggedIn
        promoSignIn.text = getString(R.string.already_have_account_sign_in)
            .boldAccentSuffix(getString(R.string.sign_in), requireContext())

        promoSignIn.setOnClickListener {
            onSignInTextClick(it)
        }

        promoJoinButton.text = if (isLoggedIn) {
            getString(R.string.watch_more)
        } else {
            getString(R.string.join_and_watch)
        }

        promoJoinButton.setOnClickListener {
            onPromoButtonClick(isLoggedIn, it)
        }
    }

    private fun navigateToSettingsFlow(mode: SettingsFlowMode) {
        // popUpTo the join page destination with inclusive set to true removes this screen, so
        // backing out of settings skips it.
        navController.navigate(
            FlowDirections.settingsFlow().withMode(mode),
            NavOptions.Builder()
                .setPopUpTo(R.id.join_page_flow_dest, true)
                .build()
        )
    }

    private fun navigateToLoginFlow() {
        navigateToSettingsFlow(SettingsFlowMode.LOGIN_FLOW_WITH_SUBSCRIPTION_AFTERWARDS)
    }

    private fun navigateToRegisterFlow() {
        navigateToSettingsFlow(SettingsFlowMode.REGISTER_FLOW)
    }

    private fun navigateToSubscriptions() {
        navigateToSettingsFlow(SettingsFlowMode.SUBSCRIPTIONS_FLOW)
    }

    private fun finishFlow() {
        // Pops this screen; both the close button and the back-press callback end here.
        navController.popBackStack()
    }

    private fun onSignInClick(view: View) {
        navigateToLoginFlow()
    }

    private fun onRegisterClick(view: View) {
        navigateToRegisterFlow()
    }

    private fun onCloseClick(view: View) {
        finishFlow()
    }

    private fun onSubscribeClick(view: View) {
        navigateToSubscriptions()
    }

    private fun onSignInTextClick(view: View) {
        navigateToLoginFlow()
    }

    private fun onPromoButtonClick(isLoggedIn: Boolean, view: View) {
        if (isLoggedIn) {
            navigateToSubscriptions()
        } else {
            navigateToRegisterFlow()
        }
    }
}
