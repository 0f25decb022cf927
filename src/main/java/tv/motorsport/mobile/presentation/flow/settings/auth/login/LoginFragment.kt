/*
 * Lets a user sign in with email and password and then decides where to navigate. The login button
 * and the password field's done action both call submitLogin, which hands the two typed values to
 * stateViewModel.doLogin and observes the result with onSuccessfulLogin and onLoginFailed as the
 * two callbacks. Validation failures are shown under the matching fields, while other failures
 * open a dialog whose callback submits again. On success the flow branches on a premium flag and
 * on the requiresPremium navigation argument, and setLoading also disables the login button while
 * loading.
 */
package tv.motorsport.mobile.presentation.flow.settings.auth.login

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import extensions2.addResetErrorListener
import extensions2.hideKeyboard
import extensions2.setOnEditorDoneAction
import loginnav.LoginFragmentArgs
import loginnav.LoginFragmentDirections
import tv.motorsport.mobile.R
import tv.motorsport.mobile.domain.exceptions.AuthValidationException
import tv.motorsport.mobile.presentation.common.base.fragment.BaseFragment
import tv.motorsport.mobile.presentation.common.base.fragment.ViewFragment

class LoginFragment : ViewFragment(R.layout.fragment_login) {
    /**
     * Navigation arguments; only requiresPremium is read, to decide whether a premium check
     * follows a successful login.
     */
    private val args: LoginFragmentArgs by navArgs()

    private fun onLoginFailed(e: Throwable) {
        when (e) {
            is AuthValidationException -> {
                // Each field shows only the first of its messages; a null list sets the error to
                // null, which clears any earlier message on that field.
                requireView().findViewById<TextInputLayout>(R.id.login_til_email).error = e.emailErrors()?.first()
                requireView().findViewById<TextInputLayout>(R.id.login_til_password).error = e.passwordErrors()?.first()
            }

            else -> showErrorDialog(e.errorType, e.message) { submitLogin() }
        }
    }

    override fun setLoading(loading: Boolean) {
        super.setLoading(loading)

        // disable login button during loading
        requireView().findViewById<MaterialButton>(R.id.login_btn_login).isEnabled = !loading
    }

    /**
     * handle successful login
     */
    private fun onSuccessfulLogin(hasPremium: Boolean) {
        // When hasPremium is false the user goes to the email screen with the email they typed,
        // whatever requiresPremium says; the premium check below runs only when the flag is true
        // and the argument asks for it.
        if (!hasPremium) {
            // navigate to the email screen
            navController.navigate(LoginFragmentDirections.toEmail(requireView().findViewById<TextInputEditText>(
                R.id.login_tiet_email).text.toString()))
        } else if (args.requiresPremium) {
            // check whether the user has premium access
            setLoading(true)
            // Loading stays on until a premium result arrives; true returns to the previous screen
            // and false opens the premium purchase screen.
            stateViewModel.observePremiumAccess().observe(viewLifecycleOwner) { premiumAccessGranted ->
                setLoading(false)
                if (premiumAccessGranted) {
                    // go back to the previous fragment
                    navController.navigateUp()
                } else {
                    // navigate to premium fragment to buy the access
                    navController.navigate(LoginFragmentDirections.toPremium())
                }
            }
        } else {
            // it navigates back to wherever the user came from
            navController.navigateUp()
        }
    }

    private fun setupListeners() {
        requireView().findViewById<MaterialButton>(R.id.login_btn_create_account).setOnClickListener {
            navController.navigate(LoginFragmentDirections.toCreateAccount())
        }
        requireView().findViewById<MaterialButton>(R.id.login_btn_login).setOnClickListener { submitLogin() }
        // Pressing done on the password keyboard submits the same way as the button.
        requireView().findViewById<TextInputEditText>(R.id.login_tiet_password).setOnEditorDoneAction { submitLogin() }
        // Both layouts that onLoginFailed writes errors into get a reset listener.
        requireView().findViewById<TextInputLayout>(R.id.login_til_email).addResetErrorListener()
        requireView().findViewById<TextInputLayout>(R.id.login_til_password).addResetErrorListener()
        requireView().findViewById<MaterialButton>(R.id.login_btn_support).setOnClickListener {
            navController.navigate(LoginFragmentDirections.toSupport())
        }
    }

    private fun submitLogin() {
        // hide the keyboard
        hideKeyboard(requireActivity())

        // Field text is read at call time, so a retry from the error dialog sends whatever the
        // fields hold then.
        stateViewModel.doLogin(requireView().findViewById<TextInputEditText>(R.id.login_tiet_email).text.toString(),
            requireView().findViewById<TextInputEditText>(R.id.login_tiet_password).text.toString())
            .observeState(viewLifecycleOwner, StateObserver(::onSuccessfulLogin, ::onLoginFailed))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    override fun onStop() {
        super.onStop()
        // Hiding the keyboard when the fragment stops keeps it from staying open over the next
        // screen.
        hideKeyboard(requireActivity())
    }
}
