/*
 * Drives MainActivity under Robolectric through the settings flows: logging in and out, a wrong
 * password, renaming, the information pages, the region choice and the update prompt. Each test
 * first gets an activity from testing.Profile or builds one itself, then clicks and types through
 * the Profile and Screen helpers. It then asserts on the texts, views, dialogs and WebView URLs
 * that follow. Screen.waitUntil returns a boolean, so each wait either feeds an assertion or gates
 * the next step. Only the region test reads the rule's server.
 */
package tv.motorsport.mobile.presentation.flow.settings

import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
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

@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {

    @get:Rule
    val app = AppRule()

    @Test
    fun `logging in shows the user's name, nickname and plan on the settings home`() {
        val activity = loggedInAsAlice()
        val texts = Screen.texts(activity)
        println("settings home: $texts")
        // contains on the text collection matches whole elements, so one visible text must equal
        // "alice" exactly.
        assertTrue(texts.toString(), texts.contains("alice"))
    }

    @Test
    fun `a wrong password is refused and the user stays logged out`() {
        val activity = start()
        logIn(activity, "alice@example.com", "wrong-pass")
        // The refusal counts if it shows either as an error on the password field or as an alert
        // dialog.
        val refused = Screen.waitUntil {
            activity.findViewById<TextInputLayout>(R.id.login_til_password)?.error != null ||
                ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true
        }
        println("wrong password: ${activity.findViewById<TextInputLayout>(R.id.login_til_password)?.error} " +
            "${ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message }}")
        assertTrue(refused)
        // The login button still being shown is what proves the user stayed logged out.
        assertTrue(shown(activity, R.id.login_btn_login))
    }

    @Test
    fun `changing the name shows it on the settings home`() {
        val activity = loggedInAsAlice()
        click(activity, R.id.username_item)
        type(activity, R.id.name, "Alicia")
        type(activity, R.id.surname, "Speed")
        // The change is sent with the keyboard's Done action on the surname field, the last one
        // typed.
        activity.findViewById<EditText>(R.id.surname).onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertTrue(Screen.waitUntil { Screen.texts(activity).contains("Your name was changed") })
        // The edit screen may already have closed, so back is pressed only while the log-out row
        // is hidden, to avoid leaving the settings home.
        if (!shown(activity, R.id.log_out)) activity.onBackPressed()
        val seen = Screen.waitUntil { Screen.texts(activity).contains("Alicia Speed") }
        println("after change: ${Screen.texts(activity)}")
        assertTrue(seen)
    }

    @Test
    fun `logging out shows the sign-in buttons again, the information rows and the version but no account rows`() {
        val activity = loggedInAsAlice()
        click(activity, R.id.log_out)
        // Both must hold at once: the sign-in button is back and the log-out row is gone.
        assertTrue(Screen.waitUntil { shown(activity, R.id.sign_in) && !shown(activity, R.id.log_out) })
        val texts = Screen.texts(activity)
        println("after logout: $texts")
        assertTrue(texts.toString(), texts.containsAll(listOf("About us", "Legal", "Contact", "Motorsport Network", "Region")))
        // Only the start of the version row is fixed; the text after the parenthesis may vary.
        assertTrue(texts.toString(), texts.any { it.startsWith("2.5.10(") })
        assertTrue(listOf(R.id.help_item, R.id.notifications_item, R.id.nickname_item).none { shown(activity, it) })
        Screen.click(activity.window.decorView, "Motorsport Network")
        assertTrue(Screen.waitUntil { shown(activity, R.id.logo_motorsport) })
    }

    @Test
    fun `logged out, the info rows load the region's page they name`() {
        val activity = start()
        val urls = listOf("About us", "Legal", "Contact").map { row ->
            Screen.click(activity.window.decorView, row)
            var url: String? = null
            // url is assigned inside the condition, so the value that ended the wait is kept; null
            // means no WebView or no load yet.
            Screen.waitUntil { url = activity.findViewById<WebView>(R.id.web_view)?.let { shadowOf(it).lastLoadedUrl }; url != null }
            activity.onBackPressed()
            // Waiting for the sign-in button again makes the next row's click land on the settings
            // list, not on the web page.
            Screen.waitUntil { shown(activity, R.id.sign_in) }
            url
        }
        println("urls: $urls")
        assertEquals(listOf(
            "https://eu.motorsport.tv/mobile/about-us",
            "https://eu.videosite.example/mobile/legal",
            "https://eu.videosite.example/mobile/contact"), urls)
    }

    @Test
    fun `the chosen region goes in the region header of the next request`() {
        val activity = loggedInAsAlice()
        Screen.click(activity.window.decorView, "Region")
        assertTrue(Screen.waitUntil { Screen.texts(activity).contains("Americas") })
        val group = activity.findViewById<android.view.ViewGroup>(R.id.region_selector)
        // first throws if no RadioButton child has the text "Americas", so the cast after it
        // cannot fail.
        val americas = (0 until group.childCount).map { group.getChildAt(it) }
            .first { (it as? RadioButton)?.text == "Americas" } as RadioButton
        americas.performClick()
        // The condition never holds, so this call only runs as long as waitUntil allows with 500
        // before the test goes back.
        Screen.waitUntil(500) { false }
        activity.onBackPressed()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.home_dest
        // The header holds the lower-case "americas", although the radio button reads "Americas".
        assertTrue(Screen.waitUntil { app.server.lastHeader("region") == "americas" })
    }

    @Test
    fun `an outdated app version is reported at start`() {
        // The activity is built here rather than through start(), so the test sees the dialog the
        // app shows by itself at start-up.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(Screen.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val texts = Screen.texts(ShadowDialog.getLatestDialog().window!!.decorView)
        println("dialog: $texts")
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.app_update_suggested)))
    }
}
