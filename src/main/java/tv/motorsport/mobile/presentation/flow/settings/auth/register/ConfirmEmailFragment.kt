/*
 * Waits for the user to confirm a registration email, showing the address taken from the
 * navigation arguments. The user can resend the mail after a five-minute countdown. Confirmation
 * status is requested in onActivityCreated, and deleteStatus is observed there: true navigates to
 * the success destination, and anything else requests the status again. The close button, the back
 * icon and the system back button all end in discardSession.
 */
package tv.motorsport.mobile.presentation.flow.settings.auth.register

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import confirmemail.ConfirmEmailDirections
import confirmemail.ConfirmEmailFragmentArgs
import kotlinx.android.synthetic.main.fragment_confirm_email.*
import org.joda.time.DateTime
import org.koin.android.ext.android.inject
import clock.Clock
import java.util.concurrent.TimeUnit
import tv.motorsport.mobile.R
import tv.motorsport.mobile.presentation.common.base.fragment.ViewFragment

class ConfirmEmailFragment : ViewFragment(R.layout.fragment_confirm_email) {

    private val fragmentNavController: NavController by lazy { findNavController() }

    private val timer: Clock by inject()

    private val args: ConfirmEmailFragmentArgs by navArgs()

    /**
     * Lazy, so the same instance is added in onStart and removed in onStop.
     */
    private val backPressCallback by lazy { BackPressCallback() }

    /**
     * Five minutes is 300,000 ms, which still fits in an Int when passed to plusMillis.
     */
    private val minimumWaitingTimeInMs = TimeUnit.MINUTES.toMillis(5)

    private fun onResendClicked(v: View) {
        // Sends a new mail to the address from the arguments, then hides the resend button until
        // the countdown ends.
        stateViewModel.sendEmailConfirmation(args.email)

        startResendTimer()
    }

    private fun showResendButton() {
        resend_email.isVisible = true
        resendEmailTimer.isVisible = false
    }

    private fun startResendTimer() {
        resendEmailTimer.apply {
            // The countdown targets now plus 300,000 ms and is given the injected Clock.
            startAt(DateTime.now().plusMillis(minimumWaitingTimeInMs.toInt()), timer)
        }

        resend_email.isGone = true
        resendEmailTimer.isVisible = true
    }

    private fun observeConfirmation() {
        stateViewModel.updateEmailConfirmedStatus()
            .observeState(viewLifecycleOwner, StateObserver(onError = ::onConfirmationFailed))
    }

    private fun onConfirmationFailed(throwable: Throwable) {
        val errorType = throwable.errorType
        // The duration passed as retries is LENGTH_INDEFINITE for NO_CONNECTION_ERROR and
        // LENGTH_LONG for any other error. The action calls observeConfirmation again.
        showErrorAction(errorType, retries = if (errorType == ErrorType.NO_CONNECTION_ERROR) {
            Snackbar.LENGTH_INDEFINITE
        } else {
            Snackbar.LENGTH_LONG
        }) {
            observeConfirmation()
        }
    }

    private fun handleConfirmationState(isConfirmed: Boolean?) {
        // Null and false are handled alike: both request the status again.
        if (isConfirmed == true) {
            fragmentNavController.navigate(ConfirmEmailDirections.toSuccess())
        } else {
            observeConfirmation()
        }
    }

    private fun onTimerFinished(finished: Boolean) {
        // Only a true value from the timer's finishedState restores the resend button. False
        // leaves the countdown showing.
        if (finished) {
             showResendButton()
        }
    }

    override fun onPause() {
        super.onPause()
        resendEmailTimer.cancel()
    }

    override fun onResume() {
        super.onResume()

        resendEmailTimer.apply {
            // The timer is visible exactly when the resend button is hidden, so resuming after the
            // countdown has ended keeps the button shown.
            isVisible = !resend_email.isVisible
            start()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering here and removing in onStop means back presses are intercepted only while
        // the screen is started.
        requireActivity().onBackPressedDispatcher.addCallback(backPressCallback)
    }

    override fun onStop() {
        super.onStop()
        backPressCallback.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        resendEmailTimer.finishedState.observe(viewLifecycleOwner) {
            onTimerFinished(it)
        }

        emailAddress.text = args.email

        closeButton.setOnClickListener {
            onCloseClicked(it)
        }

        contactSupportButton.setOnClickListener {
            onChangeEmailClicked(it)
        }

        closeIcon.setOnClickListener {
            onBackClicked(it)
        }

        resend_email.setOnClickListener {
            onResendClicked(it)
        }
    }

    override fun discardSession() {
        super.discardSession()

        // Every exit from this screen goes through discardSession and then navigates up one level.
        fragmentNavController.navigateUp()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        with(stateViewModel) {
            deleteStatus.observe(viewLifecycleOwner) {
                handleConfirmationState(it)
            }
        }

        observeConfirmation()
    }

    private fun onCloseClicked(v: View) {
        discardSession()
    }

    private fun onChangeEmailClicked(v: View) {
        openSupportEmail()
    }

    private fun onBackClicked(v: View) {
        discardSession()
    }

    private inner class BackPressCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Disabled first so that this callback handles no further back presses.
            isEnabled = false
            discardSession()
        }
    }
}
