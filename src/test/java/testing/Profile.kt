/*
 * Drives the profile tab of a real MainActivity the way a finger would. Screen.waitUntil lets the
 * main looper and background answers catch up between steps. start must come first; click, type
 * and logIn then act on the Activity it returns. The last helper chains start and logIn and waits
 * until the profile shows the logged-in account.
 */
package testing

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import tv.motorsport.mobile.R
import tv.motorsport.mobile.presentation.MainActivity

/** The profile tab as a user works it: open it from the app's start, tap, type, log in. */
object Profile {

    fun start(): AppCompatActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.settings_flow_dest
        // The tab counts as ready when either sign_in or log_out is shown, since it may open in
        // either state.
        assertTrue(Screen.waitUntil { shown(activity, R.id.sign_in) || shown(activity, R.id.log_out) })
        return activity
    }

    fun shown(activity: AppCompatActivity, id: Int) = activity.findViewById<View>(id)?.isShown == true

    fun click(activity: AppCompatActivity, id: Int) {
        assertTrue("view $id shown", Screen.waitUntil { shown(activity, id) })
        activity.findViewById<View>(id).performClick()
        // The condition never holds, so this only runs the looper for 300 ms to let the tap's work
        // settle. The false result is ignored.
        Screen.waitUntil(300) { false }
    }

    fun type(activity: AppCompatActivity, id: Int, text: String) {
        assertTrue("field $id shown", Screen.waitUntil { shown(activity, id) })
        activity.findViewById<EditText>(id).setText(text)
    }

    fun logIn(activity: AppCompatActivity, email: String, password: String) {
        // The calls run in screen order: open the sign-in form, fill both fields, then submit.
        click(activity, R.id.sign_in)
        type(activity, R.id.login_tiet_email, email)
        type(activity, R.id.login_tiet_password, password)
        click(activity, R.id.login_btn_login)
    }

    fun loggedInAsAlice(): AppCompatActivity = start().also {
        logIn(it, "alice@example.com", "alice-pass")
        // Logged in means log_out is shown and the account's display name is on screen. On failure
        // the screen texts become the message.
        assertTrue(Screen.texts(it).toString(), Screen.waitUntil { shown(it, R.id.log_out) && Screen.texts(it).contains("Alice Racer") })
    }
}
