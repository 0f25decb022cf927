/*
 * Robolectric UI tests that drive MainActivity through its bottom navigation, lists and buttons.
 * They check which fragment the navigation host shows and which texts appear on screen. Every
 * action helper waits after acting so navigation and loading can settle, and checks poll with
 * Screen.waitUntil rather than reading the screen once. The AppRule supplies a server whose
 * recorded requests two follow tests inspect. Tests that need an account log in through the
 * settings screen first, and the rest run logged out.
 */
package tv.motorsport.mobile.presentation.flow.main

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.home.model.ThumbRacingSeries
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.Screen.findText
import testing.AppRule
import testing.Screen
import tv.motorsport.mobile.R
import tv.motorsport.mobile.domain.entity.ContentType
import tv.motorsport.mobile.presentation.MainActivity
import tv.motorsport.mobile.presentation.flow.detail.DetailFlowFragment
import tv.motorsport.mobile.presentation.flow.episode2.EpisodeHostFragment
import tv.motorsport.mobile.presentation.flow.main.home.HomeFragment
import tv.motorsport.mobile.presentation.flow.main.live.LiveFragment
import tv.motorsport.mobile.presentation.flow.main.my_feed.MyFeedFragment
import tv.motorsport.mobile.presentation.flow.main.programs.ProgramsFragment
import tv.motorsport.mobile.presentation.flow.main.see_all.SeeAllFragment
import tv.motorsport.mobile.presentation.flow.settings.MainSettingsFragment
import ui.racingseries.RacingSeriesAdapter

/** A large screen, so that every row and every carousel item the server sends is laid out at once. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1200dp-h2400dp")
class BrowseTest {

    /**
     * JUnit finds rules only on public members, so the annotation targets the property's getter.
     */
    @get:Rule
    val app = AppRule()

    /**
     * setup() takes the activity through create, start and resume, so its views exist before the
     * first lookup.
     */
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun tab(activity: MainActivity, id: Int) {
        // Setting the selected id runs the bar's own selection handling, as a tap on the item
        // would.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = id
    }

    /** The screen the navigation host shows now. */
    private fun screen(activity: MainActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment

    /**
     * Used where a destination is checked by its navigation id rather than by fragment type; null
     * when there is no current destination.
     */
    private fun destination(activity: MainActivity) = activity.findNavController(R.id.nav_host_fragment).currentDestination?.id

    /**
     * Answers whether the text appeared before waitUntil gave up, so callers can assert on it.
     */
    private fun waitText(activity: MainActivity, text: String) =
        Screen.waitUntil { findText(activity.window.decorView, text) != null }

    /** Clicks the view showing [text], or its nearest clickable parent, as a finger would. */
    private fun click(activity: MainActivity, text: String) {
        // The failure message lists every text on screen, showing what was there instead.
        assertTrue("'$text' shown: ${Screen.texts(activity)}", waitText(activity, text))
        Screen.click(activity.window.decorView, text)
        // A condition that never holds makes waitUntil run to its 300 limit, giving the click's
        // navigation and loading time to finish before the next step.
        Screen.waitUntil(300) { false }
    }

    /** The list row showing [text]. */
    private fun row(activity: MainActivity, text: String): View {
        assertTrue("'$text' shown: ${Screen.texts(activity)}", waitText(activity, text))
        // Walks up from the text's view until it reaches the direct child of a RecyclerView, which
        // is the row's item view.
        var row: View? = findText(activity.window.decorView, text)
        while (row != null && row.parent !is RecyclerView) row = row.parent as? View
        // Fails with a NullPointerException when the text is not inside any RecyclerView.
        return row!!
    }

    /** Clicks the view [id] inside the list row showing [text]. */
    private fun clickInRow(activity: MainActivity, text: String, id: Int) {
        // The lookup is limited to this row, so views with the same id in other rows are never
        // hit; performClick runs the listener directly.
        row(activity, text).findViewById<View>(id).performClick()
        Screen.waitUntil(300) { false }
    }

    /** Clicks the button showing [label] inside the list row showing [text]. */
    private fun clickInRow(activity: MainActivity, text: String, label: String) {
        // Fails with a NullPointerException if the row has no view showing the label.
        findText(row(activity, text), label)!!.performClick()
        Screen.waitUntil(300) { false }
    }

    private fun back(activity: MainActivity) {
        // Goes through the activity's back handling, so the navigation back stack pops as with the
        // system back key.
        activity.onBackPressed()
        Screen.waitUntil(300) { false }
    }

    private fun episodeOpened(activity: MainActivity, title: String) = Screen.waitUntil {
        // The screen must both be the episode host and show this title; the safe calls keep the
        // check false while the title view is missing.
        screen(activity) is EpisodeHostFragment && activity.findViewById<TextView>(R.id.video_title)?.text?.toString() == title
    }

    /**
     * isShown is true only when the view and all its ancestors are visible; a missing id gives
     * false.
     */
    private fun shown(activity: MainActivity, id: Int) = activity.findViewById<View>(id)?.isShown == true

    /** Logs in through the settings screen, as SettingsJobsTest does. */
    private fun logIn(activity: MainActivity, email: String = "alice@example.com", password: String = "alice-pass") {
        tab(activity, R.id.settings_flow_dest)
        // The settings screen loads asynchronously, so the sign-in button is awaited before it is
        // clicked.
        assertTrue(Screen.waitUntil { shown(activity, R.id.sign_in) })
        activity.findViewById<View>(R.id.sign_in).performClick()
        fillLogin(activity, email, password)
        // The log-out button appearing is the proof that the login succeeded.
        assertTrue(Screen.texts(activity).toString(), Screen.waitUntil { shown(activity, R.id.log_out) })
    }

    private fun fillLogin(activity: MainActivity, email: String, password: String) {
        // The login form is reached by navigation, so its fields are awaited before they are
        // filled.
        assertTrue(Screen.waitUntil { shown(activity, R.id.login_tiet_password) })
        activity.findViewById<EditText>(R.id.login_tiet_email).setText(email)
        activity.findViewById<EditText>(R.id.login_tiet_password).setText(password)
        activity.findViewById<View>(R.id.login_btn_login).performClick()
    }

    @Test
    fun `issue 6 each bottom destination opens its screen`() {
        val activity = start()
        // Each bottom item is paired with the fragment class its screen must be.
        val screens = listOf(
            R.id.live_dest to LiveFragment::class.java,
            R.id.programs_dest to ProgramsFragment::class.java,
            R.id.my_feed_dest to MyFeedFragment::class.java,
            R.id.settings_flow_dest to MainSettingsFragment::class.java,
            R.id.home_dest to HomeFragment::class.java
        )
        for ((item, type) in screens) {
            tab(activity, item)
            // Both the type and a shown view are required, so a fragment still being created does
            // not count.
            val opened = Screen.waitUntil { type.isInstance(screen(activity)) && screen(activity)?.view?.isShown == true }
            // Printed so a failing run shows which screen and texts each tab produced.
            println("issue 6 tab ${activity.resources.getResourceEntryName(item)}: ${screen(activity)?.javaClass?.simpleName} ${Screen.texts(activity)}")
            assertTrue("${activity.resources.getResourceEntryName(item)} opened ${screen(activity)}", opened)
        }
    }

    @Test
    fun `live shows the live and upcoming streams under month and upcoming titles, and an episode opens`() {
        val activity = start()
        tab(activity, R.id.live_dest)
        // Month titles come from localized strings, and any one month is accepted, since which
        // month heads the list is not fixed here.
        val upcoming = activity.getString(R.string.upcomingLiveEvents)
        val months = listOf(R.string.january, R.string.february, R.string.march, R.string.april, R.string.may, R.string.june,
            R.string.july, R.string.august, R.string.september, R.string.october, R.string.november, R.string.december)
            .map(activity::getString)
        val shown = Screen.waitUntil {
            Screen.texts(activity).let { it.contains(upcoming) && it.any(months::contains) && it.contains("Rally Sweden Live Stage") }
        }
        println("live: ${Screen.texts(activity)}")
        assertTrue(Screen.texts(activity).toString(), shown)
        // no button without an action in the carousel headers
        assertFalse(Screen.texts(activity).contains(activity.getString(R.string.more)))
        // An upcoming or replay item in the live list opens the episode screen.
        click(activity, "Formula E Race Replay")
        assertTrue(Screen.texts(activity).toString(), episodeOpened(activity, "Formula E Race Replay"))
    }

    @Test
    fun `programs and channels open their detail, and see all channels opens see all`() {
        val activity = start()
        tab(activity, R.id.programs_dest)
        // The && stops early, so the second wait runs only after the first title appeared.
        assertTrue(waitText(activity, "Legends of Le Mans") && waitText(activity, "Rally Zone"))
        println("programs: ${Screen.texts(activity)}")
        click(activity, "Legends of Le Mans")
        // Programs and channels both open the same detail fragment.
        assertTrue(Screen.waitUntil { screen(activity) is DetailFlowFragment })
        println("program detail: ${Screen.texts(activity)}")
        // Going back restores the programs list, so the channel can be found and clicked next.
        back(activity)
        click(activity, "Rally Zone")
        assertTrue(Screen.waitUntil { screen(activity) is DetailFlowFragment })
        println("channel detail: ${Screen.texts(activity)}")
        back(activity)
        // An activity-wide lookup takes the first view with this id in the tree, which must be the
        // channels carousel's button for the wait below to pass.
        activity.findViewById<View>(R.id.seeAllBtn).performClick()
        val seeAll = Screen.waitUntil {
            screen(activity) is SeeAllFragment && listOf("Motorsport.tv", "Classic Racing Channel", "Rally Zone").all { findText(activity.window.decorView, it) != null }
        }
        println("see all channels: ${Screen.texts(activity)}")
        assertTrue(Screen.texts(activity).toString(), seeAll)
    }

    @Test
    fun `racing series are listed and one opens its detail`() {
        val activity = start()
        tab(activity, R.id.programs_dest)
        click(activity, activity.getString(R.string.racing_series))
        assertTrue(Screen.texts(activity).toString(), waitText(activity, "Formula E") && waitText(activity, "World Rally Championship"))
        println("racing series: ${Screen.texts(activity)}")
        click(activity, "World Rally Championship")
        assertTrue(Screen.waitUntil { screen(activity) is DetailFlowFragment })
        println("detail: ${screen(activity)?.arguments} ${Screen.texts(activity)}")
        // The same id that the cover test below pairs with this series' title.
        assertEquals(21, screen(activity)!!.requireArguments().getInt("id"))
        // The detail type is stored as the ContentType value itself, so it is read back with get
        // and compared by equality.
        assertEquals(ContentType.RACING_SERIES, screen(activity)!!.requireArguments().get("detail_type"))
    }

    @Test
    fun `a racing series row bound again to a series without a cover shows no cover`() {
        val activity = start()
        tab(activity, R.id.programs_dest)
        click(activity, activity.getString(R.string.racing_series))
        val row = row(activity, "Formula E")
        // The cover must first show an image, so the rebinding below has something to clear.
        val cover = row.findViewById<ImageView>(R.id.cover)
        assertTrue(Screen.waitUntil { cover.drawable != null })
        // The row's parent is a RecyclerView, as row guarantees, so its holder can be taken and
        // bound directly, as recycling would.
        val holder = (row.parent as RecyclerView).getChildViewHolder(row) as RacingSeriesAdapter.SeriesViewHolder
        // The null argument is the missing cover that the test name refers to.
        holder.bind(ThumbRacingSeries(21, "World Rally Championship", null, 2))
        // Gives any pending image load time to land, so a late load would leave the drawable set
        // and fail the check.
        Screen.waitUntil(300) { false }
        assertNull(cover.drawable)
    }

    @Test
    fun `see all shows the carousel's episodes and one opens`() {
        val activity = start()
        // No tab is selected first, so this runs on the screen the activity opens with, in the row
        // headed by this carousel title.
        clickInRow(activity, "Editor's picks", R.id.seeAllBtn)
        val shown = Screen.waitUntil {
            screen(activity) is SeeAllFragment && listOf("Legends of Le Mans: 1970", "Rally Highlights: Snow Stages", "Paddock Talk: Tech Secrets")
                .all { findText(activity.window.decorView, it) != null }
        }
        println("see all: ${Screen.texts(activity)}")
        assertTrue(Screen.texts(activity).toString(), shown)
        click(activity, "Rally Highlights: Snow Stages")
        assertTrue(Screen.texts(activity).toString(), episodeOpened(activity, "Rally Highlights: Snow Stages"))
    }

    @Test
    fun `following while logged out goes to login`() {
        val activity = start()
        tab(activity, R.id.programs_dest)
        assertTrue(waitText(activity, "Rally Zone"))
        activity.findViewById<View>(R.id.seeAllBtn).performClick()
        // The channels see-all screen is reached first, since the follow button is checked in its
        // rows.
        assertTrue(Screen.waitUntil { screen(activity) is SeeAllFragment && findText(activity.window.decorView, "Rally Zone") != null })
        val rowTexts = Screen.texts(row(activity, "Rally Zone"))
        println("see all channels row: $rowTexts")
        // Exactly one follow button must be in the row, so the click below cannot hit the wrong
        // one.
        assertEquals(rowTexts.toString(), 1, rowTexts.count { it == activity.getString(R.string.add_to_my_feed) })
        clickInRow(activity, "Rally Zone", activity.getString(R.string.add_to_my_feed))
        // The login form's button being shown proves the app went to login instead of following.
        val login = Screen.waitUntil { shown(activity, R.id.login_btn_login) }
        println("logged out follow: ${screen(activity)?.javaClass?.simpleName} ${Screen.texts(activity)}")
        assertTrue(login)
        // No follow request may reach the server while logged out.
        assertTrue(app.server.requests().none { it.contains("/follow/add") })
    }

    @Test
    fun `following while logged in reaches the server and my feed shows the program's episodes`() {
        val activity = start()
        logIn(activity)
        tab(activity, R.id.programs_dest)
        clickInRow(activity, "Legends of Le Mans", activity.getString(R.string.add_to_my_feed))
        // Polls the server's request log until the follow request arrives, printing the log on
        // failure.
        assertTrue(app.server.requests().toString(), Screen.waitUntil { app.server.requests().any { it.startsWith("POST /api/content/front/follow/add") } })
        // The row is looked up again after the follow, since its label is expected to change.
        val row = row(activity, "Legends of Le Mans")
        // The row's button must switch to the in-my-feed label once the follow succeeds.
        assertTrue(Screen.texts(row).toString(), Screen.waitUntil { Screen.texts(row).contains(activity.getString(R.string.in_my_feed)) })
        println("programs after follow: ${Screen.texts(activity)}")
        tab(activity, R.id.my_feed_dest)
        // waitText already polls, so the outer wait only adds more time before giving up.
        val feed = Screen.waitUntil { waitText(activity, "Legends of Le Mans: 1970") }
        println("my feed after follow: ${Screen.texts(activity)}")
        assertTrue(Screen.texts(activity).toString(), feed)
    }

    @Test
    fun `my feed logged out offers join and sign in, and signing in there shows the feed`() {
        val activity = start()
        tab(activity, R.id.my_feed_dest)
        val offered = Screen.waitUntil {
            // Logged out, my feed must offer both joining and signing in.
            Screen.texts(activity).containsAll(listOf(activity.getString(R.string.join_now), activity.getString(R.string.sign_in)))
        }
        println("logged out: ${Screen.texts(activity)}")
        assertTrue(Screen.texts(activity).toString(), offered)
        click(activity, activity.getString(R.string.join_now))
        // Registration is checked by its navigation destination id.
        assertTrue(Screen.waitUntil { destination(activity) == R.id.register_dest })
        // Going back returns to my feed, where the sign-in button is clicked next.
        back(activity)
        click(activity, activity.getString(R.string.sign_in))
        fillLogin(activity, "alice@example.com", "alice-pass")
        // After signing in from my feed, the app must come back to my feed and show the followed
        // content.
        val feed = Screen.waitUntil { screen(activity) is MyFeedFragment && findText(activity.window.decorView, "Paddock Talk: Tech Secrets") != null }
        println("after signing in from my feed: ${screen(activity)?.javaClass?.simpleName} ${Screen.texts(activity)}")
        assertTrue(Screen.texts(activity).toString(), feed)
    }

    @Test
    fun `my feed of a user who follows nothing links to programs`() {
        val activity = start()
        // A second account that follows nothing, so the feed is empty.
        logIn(activity, "dave@example.com", "dave-pass")
        tab(activity, R.id.my_feed_dest)
        val empty = Screen.waitUntil { Screen.texts(activity).contains(activity.getString(R.string.placeholder_empty_my_feed_title)) }
        println("nothing followed: ${Screen.texts(activity)}")
        assertTrue(Screen.texts(activity).toString(), empty)
        // The empty feed's explore button must lead to the programs screen.
        click(activity, activity.getString(R.string.start_explore))
        assertTrue(Screen.waitUntil { screen(activity) is ProgramsFragment })
    }

    @Test
    fun `my feed logged in shows the followed content's episodes and one opens`() {
        val activity = start()
        logIn(activity)
        tab(activity, R.id.my_feed_dest)
        // waitText already polls, so the outer wait only adds more time before giving up.
        val shown = Screen.waitUntil { waitText(activity, "Paddock Talk: Tech Secrets") }
        println("my feed: ${Screen.texts(activity)}")
        assertTrue(Screen.texts(activity).toString(), shown)
        click(activity, "Paddock Talk: Tech Secrets")
        // The episode screen must open showing the clicked title.
        assertTrue(Screen.texts(activity).toString(), episodeOpened(activity, "Paddock Talk: Tech Secrets"))
    }
}
