/*
 * Lets the user edit the nickname: onViewCreated fills the username field from the user delivered
 * through the view model's genderResultLive, and submit sends the field's text to changeUsername.
 * Submit runs from the menu's done item or from the keyboard done action on the field. A
 * ResponseException's message is shown on the field, other failures open an error dialog whose
 * action resubmits, and success navigates up.
 */
package tv.motorsport.mobile.presentation.flow.settings.username

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import extensions2.addResetErrorListener
import extensions2.hideKeyboard
import extensions2.setOnEditorDoneAction
import kotlinx.android.synthetic.main.fragment_change_username.*
import tv.motorsport.mobile.R
import app.model.UserVO
import tv.motorsport.mobile.domain.exceptions.ResponseException
import tv.motorsport.mobile.presentation.common.base.fragment.BaseFragment
import tv.motorsport.mobile.presentation.common.base.fragment.ViewFragment

class ChangeUsernameFragment : ViewFragment(R.layout.fragment_change_username) {

    private val viewModel get() = stateViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Required for onCreateOptionsMenu to run, which adds the done item that triggers submit.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.settings_menu, menu)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.settings_menu_done -> {
                submit()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Each call starts a new changeUsername request with its own observer; pressing done twice
     * gives two requests and two observers, both bound to viewLifecycleOwner.
     */
    private fun submit() {
        viewModel
            .changeUsername(username.text.toString())
            .observeState(
                viewLifecycleOwner,
                StateObserver(
                    onSuccess = ::onSuccess,
                    onError = ::onError
                )
            )
    }

    private fun onError(e: Throwable) {
        // Every ResponseException puts its message inline on the field instead of opening a
        // dialog; a null message sets the error to null.
        if (e is ResponseException) {
            usernameContainer.error = e.message
        } else {
            showErrorDialog(getErrorMessage(e)) { submit() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The field is filled with the nickname of the user delivered here.
        viewModel
            .genderResultLive
            .observeState(
                viewLifecycleOwner,
                StateObserver(
                    onSuccess = {
                        username.setText(it.nickname)
                    }
                )
            )

        setupErrorClearing()
    }

    private fun setupErrorClearing() {
        usernameContainer.addResetErrorListener()
        username.setOnEditorDoneAction {
            submit()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the keyboard when the view is destroyed, for example after navigating up.
        requireActivity().hideKeyboard()
    }

    /**
     * The returned user is not used; success only navigates up.
     */
    private fun onSuccess(user: UserVO) {
        navController.navigateUp()
    }
}
