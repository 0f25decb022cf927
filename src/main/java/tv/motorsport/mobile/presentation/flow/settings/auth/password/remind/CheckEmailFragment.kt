/*
 * Shows the check-mailbox screen and wires its three buttons to navigation. Back moves up one
 * destination, close returns to the home destination, and contact support opens a support email.
 * The layout is inflated in onCreateView. The listeners are attached in onViewCreated, once the
 * views reached through the synthetic accessors exist.
 */
package tv.motorsport.mobile.presentation.flow.settings.auth.password.remind

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.android.synthetic.main.fragment_check_mailbox.*
import tv.motorsport.mobile.R
import tv.motorsport.mobile.presentation.common.base.fragment.ViewFragment

class CheckEmailFragment : ViewFragment() {

    private fun setupListeners() {
        backButton.setOnClickListener {
            onBackClicked(it)
        }

        closeButton.setOnClickListener {
            onHomeClicked(it)
        }

        contactSupportButton.setOnClickListener {
            onDoneClicked(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_check_mailbox,
            container,
            false
        )
    }

    private fun goBack() {
        navController.navigateUp()
    }

    private fun onBackClicked(v: View) {
        goBack()
    }

    private fun onHomeClicked(v: View) {
        navigateHome()
    }

    private fun onDoneClicked(v: View) {
        openSupportEmail()
    }

    private fun navigateHome() {
        // Passing false keeps home_dest on the stack and pops only the destinations above it.
        navController.popBackStack(R.id.home_dest, false)
    }
}
