/*
 * Drives the registration screen: onViewCreated calls setupViews once, which builds the linked
 * privacy and marketing texts and wires the buttons. submitRegistration sends the typed email,
 * both passwords and the marketing checkbox to stateViewModel.doRegister and observes the result
 * tied to the view lifecycle. Success navigates to email confirmation with the entered email.
 * Validation errors go to the email and password input layouts, and other errors go to showError
 * with a retry that submits again. While loading, the continue button is disabled.
 */
package tv.motorsport.mobile.presentation.flow.settings.auth.register

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import directions.AuthDirections
import extensions2.KeyboardUtils
import extensions2.addResetErrorListener
import extensions2.boldAccentSuffix
import extensions2.setGoneIf
import extensions2.setOnEditorDoneAction
import extensions2.setSpansOnTargetWithDefaults
import extensions2.setVisibleIf
import kotlinx.android.synthetic.main.fragment_register.*
import tv.motorsport.mobile.R
import app.model.Auth as AuthVO
import tv.motorsport.mobile.domain.exceptions.AuthValidationException
import tv.motorsport.mobile.presentation.common.base.fragment.BaseFragment
import tv.motorsport.mobile.presentation.common.base.fragment.ViewFragment

class RegisterFragment :
    ViewFragment(
        contentLayoutId = R.layout.fragment_register,
    ) {
    private fun setupViews() {
        setupPrivacyText()

        // The whole view opens sign-in on tap, not only the accented suffix produced by
        // boldAccentSuffix.
        reg_tv_already_have_account.text =
            getString(R.string.already_have_account_sign_in)
                .boldAccentSuffix(getString(R.string.sign_in), context = requireContext())

        reg_tv_already_have_account.setOnClickListener { openSignIn() }
        register_btn_continue.setOnClickListener { submitRegistration() }

        // The keyboard Done action on the last field submits exactly like the continue button.
        register_tiet_confirm_password.setOnEditorDoneAction { submitRegistration() }

        // All three layouts get the listener, although onRegistrationFailed only ever sets errors
        // on email and password.
        register_til_confirm_password.addResetErrorListener()
        register_til_email.addResetErrorListener()
        register_til_password.addResetErrorListener()

        setupLinks()
    }

    private fun setupLinks() {
        reg_tv_marketing_permissions.setOnClickListener { toggleMarketingDetails() }
        reg_iv_marketing_permissions_arrow.setOnClickListener { toggleMarketingDetails() }

        // LinkMovementMethod is what lets the ClickableSpan and URLSpan react to taps; without it
        // the spans are drawn but inert.
        reg_tv_marketing_permissions_details.movementMethod = LinkMovementMethod.getInstance()
        // The "click here" span navigates inside the app to the marketing help screen, while the
        // privacy policy span opens the url_legal address.
        reg_tv_marketing_permissions_details.text =
            SpannableString(getString(R.string.marketing_permissions_details))
                .setSpansOnTargetWithDefaults(
                    getString(R.string.click_here),
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            navController.navigate(
                                AuthDirections.marketingPermissionsHelp()
                            )
                        }
                    }
                ).setSpansOnTargetWithDefaults(
                    getString(R.string.privacy_policy),
                    URLSpan(getString(R.string.url_legal)),
                )
    }

    private fun setupPrivacyText() {
        register_tv_privacy_policy.movementMethod = LinkMovementMethod.getInstance()
        // Privacy policy and terms spans point at separate URLs, url_legal and url_terms.
        register_tv_privacy_policy.text = SpannableString(getString(R.string.by_clicking_continue))
            .setSpansOnTargetWithDefaults(
                getString(R.string.privacy_policy),
                URLSpan(getString(R.string.url_legal)),
            )
            .setSpansOnTargetWithDefaults(
                getString(R.string.terms_of_service),
                URLSpan(getString(R.string.url_terms)),
            )
    }

    // Expands or collapses the marketing permissions details and turns the arrow accordingly.
    private fun toggleMarketingDetails() {
        // GONE is treated as the collapsed state, so any other visibility counts as expanded and
        // the next tap collapses it.
        if (reg_tv_marketing_permissions_details.visibility == View.GONE) {
            reg_tv_marketing_permissions_details.setVisibleIf()
            reg_iv_marketing_permissions_arrow.rotation = 180f
        } else {
            reg_tv_marketing_permissions_details.setGoneIf()
            reg_iv_marketing_permissions_arrow.rotation = 0f
        }
    }

    private fun openSignIn() {
        navController.navigate(AuthDirections.signIn())
    }

    private fun submitRegistration() {
        // The keyboard is hidden on every submit path, whether button, Done action or error retry.
        KeyboardUtils.hideKeyboard(requireActivity())

        // Field values are read at submit time, and the marketing checkbox state is passed as
        // refferalCode. Each call registers a new observer bound to viewLifecycleOwner, so
        // callbacks stop once the view is destroyed.
        stateViewModel.doRegister(
            email = register_tiet_email.text.toString(),
            password = register_tiet_password.text.toString(),
            confirmPassword = register_tiet_confirm_password.text.toString(),
            refferalCode = reg_cb_marketing_permissions.isChecked,
        ).observeState(
            viewLifecycleOwner,
            StateObserver(
                onSuccess = ::onSuccessfulRegister,
                onError = ::onRegistrationFailed,
            )
        )
    }

    private fun onSuccessfulRegister(auth: AuthVO) {
        // The email is read again from the field when success arrives, not taken from the
        // submitted value.
        navController.navigate(
            AuthDirections.confirmEmail(email = register_tiet_email.text.toString())
        )
    }

    private fun onRegistrationFailed(e: Throwable) {
        when (e) {
            is AuthValidationException -> {
                // Only the first message of each list is shown, and a null list sets a null error,
                // which clears the field.
                register_til_email.error = e.emailErrors()?.first()
                register_til_password.error = e.passwordErrors()?.first()
            }
            else -> showError(
                errorType = getErrorType(e),
                errorMsg = e.message
            ) { submitRegistration() }
        }
    }

    override fun setLoading(loading: Boolean) {
        super.setLoading(loading)

        // Disabling continue while loading stops a second request from starting before the first
        // finishes.
        register_btn_continue.isEnabled = !loading
    }

    override fun onStop() {
        super.onStop()

        KeyboardUtils.hideKeyboard(requireActivity())
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // super runs first so the base class is set up before the views are wired.
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }
}
