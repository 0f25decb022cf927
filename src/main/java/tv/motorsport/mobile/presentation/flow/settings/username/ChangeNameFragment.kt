/*
 * Lets the user edit a first name and surname: onViewCreated fills both fields from the user
 * delivered through the view model's genderResultLive, and submit sends the two texts to
 * changeName. Submit runs from the menu's done item or from the keyboard done action on surname.
 * Validation failures are shown on each field, other failures open an error dialog whose action
 * submits again, and success navigates up.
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
import kotlinx.android.synthetic.main.fragment_change_name.*
import tv.motorsport.mobile.R
import app.model.UserVO
import tv.motorsport.mobile.domain.exceptions.UsernameValidationException
import tv.motorsport.mobile.presentation.common.base.fragment.BaseFragment
import tv.motorsport.mobile.presentation.common.base.fragment.ViewFragment

class ChangeNameFragment : ViewFragment(R.layout.fragment_change_name) {

    private val viewModel get() = stateViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this, onCreateOptionsMenu is not called and the done item, one of the two ways
        // to reach submit, never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.settings_menu, menu)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true marks the done item as handled after submitting; every other item
            // falls through to the base handling.
            R.id.settings_menu_done -> {
                submit()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Field texts are read at call time, so a retry sends whatever is typed now; each call
     * attaches a new observer tied to viewLifecycleOwner.
     */
    private fun submit() {
        viewModel
            .changeName(
                name.text.toString(),
                surname.text.toString()
            )
            .observeState(
                viewLifecycleOwner,
                StateObserver(
                    onSuccess = ::onNameChangedSuccessfully,
                    onError = ::onNameChangeFailed
                )
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel
            .genderResultLive
            .observeState(
                viewLifecycleOwner,
                StateObserver(
                    onSuccess = {
                        name.setText(it.name)
                        surname.setText(it.surname)
                    }
                )
            )

        setupErrorClearing()
    }

    private fun setupErrorClearing() {
        nameContainer.addResetErrorListener()
        surnameContainer.addResetErrorListener()
        surname.setOnEditorDoneAction {
            submit()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().hideKeyboard()
    }

    private fun onNameChangeFailed(e: Throwable) {
        // Only the first message of each list is shown, on its own field; a null or empty list
        // gives null, which becomes that field's error. Example: two first-name messages and null
        // lastNameErrors show the first message on name and set surname's error to null.
        if (e is UsernameValidationException) {
            nameContainer.error = e.firstNameErrors?.firstOrNull()
            surnameContainer.error = e.lastNameErrors?.firstOrNull()
        } else {
            // The lambda given to the dialog calls submit again with the fields' current text.
            showErrorDialog(getErrorMessage(e)) { submit() }
        }
    }

    private fun onNameChangedSuccessfully(user: UserVO) {
        // The returned user is not used; success only leaves the screen.
        navController.navigateUp()
    }
}
