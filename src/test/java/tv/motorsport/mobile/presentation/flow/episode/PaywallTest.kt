/*
 * Runs the paywall and purchase flows of MainActivity against AppRule's server, with no store
 * reachable by the billing client, so no plan gets a price and no purchase is paid. Helpers wrap
 * the shared steps: switching bottom tabs by selected item, logging in from the profile tab,
 * opening the premium live episode from home, and scrolling every vertical list until a text
 * shows. Assertions poll Screen.texts and the navigation controller's current destination, and
 * they read the server's request log to prove that no purchase or stream call was made.
 */
package tv.motorsport.mobile.presentation.flow.episode

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.Screen.findText
import testing.AppRule
import testing.Screen
import tv.motorsport.mobile.R
import tv.motorsport.mobile.presentation.MainActivity

/**
 * The paywall and the purchases from the app's start, against the
 * stand-in server. There is no Play Store here: the billing client cannot connect, so the store
 * sells nothing and every purchase stays unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class PaywallTest {

    @get:Rule
    val app = AppRule()

    private fun start(): AppCompatActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Walks the view tree depth first and collects every RecyclerView, including ones nested
     * inside another list's rows.
     */
    private fun recyclers(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { recyclers(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Scrolls the screen's lists down, as a finger would, until [text] shows. */
    private fun scrollTo(activity: Activity, text: String) {
        // Runs at most 30 rounds, each a 300 ms wait and then a 300 px scroll of every list that
        // can still scroll down; if the text never shows it returns quietly, and the click that
        // follows fails with the screen's texts.
        repeat(30) {
            if (Screen.waitUntil(300) { findText(activity.window.decorView, text) != null }) return
            recyclers(activity.window.decorView).filter { it.canScrollVertically(1) }.forEach { it.scrollBy(0, 300) }
        }
    }

    /** Clicks the view showing [text], or its nearest clickable parent, as a finger would. */
    private fun click(activity: Activity, text: String) {
        assertTrue("\"$text\" shown in ${Screen.texts(activity)}", Screen.waitUntil { findText(activity.window.decorView, text) != null })
        Screen.click(activity.window.decorView, text)
    }

    private fun shown(activity: Activity, id: Int) = activity.findViewById<View>(id)?.isShown == true

    private fun clickId(activity: Activity, id: Int) {
        assertTrue("view $id shown in ${Screen.texts(activity)}", Screen.waitUntil { shown(activity, id) })
        activity.findViewById<View>(id).performClick()
    }

    /**
     * Null while the nav controller has no current destination.
     */
    private fun destination(activity: Activity) = activity.findNavController(R.id.nav_host_fragment).currentDestination?.id

    private fun tab(activity: Activity, id: Int) {
        // Setting selectedItemId runs the bottom navigation's listener, the same as tapping the
        // item.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = id
    }

    /** Logs in from the profile tab and waits until the login screen has been left. */
    private fun logIn(activity: Activity, email: String, password: String) {
        tab(activity, R.id.settings_flow_dest)
        clickId(activity, R.id.sign_in)
        assertTrue(Screen.waitUntil { shown(activity, R.id.login_tiet_email) })
        activity.findViewById<EditText>(R.id.login_tiet_email).setText(email)
        activity.findViewById<EditText>(R.id.login_tiet_password).setText(password)
        clickId(activity, R.id.login_btn_login)
        // Leaving login_dest is the only sign waited for, and the message lists the screen's texts
        // if that never happens.
        assertTrue(Screen.texts(activity).toString(), Screen.waitUntil { destination(activity) != R.id.login_dest })
    }

    /** Bob, a free user who has followed his confirmation mail, logged in. */
    private fun bobLoggedIn(): AppCompatActivity = start().also {
        // The server marks the account's email as confirmed before the login, as following the
        // mail's link would.
        app.server.confirmEmail("bob@example.com")
        logIn(it, "bob@example.com", "bob-pass")
    }

    /** From the home tab, the premium live episode that is on now. */
    private fun openPremiumEpisode(activity: Activity) {
        tab(activity, R.id.home_dest)
        click(activity, "Formula E Qualifying Live")
    }

    /**
     * The destination alone is not enough: the join button must also be shown, so the page has
     * been laid out.
     */
    private fun joinPageShown(activity: Activity) =
        Screen.waitUntil { destination(activity) == R.id.join_page_flow_dest && shown(activity, R.id.joinButton) }

    @Test
    fun `a premium episode leads a logged-out user to the join page, whose buttons reach login and register`() {
        val activity = start()
        openPremiumEpisode(activity)
        assertTrue("screen: ${Screen.texts(activity)}", joinPageShown(activity))
        val join = Screen.texts(activity)
        println("join page (logged out): $join")
        assertTrue(join.toString(), join.containsAll(listOf("Every race, live", "Join now", "Already have an account? Sign in")))

        // The sign-in link leads to login_dest, whose login button must be shown.
        click(activity, "Already have an account? Sign in")
        assertTrue(Screen.waitUntil { destination(activity) == R.id.login_dest && shown(activity, R.id.login_btn_login) })
        println("sign in -> login: ${Screen.texts(activity)}")

        // The episode is opened again from the home tab to reach the join page for its second
        // button.
        openPremiumEpisode(activity)
        assertTrue(joinPageShown(activity))
        click(activity, "Join now")
        assertTrue(Screen.waitUntil { destination(activity) == R.id.register_dest })
        println("join now -> register: ${Screen.texts(activity)}")
    }

    @Test
    fun `a free user's join button opens the plans, which no store sells here, so the user stays unpaid`() {
        val activity = bobLoggedIn()
        openPremiumEpisode(activity)
        assertTrue("screen: ${Screen.texts(activity)}", joinPageShown(activity))
        // A logged-in user gets no sign-in link on the join page.
        assertFalse("no sign-in link for a logged-in user", shown(activity, R.id.signIn))
        click(activity, "Join now")

        assertTrue(Screen.waitUntil { destination(activity) == R.id.subscriptions_chooser_dest && shown(activity, R.id.monthlyPlanCard) })
        // The store's plans never arrive: the cards keep no price and start no purchase.
        assertTrue(Screen.waitUntil { !shown(activity, R.id.subscription_blocking_progress) })
        val plans = Screen.texts(activity)
        println("plans without a store: $plans")
        assertTrue(plans.toString(), plans.containsAll(listOf("Select your plan", "Monthly", "per month", "Annual", "per year")))
        // No text holds a $ sign, so no card shows a price.
        assertTrue(plans.toString(), plans.none { it.contains("$") })
        activity.findViewById<View>(R.id.monthlyPlanCard).performClick()
        // A condition that never holds just waits out the 1_000 ms, which gives a purchase time to
        // start before the destination and the request log are checked.
        Screen.waitUntil(1_000) { false }
        assertEquals(R.id.subscriptions_chooser_dest, destination(activity))
        assertTrue(app.server.requests().none { it.contains("/create/googleplay") })

        // Switching away and back shows the profile again, and "No plan" shows that the user is
        // still unpaid.
        tab(activity, R.id.home_dest)
        tab(activity, R.id.settings_flow_dest)
        assertTrue(Screen.waitUntil { Screen.texts(activity).contains("No plan") })
        println("bob's profile after: ${Screen.texts(activity)}")
    }

    @Test
    fun `restoring purchases with no store shows the billing error and restores nothing`() {
        val activity = bobLoggedIn()
        tab(activity, R.id.home_dest)
        tab(activity, R.id.settings_flow_dest)
        clickId(activity, R.id.restore_purchases_item)
        // (the app-version notice may be showing too)
        fun dialogs() = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { Screen.texts(it.window!!.decorView) }
        // Only dialogs still showing are read, and the billing one is picked out by its text
        // because another notice may be shown beside it.
        assertTrue(Screen.waitUntil { dialogs().any { "Active subscriptions not found" in it } })
        val dialog = dialogs().first { "Active subscriptions not found" in it }
        println("restore without a store: $dialog")
        assertTrue(dialog.toString(), dialog.containsAll(listOf("Active subscriptions not found", "Retry")))
        assertTrue(app.server.requests().none { it.contains("/create/googleplay") })
    }

    @Test
    fun `a locked pay-per-view episode plays nothing and offers rent and buy, and a rented one plays`() {
        val activity = start()
        // The pay-per-view episode sits further down home, so the lists are scrolled until its
        // title shows.
        scrollTo(activity, "Legends of Le Mans: 1971")
        click(activity, "Legends of Le Mans: 1971")
        assertTrue(Screen.waitUntil { shown(activity, R.id.purchaseOptionRent) && shown(activity, R.id.purchaseOptionBuy) })
        val options = Screen.texts(activity)
        println("purchase options: $options")
        // The periods come from the server's rent option; the prices would come from the store, which is not here.
        assertTrue(options.toString(), options.containsAll(listOf("Watch options", "Rent null", "Just rent it: watch for 48 hours, starting within 168 hours.",
            "Buy and watch null", "Buy it once and watch it whenever you like.")))
        // A pay-per-view episode offers rent and buy but no subscription.
        assertFalse(shown(activity, R.id.purchaseOptionSubscribe))
        activity.findViewById<View>(R.id.purchaseOptionRent).performClick()
        // After 1 s the rent click has made no payment request, and the options are still on
        // screen.
        Screen.waitUntil(1_000) { false }
        assertTrue(app.server.requests().none { it.contains("/googleplay/pay/") })
        assertTrue(shown(activity, R.id.purchaseOptionRent))
        // the server withholds the stream, so the player never asks for it
        assertTrue(app.server.requests().toString(), app.server.requests().none { it.contains("/media-output/vod/108") })

        // alice rented it two hours ago: her episode screen plays its stream
        logIn(activity, "alice@example.com", "alice-pass")
        tab(activity, R.id.home_dest)
        scrollTo(activity, "Legends of Le Mans: 1971")
        click(activity, "Legends of Le Mans: 1971")
        // After the login the same episode leads to a request for its /vod/108 stream, which the
        // logged-out visit never made.
        assertTrue(app.server.requests().toString(), Screen.waitUntil { app.server.requests().any { it.contains("/media-output/vod/108") } })
    }

    @Test
    fun `the subscription info shows alice's monthly plan and opens its store`() {
        val activity = start()
        logIn(activity, "alice@example.com", "alice-pass")
        // the plan row leads on once it shows the plan the server sent
        assertTrue(Screen.texts(activity).toString(), Screen.waitUntil { Screen.texts(activity).contains("Monthly plan") })
        // The plan row is clicked only after it shows the plan, since it leads on only once that
        // plan has arrived.
        clickId(activity, R.id.active_plan_item)
        assertTrue(Screen.waitUntil { destination(activity) == R.id.subscriptions_info_dest && shown(activity, R.id.currentPlanCard) })
        assertTrue(Screen.waitUntil { Screen.texts(activity).contains("Monthly") })
        val info = Screen.texts(activity)
        println("subscription info: $info")
        // The price is shown although no store is reachable, so it comes from the plan the server
        // sent.
        assertTrue(info.toString(), info.containsAll(listOf("Monthly", "$5.99", "per month")))
        assertTrue(info.toString(), info.any { it.startsWith("Your next payment is on ") })
        activity.findViewById<View>(R.id.currentPlanCard).performClick()
        // The card click starts an ACTION_VIEW for the url_play_subscriptions string, which
        // Robolectric records instead of opening.
        val opened: Intent? = shadowOf(activity).nextStartedActivity
        println("manage -> ${opened?.action} ${opened?.data}")
        assertEquals(Intent.ACTION_VIEW, opened?.action)
        assertEquals(activity.getString(R.string.url_play_subscriptions), opened?.data.toString())
    }
}
