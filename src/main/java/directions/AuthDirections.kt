/*
 * Builds the register screen's three actions from a companion object: two action-only ones with
 * empty bundles, and one that carries the entered email. The class itself cannot be instantiated.
 */
package directions

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tv.motorsport.mobile.R

/**
 * Actions from register_dest (RegisterFragment), in the form Safe Args gives for Kotlin: Kotlin,
 * because RegisterFragment calls confirmEmail with a named argument, which a Java method cannot take.
 * The ids are the ones app.navigation2.RegistrationDirections names.
 */
class AuthDirections private constructor() {
    /**
     * As a data class it has value equality over email, so two directions with the same address
     * are equal.
     */
    private data class ConfirmEmail(val email: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_register_dest_to_confirm_email_dest

        override fun getArguments(): Bundle {
            // A new Bundle on each call, so a caller that changes it does not affect the next
            // navigation.
            val result = Bundle()
            result.putString("email", this.email)
            return result
        }
    }

    companion object {
        fun signIn(): NavDirections = ActionOnlyNavDirections(R.id.action_register_dest_to_login_dest)

        /** The "click here" link under the marketing permissions: the Motorsport Network page. */
        fun marketingPermissionsHelp(): NavDirections =
            ActionOnlyNavDirections(R.id.action_register_dest_to_motorsport_dest)

        fun confirmEmail(email: String): NavDirections = ConfirmEmail(email)
    }
}
