/*
 * Drives the profile settings screen, switching its sections between logged-in and logged-out
 * layouts and keeping account, gender, region and subscription rows filled from view-model data.
 * Observers set up in onActivityCreated feed the login state, user, subscription and selected
 * region into the view-update methods, while onViewCreated binds click handlers, acts on the
 * navigation mode argument and asks stateViewModel to load the user and subscription. The
 * isLoggedIn flag is shared state: updateLoginState writes it and setupCurrentUserInfo reads it,
 * so the user rows are filled only after a login state of true has arrived. Gender changes and
 * purchase restores start view-model calls whose results or errors come back through StateObserver
 * callbacks.
 */
package tv.motorsport.mobile.presentation.flow.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.Snackbar
import extensions2.hide
import extensions2.show
import extensions2.showIf
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.livedata.Resource
import app.profile.nav.MainSettingsFragmentArgs
import app.profile.nav.ProfileFlowDirections
import app.profile.nav.SettingsViewModel
import app.subscription.SubscriptionViewModel
import tv.motorsport.mobile.BuildConfig
import tv.motorsport.mobile.R
import app.model.Gender
import app.model.RegionVO as Region
import app.model.SubscriptionVO
import app.model.UserVO
import tv.motorsport.mobile.domain.exceptions.NotLoggedInException
import tv.motorsport.mobile.domain.exceptions.SubscriptionException
import tv.motorsport.mobile.presentation.common.base.fragment.BaseFragment
import tv.motorsport.mobile.presentation.common.base.fragment.ViewFragment
import tv.motorsport.mobile.presentation.common.view.SettingsItemView

class MainSettingsFragment : ViewFragment(R.layout.fragment_settings_main) {

    /**
     * Navigation arguments for this destination; only the mode is read, once, in onViewCreated.
     */
    private val args by navArgs<MainSettingsFragmentArgs>()

    /**
     * Set by updateLoginState and checked by setupCurrentUserInfo, which does nothing while it is
     * false.
     */
    private var isLoggedIn = false

    private val subscriptionViewModel by viewModel<SubscriptionViewModel>()
    /**
     * Scoped to the parent fragment, so a region chosen on a sibling screen in the same parent
     * reaches updateAccountLabel here.
     */
    private val regionViewModel by sharedViewModel<SettingsViewModel>(from = { requireParentFragment() })

    /**
     * Built on first use, when the gender row is tapped; the non-null assertions throw if
     * dialog_gender lacks any of the three button ids.
     */
    private val genderDialog by lazy {
        BottomSheetDialog(requireContext()).apply {
            setContentView(R.layout.dialog_gender)

            findViewById<TextView>(R.id.button_male)!!.setOnClickListener {
                changeGender(Gender.MALE)
                dismiss()
            }
            findViewById<TextView>(R.id.button_female)!!.setOnClickListener {
                changeGender(Gender.FEMALE)
                dismiss()
            }
            findViewById<TextView>(R.id.button_other)!!.setOnClickListener {
                changeGender(Gender.OTHER)
                dismiss()
            }
        }
    }

    /**
     * A NotLoggedInException re-runs setupCurrentUserInfo with no user, which clears the name,
     * nickname and gender rows if still flagged as logged in; any other error opens an error
     * dialog.
     */
    private fun handleError(it: Throwable) {
        if (it is NotLoggedInException) {
            setupCurrentUserInfo()
        } else {
            showErrorDialog(getErrorType(it))
        }
    }

    /**
     * Pop options remove profile_dest and everything above it, so pressing back from the target
     * screen does not return to these settings.
     */
    private fun navigateByMode(mode: SettingsFlowMode) {
        val args = NavOptions
            .Builder()
            .setPopUpTo(R.id.profile_dest, true)
            .build()

        when(mode) {
            SettingsFlowMode.LOGIN_FLOW -> {
                navController.navigate(ProfileFlowDirections.toLoginDest(), args)
            }

            SettingsFlowMode.LOGIN_FLOW_WITH_SUBSCRIPTION_AFTERWARDS -> {
                navController.navigate(ProfileFlowDirections.toLoginDest().setSubscriptionAfterwards(true), args)
            }

            SettingsFlowMode.REGISTER_FLOW -> {
                navController.navigate(ProfileFlowDirections.toRegisterDest(), args)
            }

            // Does not navigate at once; it waits for a user emission that carries an email and
            // then opens the confirm-email screen.
            SettingsFlowMode.CONFIRM_EMAIL -> {
                observeConfirmEmail()
            }

            SettingsFlowMode.SUBSCRIPTIONS_FLOW -> {
                navController.navigate(ProfileFlowDirections.toSubscriptionsChooserDest(), args)
            }

            else -> {

            }
        }
    }

    private fun navigateWithUser(it: Resource<UserVO>) {
        // An emission without data is skipped; navigation waits for one carrying the email.
        val email = it.data?.email ?: return
        val args = NavOptions
            .Builder()
            .setPopUpTo(R.id.profile_dest, true)
            .build()

        // The destination check stops a later user emission from pushing the confirm-email screen
        // again once the user has already left profile_dest.
        val currentId = navController.currentDestination?.id

        if (currentId != R.id.profile_dest) {
            return
        }

        navController.navigate(
            ProfileFlowDirections.toConfirmEmailDest(email),
            args
        )
    }

    /**
     * A SubscriptionException shows a snackbar whose action opens the store subscription URL
     * through ACTION_VIEW; any other error shows a dialog whose positive button retries the
     * restore.
     */
    private fun onPurchaseRestoreFailed(it: Throwable) {
        if (it is SubscriptionException) {
            Snackbar.make(requireView(), getString(R.string.unable_to_restore), Snackbar.LENGTH_LONG)
                .setAction(getString(R.string.open_play)) {
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(getString(R.string.url_play_subscriptions))
                    }

                    startActivity(intent)
                }
                .show()
        } else {
            showErrorDialog(getErrorType(it), message = it.message, positiveFunction = {
                restorePurchases()
            })
        }
    }

    /**
     * The logged-in branch does not touch group_avatar, so its visibility stays as the layout or
     * an earlier logged-out call left it.
     */
    private fun updateLoginState(state: Boolean) {
        if (state) {
            isLoggedIn = true
            requireView().findViewById<LinearLayout>(R.id.settings_list).show()
            requireView().findViewById<MaterialCardView>(R.id.group_account).show()
            requireView().findViewById<MaterialCardView>(R.id.group_subscription).show()
            requireView().findViewById<MaterialButton>(R.id.sign_up).hide()
            requireView().findViewById<MaterialButton>(R.id.sign_in).hide()
            requireView().findViewById<MaterialButton>(R.id.log_out).show()
        } else {
            isLoggedIn = false
            requireView().findViewById<LinearLayout>(R.id.settings_list).show()
            requireView().findViewById<MaterialCardView>(R.id.group_avatar).hide()
            requireView().findViewById<MaterialCardView>(R.id.group_account).hide()
            requireView().findViewById<MaterialCardView>(R.id.group_subscription).hide()
            requireView().findViewById<MaterialButton>(R.id.sign_up).show()
            requireView().findViewById<MaterialButton>(R.id.sign_in).show()
            requireView().findViewById<MaterialButton>(R.id.log_out).hide()
        }
    }

    private fun bindClickListeners() {
        // Profile
        requireView().findViewById<SettingsItemView>(R.id.profile_item).setOnClickListener {
            onProfileClicked()
        }

        // Payment Method
        requireView().findViewById<SettingsItemView>(R.id.payment_item).setOnClickListener {
            onPaymentClicked()
        }

        // E-Mail
        requireView().findViewById<SettingsItemView>(R.id.email_item).setOnClickListener {
            onEmailClicked()
        }

        // Password
        requireView().findViewById<SettingsItemView>(R.id.password_item).setOnClickListener {
            onPasswordClicked()
        }

        // Account
        requireView().findViewById<SettingsItemView>(R.id.account_item).setOnClickListener {
            onDeleteAccountClicked()
        }

        // Sign Up
        requireView().findViewById<MaterialButton>(R.id.sign_up).setOnClickListener {
            onSignUpClicked()
        }

        // Sign In
        requireView().findViewById<MaterialButton>(R.id.sign_in).setOnClickListener {
            onSignInClicked()
        }

        // Nickname
        requireView().findViewById<SettingsItemView>(R.id.nickname_item).setOnClickListener {
            onNicknameClicked()
        }

        // Username
        requireView().findViewById<SettingsItemView>(R.id.username_item).setOnClickListener {
            onUsernameClicked()
        }

        // Help
        requireView().findViewById<SettingsItemView>(R.id.help_item).setOnClickListener {
            onHelpClicked()
        }

        // Notifications
        requireView().findViewById<SettingsItemView>(R.id.notifications_item).setOnClickListener {
            onNotificationsClicked()
        }

        // Logout
        requireView().findViewById<MaterialButton>(R.id.log_out).setOnClickListener {
            onLogOutClicked()
        }

        // Restore
        requireView().findViewById<SettingsItemView>(R.id.restore_purchases_item).setOnClickListener {
            onRestoreClicked()
        }

        // Gender
        requireView().findViewById<SettingsItemView>(R.id.gender_item).setOnClickListener {
            genderDialog.show()
        }

        // The version text is set once here, not in response to any click.
        requireView().findViewById<SettingsItemView>(R.id.app_version_item).setDescription(getAppVersion())
    }

    private fun onSignUpClicked() {
        navController.navigate(ProfileFlowDirections.toRegisterDest())
    }

    private fun onSignInClicked() {
        navController.navigate(ProfileFlowDirections.toLoginDest())
    }

    private fun onNicknameClicked() {
        navController.navigate(ProfileFlowDirections.toChangeUsernameDest())
    }

    private fun onUsernameClicked() {
        navController.navigate(ProfileFlowDirections.toChangeNameDest())
    }

    /**
     * The row named help opens the change-password destination.
     */
    private fun onHelpClicked() {
        navController.navigate(ProfileFlowDirections.toChangePasswordDest())
    }

    /**
     * The notifications row opens the manage-account destination.
     */
    private fun onNotificationsClicked() {
        navController.navigate(ProfileFlowDirections.toManageAccountDest())
    }

    private fun onLogOutClicked() {
        stateViewModel.logout()
    }

    private fun onRestoreClicked() {
        restorePurchases()
    }

    /**
     * The profile row opens the about-us destination; the payment, email, password and account
     * rows below likewise open the motorsport, legal, contact and region destinations.
     */
    private fun onProfileClicked() {
        navController.navigate(ProfileFlowDirections.toAboutUsDest())
    }

    private fun onPaymentClicked() {
        navController.navigate(ProfileFlowDirections.toMotorsportDest())
    }

    private fun onEmailClicked() {
        navController.navigate(ProfileFlowDirections.toLegalDest())
    }

    private fun onPasswordClicked() {
        navController.navigate(ProfileFlowDirections.toContactDest())
    }

    private fun onDeleteAccountClicked() {
        navController.navigate(ProfileFlowDirections.toRegionDest())
    }

    /**
     * With a null user, as from handleError, the subscription group keeps its visibility and the
     * name, nickname and gender rows are cleared.
     */
    private fun setupCurrentUserInfo(user: UserVO? = null) {
        if (!isLoggedIn) {
            return
        }

        // The subscription group appears only for users whose isEndUser flag is true.
        user?.let {
            requireView().findViewById<MaterialCardView>(R.id.group_subscription).showIf(it.isEndUser)
        }

        requireView().findViewById<SettingsItemView>(R.id.username_item).let {
            // Missing parts become empty strings and trim removes the gap: name "Ann" with no
            // surname gives "Ann " and then "Ann"; neither part gives an empty description.
            val name = user?.name ?: ""
            val surname = user?.surname ?: ""
            it.setDescription("$name $surname".trim())
        }

        requireView().findViewById<SettingsItemView>(R.id.nickname_item).let {
            it.setDescription(user?.nickname?.trim())
        }

        requireView().findViewById<SettingsItemView>(R.id.gender_item).let {
            // Zero stands for an unknown or absent gender and clears the row instead of looking up
            // a string.
            val resId = when(user?.gender) {
                Gender.MALE -> R.string.male
                Gender.FEMALE -> R.string.female
                Gender.OTHER -> R.string.other
                else -> 0
            }

            if (resId == 0) {
                it.setDescription(null)
            } else {
                it.setDescription(getString(resId))
            }
        }


    }

    /**
     * Each call replaces the click listener, and the new listener captures this subscription;
     * after a null call, as during loading, taps do nothing.
     */
    private fun setupSubscriptionBtn(subscription: SubscriptionVO?) {
        requireView().findViewById<SettingsItemView>(R.id.active_plan_item).let {
            it.setOnClickListener {
                subscription?.let {
                    // A FREE plan leads to the plan chooser; TRIAL, MONTHLY and ANNUAL lead to the
                    // subscription info screen.
                    val dest = if (it.currentSubscription == SubscriptionVO.Plan.FREE) {
                        ProfileFlowDirections.toSubscriptionsChooserDest()
                    } else {
                        ProfileFlowDirections.toSubscriptionsInfoDest()
                    }

                    navController.navigate(dest ?: return@let)
                }
            }
        }

        requireView().findViewById<SettingsItemView>(R.id.active_plan_item).let {
            // A null subscription maps to zero, which clears the plan label; each plan maps to its
            // own label string.
            val resId = when (subscription?.currentSubscription) {
                null -> 0
                SubscriptionVO.Plan.FREE -> R.string.plan_none
                SubscriptionVO.Plan.TRIAL -> R.string.promo_trial
                SubscriptionVO.Plan.MONTHLY -> R.string.plan_monthly
                SubscriptionVO.Plan.ANNUAL -> R.string.plan_annual
            }

            if (resId == 0) {
                it.setDescription(null)
            } else {
                it.setDescription(getString(resId))
            }
        }
    }

    /**
     * Uses the same user stream that onActivityCreated feeds into setupCurrentUserInfo, here only
     * to read the email for navigation.
     */
    private fun observeConfirmEmail() {
        stateViewModel.genderResultLive.observe(viewLifecycleOwner) {
            navigateWithUser(it)
        }
    }

    /**
     * Only errors are handled here; each call adds a new observation tied to the view lifecycle.
     */
    private fun changeGender(gender: Gender) {
        stateViewModel.changeGender(gender).observeState(
            viewLifecycleOwner,
            StateObserver(onError = ::handleError)
        )
    }

    private fun restorePurchases() {
        subscriptionViewModel.restorePurchase().observeState(
            viewLifecycleOwner,
            StateObserver(
                onSuccess = ::onPurchaseRestoredSuccessfully,
                onError = ::onPurchaseRestoreFailed
            )
        )
    }

    /**
     * The returned subscription is not used; stateViewModel is asked to reload the current
     * subscription.
     */
    private fun onPurchaseRestoredSuccessfully(it: SubscriptionVO) {
        stateViewModel.updateCurrentSubscription()
    }

    // Production builds show only the version name; other flavors add code, build type and flavor
    private fun getAppVersion(): String {
        // For a non-prod build with version name 1.2, code 5, type debug and flavor dev the result
        // is "1.2(5) debug dev".
        return if (BuildConfig.FLAVOR == "prod") {
            BuildConfig.VERSION_NAME
        } else {
            "${BuildConfig.VERSION_NAME}(${BuildConfig.VERSION_CODE}) ${BuildConfig.BUILD_TYPE} ${BuildConfig.FLAVOR}"
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Every observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // is added again for a new view.
        stateViewModel.run {
            loginState.observe(viewLifecycleOwner) {
                updateLoginState(it)
            }

            noticeMessages.observe(viewLifecycleOwner) {
                showError(it)
            }

            toastEvents.observe(viewLifecycleOwner) {
                Snackbar.make(requireView(), it, Snackbar.LENGTH_LONG).show()
            }

            // A successful user load fills the account rows, but only while isLoggedIn is true.
            genderResultLive.observeState(viewLifecycleOwner,
                StateObserver(
                    onSuccess = ::setupCurrentUserInfo,
                    onError = ::handleError
                ))

            subscription.observeState(viewLifecycleOwner,
                StateObserver(
                    onSuccess = ::setupSubscriptionBtn,
                    onLoading = {
                        setupSubscriptionBtn(null)
                        setLoading(it)
                    }
                ))
        }

        regionViewModel.selectedRegion.observe(viewLifecycleOwner) { it ->
            updateAccountLabel(it)
        }
    }

    /**
     * Shows the full name of the selected region as the account row description.
     */
    private fun updateAccountLabel(region: Region) {
        requireView().findViewById<SettingsItemView>(R.id.account_item).setDescription(region.nameFull)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are bound before the mode is handled, because navigateByMode may navigate away
        // at once.
        bindClickListeners()

        val mode = args.mode
        navigateByMode(mode)

        // Both requests run even if navigateByMode has already navigated; their results arrive
        // through the observers set up in onActivityCreated.
        stateViewModel.updateCurrentUserInfo()
        stateViewModel.updateCurrentSubscription()
    }

    /**
     * Used for notice messages, shown as a long snackbar on this fragment's view.
     */
    private fun showError(text: String) {
        Snackbar.make(requireView(), text, Snackbar.LENGTH_LONG).show()
    }
}
