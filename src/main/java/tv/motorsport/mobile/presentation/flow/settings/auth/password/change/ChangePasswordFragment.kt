/*
 * Changes the signed-in user's password from three fields: current, new and confirmation. A submit
 * comes from the done menu item or the confirmation field's done key; submitPasswordChange passes
 * all three texts to stateViewModel.changePassword and observes the outcome with
 * onPasswordChangedSuccessfully and onPasswordChangeFailed. Validation failures land under the new
 * and confirm fields, other errors open a dialog whose callback submits again, and success
 * navigates up. The options menu only appears because onCreate calls setHasOptionsMenu(true).
 */
package tv.motorsport.mobile.presentation.flow.settings.auth.password.change

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import changepasswordnav.ChangePasswordFragmentDirections
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import extensions2.addResetErrorListener
import extensions2.hideKeyboard
import extensions2.setOnEditorDoneAction
import tv.motorsport.mobile.R
import app.model.Auth as AuthVO
import tv.motorsport.mobile.domain.exceptions.PasswordValidationException
import tv.motorsport.mobile.presentation.common.base.fragment.BaseFragment
import tv.motorsport.mobile.presentation.common.base.fragment.ViewFragment

class ChangePasswordFragment : ViewFragment(R.layout.fragment_change_password) {

    private fun submitPasswordChange() {
        // The texts are read when called, so a retry from the error dialog sends the current field
        // contents rather than those of the first attempt.
        stateViewModel.changePassword(old = requireView().findViewById<TextInputEditText>(R.id.currentPassword).text.toString(),
            new = requireView().findViewById<TextInputEditText>(R.id.newPassword).text.toString(),
            confirm = requireView().findViewById<TextInputEditText>(R.id.confirmPassword).text.toString())
            .observeState(viewLifecycleOwner, StateObserver(::onPasswordChangedSuccessfully, ::onPasswordChangeFailed))
    }

    private fun onPasswordChangeFailed(e: Throwable) {
        when (e) {
            is PasswordValidationException -> {
                // Only the first message per field is shown; a null list clears that field's
                // error. No error is written to the current password field here.
                requireView().findViewById<TextInputLayout>(R.id.newPasswordContainer).error = e.newPasswordErrors?.first()
                requireView().findViewById<TextInputLayout>(R.id.confirmPasswordContainer).error = e.repeatPasswordErrors?.first()
            }
            else -> showErrorDialog(e.errorType, e.message) { submitPasswordChange() }
        }
    }

    private fun setupListeners() {
        requireView().findViewById<TextInputLayout>(R.id.currentPasswordContainer).addResetErrorListener()
        requireView().findViewById<TextInputLayout>(R.id.newPasswordContainer).addResetErrorListener()
        requireView().findViewById<TextInputLayout>(R.id.confirmPasswordContainer).addResetErrorListener()
        // The done key is wired only on the confirmation field, the last of the three; the other
        // fields have no submit action.
        requireView().findViewById<TextInputEditText>(R.id.confirmPassword).setOnEditorDoneAction { submitPasswordChange() }

        requireView().findViewById<MaterialButton>(R.id.cancelButton).setOnClickListener {
            // Cancel leaves through the toCancel navigation action instead of navigating up,
            // unlike the success path.
            navController.navigate(ChangePasswordFragmentDirections.toCancel())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
    }

    /**
     * submit the password change when the user clicks the done menu item
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // Returning true marks the item as handled; every other item goes to the superclass.
        R.id.settings_menu_done -> {
            submitPasswordChange()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this call onCreateOptionsMenu and onOptionsItemSelected would not be invoked,
        // and the done item would not exist.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) =
        inflater.inflate(R.menu.settings_menu, menu).also {
            super.onCreateOptionsMenu(menu, inflater)
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // The keyboard is hidden when the view is torn down so it does not stay open after
        // leaving.
        hideKeyboard(requireActivity())
    }

    /**
     * The returned auth value is not used; only navigation follows.
     */
    private fun onPasswordChangedSuccessfully(auth: AuthVO) {
        // just navigate back to the previous fragment
        navController.navigateUp()
    }
}
