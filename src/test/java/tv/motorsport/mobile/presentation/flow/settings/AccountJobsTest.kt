/*
 * Exercises account screens from the app's start: registration with email confirmation, field
 * validation, password reset, password and nickname changes, the gender dialog and account
 * removal. Navigation, typing and logging in go through the testing.Profile helpers, and tests
 * that change an existing account begin from loggedInAsAlice. The rule's server records requests
 * and mailed links, and the tests use it to confirm an address or to check that a request was
 * never sent. Tests wait on visible texts, field errors or navigation destinations, never on fixed
 * delays.
 */
package tv.motorsport.mobile.presentation.flow.settings

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import testing.AppRule
import testing.Profile.start
import testing.Profile.shown
import testing.Profile.click
import testing.Profile.type
import testing.Profile.logIn
import testing.Profile.loggedInAsAlice
import testing.Screen
import tv.motorsport.mobile.R
import tv.motorsport.mobile.presentation.MainActivity
import java.util.concurrent.TimeUnit

/** The account jobs not covered by SettingsJobsTest, each from the app's start. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    /**
     * JUnit reads the rule through its getter; app.server confirms addresses and exposes requests
     * and mail links.
     */
    @get:Rule
    val app = AppRule()

    /**
     * Sends IME_ACTION_DONE to the field as the keyboard's done key would, for forms that submit
     * on done rather than by a button.
     */
    private fun done(activity: AppCompatActivity, id: Int) {
        activity.findViewById<EditText>(id).onEditorAction(EditorInfo.IME_ACTION_DONE)
    }

    /**
     * confirm defaults to password, so only the mismatch test passes a different one; the caller
     * must be on a screen showing the sign-up button.
     */
    private fun register(activity: AppCompatActivity, email: String, password: String, confirm: String = password) {
        click(activity, R.id.sign_up)
        type(activity, R.id.register_tiet_email, email)
        type(activity, R.id.register_tiet_password, password)
        type(activity, R.id.register_tiet_confirm_password, confirm)
        click(activity, R.id.register_btn_continue)
    }

    /**
     * The cast throws if the host is not a NavHostFragment.
     */
    private fun navHost(activity: AppCompatActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    @Test
    fun `a new user registers, confirms the mailed link and goes on to the plans`() {
        val activity = start()
        register(activity, "carol@example.com", "carol-pass")
        // The address shown together with the resend button marks the confirmation screen.
        assertTrue(Screen.waitUntil { Screen.texts(activity).contains("carol@example.com") && shown(activity, R.id.resend_email) })
        println("confirm screen: ${Screen.texts(activity)}")
        assertTrue(Screen.texts(activity).contains(activity.getString(R.string.confirm_email_title)))
        // The server recorded a confirmation link for that address.
        assertNotNull(app.server.lastMailLink("carol@example.com", "confirm"))

        // Confirms the address on the server side, as opening the mailed link would.
        app.server.confirmEmail("carol@example.com")
        val advanced = Screen.waitUntil {
            // Idling the main looper inside the condition runs up to a second of the app's
            // scheduled tasks on each poll, so tasks it posted with a delay get to run while the
            // test waits.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            navHost(activity).navController.currentDestination?.id == R.id.subscriptions_chooser_dest
        }
        println("after confirmation: ${navHost(activity).navController.currentDestination?.label ?: navHost(activity).navController.currentDestination}")
        assertTrue(advanced)
    }

    @Test
    fun `an invalid email is shown under the email field`() {
        val activity = start()
        register(activity, "not-an-email", "carol-pass")
        val til = activity.findViewById<TextInputLayout>(R.id.register_til_email)
        // Waits for the email field's error, set by validation in the app.
        assertTrue(Screen.waitUntil { til?.error != null })
        println("invalid email: ${til.error}")
        // The message is compared as literal text, not a string resource.
        assertEquals("Enter a valid email address", til.error.toString())
        // The form stays on screen after the rejected email.
        assertTrue(shown(activity, R.id.register_btn_continue))
    }

    @Test
    fun `a confirmation unlike the password is shown under the password field and nothing is sent`() {
        val activity = start()
        register(activity, "dave@example.com", "pass-one1", "pass-two2")
        val til = activity.findViewById<TextInputLayout>(R.id.register_til_password)
        assertTrue(Screen.waitUntil { til?.error != null })
        println("mismatch: ${til.error}; requests: ${app.server.requests()}")
        assertEquals(activity.getString(R.string.passwords_do_not_match), til.error.toString())
        // The mismatch is caught before any register request is sent.
        assertTrue(app.server.requests().none { it.contains("/user/register") })
    }

    @Test
    fun `forgot password sends the reset mail and shows the check-mailbox screen`() {
        val activity = start()
        click(activity, R.id.sign_in)
        // The support button on the login screen leads to the password reset form.
        click(activity, R.id.login_btn_support)
        type(activity, R.id.email, "alice@example.com")
        done(activity, R.id.email)
        val checked = Screen.waitUntil { Screen.texts(activity).contains(activity.getString(R.string.check_mailbox_title)) }
        println("after request: ${Screen.texts(activity)}")
        assertTrue(checked)
        // The server recorded a reset link for that address.
        assertNotNull(app.server.lastMailLink("alice@example.com", "reset"))
    }

    @Test
    fun `a changed password is the one that logs in after logging out`() {
        val activity = loggedInAsAlice()
        // Opens the password form by its text on the settings screen.
        Screen.click(activity.window.decorView, "Password")
        type(activity, R.id.currentPassword, "alice-pass")
        type(activity, R.id.newPassword, "alice-new-pass")
        type(activity, R.id.confirmPassword, "alice-new-pass")
        done(activity, R.id.confirmPassword)
        // After the change the settings home with its log-out button returns.
        assertTrue(Screen.waitUntil { shown(activity, R.id.log_out) })
        println("after change: ${Screen.texts(activity)}")
        click(activity, R.id.log_out)
        // Logging in again with the new password; the old one is never tried.
        logIn(activity, "alice@example.com", "alice-new-pass")
        // Success shows as the settings home with the account's display name.
        val loggedIn = Screen.waitUntil { shown(activity, R.id.log_out) && Screen.texts(activity).contains("Alice Racer") }
        println("logged in with the new password: ${Screen.texts(activity)}")
        assertTrue(loggedIn)
    }

    @Test
    fun `a changed nickname shows on the settings home`() {
        val activity = loggedInAsAlice()
        click(activity, R.id.nickname_item)
        // Waits until the field shows the current nickname, so the new value is typed after the
        // form has loaded.
        assertTrue(Screen.waitUntil { activity.findViewById<EditText>(R.id.username)?.text.toString() == "alice" })
        type(activity, R.id.username, "speedy_alice")
        done(activity, R.id.username)
        val seen = Screen.waitUntil { shown(activity, R.id.log_out) && Screen.texts(activity).contains("speedy_alice") }
        println("after change: ${Screen.texts(activity)}")
        assertTrue(seen)
    }

    @Test
    fun `the gender chosen in the dialog shows on the settings home`() {
        val activity = loggedInAsAlice()
        // The account starts with the other gender shown, so the change below is visible.
        assertTrue(Screen.texts(activity).contains(activity.getString(R.string.female)))
        click(activity, R.id.gender_item)
        // Robolectric's latest dialog is the one the gender item opened.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        println("dialog: ${Screen.texts(dialog.window!!.decorView)}")
        dialog.findViewById<TextView>(R.id.button_male).performClick()
        // The dialog must close and the new choice must show on settings.
        val seen = Screen.waitUntil { !dialog.isShowing && Screen.texts(activity).contains(activity.getString(R.string.male)) }
        println("after choice: ${Screen.texts(activity)}")
        assertTrue(seen)
    }

    @Test
    fun `a deleted account no longer logs in, after a wrong password is refused`() {
        // This account's address is confirmed first so it can log in.
        app.server.confirmEmail("bob@example.com")
        val activity = start()
        logIn(activity, "bob@example.com", "bob-pass")
        assertTrue(Screen.waitUntil { shown(activity, R.id.log_out) })
        Screen.click(activity.window.decorView, "Remove account")
        click(activity, R.id.manage_account_remove_item)
        type(activity, R.id.remove_confirm_password, "wrong-pass")
        click(activity, R.id.remove_confirm_button)
        val til = activity.findViewById<TextInputLayout>(R.id.confirmPasswordContainer)
        // A wrong password sets an error under the confirmation field and the account stays.
        assertTrue(Screen.waitUntil { til.error != null })
        println("wrong password: ${til.error}")

        // The same field is retyped with the correct password.
        type(activity, R.id.remove_confirm_password, "bob-pass")
        click(activity, R.id.remove_confirm_button)
        val removed = Screen.waitUntil { Screen.texts(activity).contains(activity.getString(R.string.account_remove_success)) }
        println("removed: ${Screen.texts(activity)}")
        assertTrue(removed)

        // Two back presses leave the removal screens before logging in again.
        activity.onBackPressed()
        activity.onBackPressed()
        logIn(activity, "bob@example.com", "bob-pass")
        val refused = activity.findViewById<TextInputLayout>(R.id.login_til_email)
        // The refusal shows as an error under the login email field.
        assertTrue(Screen.waitUntil { refused?.error != null })
        println("login after removal: ${refused.error}")
        // The login screen is still shown after the refused login.
        assertTrue(shown(activity, R.id.login_btn_login))
    }

    @Test
    fun `a Google Play subscriber is told to cancel in Google Play`() {
        val activity = loggedInAsAlice()
        click(activity, R.id.notifications_item)
        click(activity, R.id.manage_account_remove_item)
        type(activity, R.id.remove_confirm_password, "alice-pass")
        click(activity, R.id.remove_confirm_button)
        // For this account the success message is the variant telling the user to cancel the
        // subscription in Google Play.
        val told = Screen.waitUntil { Screen.texts(activity).contains(activity.getString(R.string.account_remove_success_google)) }
        println("subscriber removed: ${Screen.texts(activity)}")
        assertTrue(told)
    }
}
