/*
 * Collects an email for a password reminder and submits it through RemindPasswordViewModel. On
 * success it navigates to the confirmation destination. On failure it either shows a message under
 * the field or shows an error action that submits again. Both the toolbar's done item and the
 * keyboard's done action start a submission through submitEmail.
 */
package tv.motorsport.mobile.presentation.flow.settings.auth.password.remind

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import app.model.RequestEmailResultVO
import extensions2.addResetErrorListener
import extensions2.hideKeyboard
import extensions2.setOnEditorDoneAction
import kotlinx.android.synthetic.main.fragment_enter_email.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import remindpassword.RemindPasswordDirections
import remindpassword.RemindPasswordViewModel
import tv.motorsport.mobile.R
import tv.motorsport.mobile.presentation.common.base.fragment.ViewFragment

class EnterEmailFragment : ViewFragment(R.layout.fragment_enter_email) {

    private val viewModel by viewModel<RemindPasswordViewModel>()

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.settings_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.settings_menu_done -> {
                submitEmail()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's menu callbacks are not invoked, so the done item would
        // not appear.
        setHasOptionsMenu(true)
    }

    private fun onSuccess(result: RequestEmailResultVO) {
        val direction = RemindPasswordDirections.toConfirmation()
        navController.navigate(direction)
    }

    private fun onError(throwable: Throwable) {
        // UNKNOWN_ERROR is shown inline on emailContainer, using the exception message unless it
        // is null or blank and the default error string otherwise. Every other error type goes to
        // showErrorAction, whose retry calls submitEmail again.
        when (val errorType = throwable.errorType) {
            ErrorType.UNKNOWN_ERROR -> {
                emailContainer.error = throwable.message?.takeUnless { it.isBlank() } ?: getString(R.string.error_default)
            }
            else -> showErrorAction(errorType) { submitEmail() }
        }
    }

    private fun submitEmail() {
        // Each call starts a new request and observes it against viewLifecycleOwner, so
        // observation ends with the view.
        viewModel.requestEmail(email.text.toString())
            .observeState(viewLifecycleOwner, StateObserver(::onSuccess, ::onError))
    }

    private fun setupEmailField() {
        emailContainer.addResetErrorListener()
        email.setOnEditorDoneAction { submitEmail() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupEmailField()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Hides the soft keyboard that the email field may have opened as the view goes away.
        requireActivity().hideKeyboard()
    }
}
