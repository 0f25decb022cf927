/*
 * Covers the episode screen's tabs, the play-next countdown at the end of an episode, the subtitle
 * choice and a live episode, all against AppRule's server. start() records each activity
 * controller so that close() can destroy every activity, and with it the player, after the test.
 * Screen.waitUntil polls UI state that arrives asynchronously. play() and pass() also advance
 * Robolectric's main-looper clock and sleep briefly, because ExoPlayer works on its own threads
 * and needs both app time and real time to progress. Rows are read by scrolling each one into
 * view, since a RecyclerView binds only visible positions.
 */
package tv.motorsport.mobile.presentation.flow.episode

import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.Screen.findText
import testing.Screen.click
import testing.AppRule
import testing.Screen
import tv.motorsport.mobile.R
import tv.motorsport.mobile.domain.entity.ContentType
import tv.motorsport.mobile.presentation.MainActivity
import tv.motorsport.mobile.presentation.common.view.FollowView
import tv.motorsport.mobile.presentation.flow.episode.player.PlayerManagerLocal
import java.time.Duration

/**
 * The episode screen's tabs (about, up next, moments, comments), the autoplay of the next episode
 * and the subtitles, on "Paddock Talk: Season Preview" opened from home, and a live episode playing. The stand-in server
 * streams it as HLS (silent audio, a WebVTT rendition per subtitle language, the moments as cues).
 */
@RunWith(RobolectricTestRunner::class)
class EpisodeTabsTest {

    @get:Rule
    val app = AppRule()

    /**
     * isShown is true only when the view and all its ancestors are visible; a missing view counts
     * as not shown.
     */
    private fun shown(activity: MainActivity, id: Int) = activity.findViewById<View>(id)?.isShown == true

    private fun title(activity: MainActivity) = activity.findViewById<TextView>(R.id.video_title)?.text?.toString()

    private val started = mutableListOf<ActivityController<MainActivity>>()

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }.get()

    /** The app is closed after each test, which releases its player. */
    @After
    fun close() = started.forEach { it.pause().stop().destroy() }

    /**
     * Opens "Paddock Talk: Season Preview" from the home screen, then gives the screen's access checks
     * 2 s to answer with the app's clock held: each answer starts the player again at the last position it
     * reported, which would undo a seek made before it.
     */
    private fun openEpisode(activity: MainActivity) {
        assertTrue(Screen.waitUntil { findText(activity.window.decorView, "Paddock Talk: Season Preview") != null })
        click(activity.window.decorView, "Paddock Talk: Season Preview")
        assertTrue(Screen.waitUntil { title(activity) == "Paddock Talk: Season Preview" })
        Screen.waitUntil(2_000) { false }
    }

    private fun selectTab(activity: MainActivity, name: String) {
        // Tabs are matched by their label, and first throws if no tab has that text.
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == name }.select()
    }

    /** The list with this id in the shown tab, once it has rows. */
    private fun list(activity: MainActivity, id: Int): RecyclerView {
        // Waits until the list is on screen and its adapter reports at least one row; a missing
        // adapter counts as zero rows.
        assertTrue(Screen.waitUntil { activity.findViewById<RecyclerView>(id)?.let { it.isShown && (it.adapter?.itemCount ?: 0) > 0 } == true })
        return activity.findViewById(id)
    }

    /** Row [i] of [list], scrolled into view as the user would. */
    private fun row(list: RecyclerView, i: Int): View {
        list.scrollToPosition(i)
        // scrollToPosition only requests the scroll, and the holder exists only after the next
        // layout pass, so it is polled rather than read at once.
        assertTrue(Screen.waitUntil { list.findViewHolderForAdapterPosition(i) != null })
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** The texts of every row of [list], scrolling through it. */
    private fun rows(list: RecyclerView): List<List<String>> = (0 until list.adapter!!.itemCount).map { Screen.texts(row(list, it)) }

    private fun player(activity: MainActivity) = activity.findViewById<PlayerView>(R.id.player_view).player as SimpleExoPlayer

    /** The URI of the stream the shown player holds. */
    private fun stream(activity: MainActivity) =
        (activity.findViewById<PlayerView>(R.id.player_view)?.player as? SimpleExoPlayer)?.currentMediaItem?.playbackProperties?.uri?.toString()

    /** Lets the app's clock run on in 100 ms steps while the player's threads work, until [until] holds (20 s at most). */
    private fun play(until: () -> Boolean): Boolean {
        // The 20 s limit is measured in real time, while the app's clock advances 100 ms per step;
        // until() is checked once more so that a condition met on the last step still counts.
        val end = System.currentTimeMillis() + 20_000
        while (!until() && System.currentTimeMillis() < end) pass(100)
        return until()
    }

    /** Lets [ms] of the app's clock pass. */
    private fun pass(ms: Long) = repeat((ms / 100).toInt()) {
        // idleFor moves the main looper's clock forward and runs whatever falls due, and the 5 ms
        // sleep gives ExoPlayer's threads real time to work. Because the step count is ms / 100, a
        // remainder below 100 ms is dropped: pass(150) advances 100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(5)
    }

    @Test
    fun `the about tab shows the episode's info and links to its channel, program and series, and follows the program`() {
        val activity = start()
        // log in as alice (she follows the channel Motorsport.tv), then back to home
        val nav = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // Selecting the bottom navigation item switches tab as a tap would; the profile's sign-in
        // leads to the login form, and log_out showing means the login was accepted.
        nav.selectedItemId = R.id.settings_flow_dest
        assertTrue(Screen.waitUntil { shown(activity, R.id.sign_in) })
        activity.findViewById<View>(R.id.sign_in).performClick()
        assertTrue(Screen.waitUntil { shown(activity, R.id.login_tiet_email) })
        activity.findViewById<EditText>(R.id.login_tiet_email).setText("alice@example.com")
        activity.findViewById<EditText>(R.id.login_tiet_password).setText("alice-pass")
        activity.findViewById<View>(R.id.login_btn_login).performClick()
        assertTrue(Screen.waitUntil { shown(activity, R.id.log_out) })
        nav.selectedItemId = R.id.home_dest
        openEpisode(activity)

        val about = list(activity, R.id.items_about)
        val rows = rows(about)
        println("about tab: $rows")
        // The first row is the program with its follow button; the other rows are checked with
        // containsAll, so their order is not fixed.
        assertEquals(listOf("Program", "Paddock Talk", "Add to my feed"), rows.first())
        assertTrue(rows.toString(), rows.containsAll(listOf(listOf("Who wins this year?"), listOf("Channel:  Motorsport.tv"),
            listOf("Related racing series:  Formula E"), listOf("Channel", "Motorsport.tv", "In my feed"))))

        // follow the program: the server records it and the button says so
        row(about, 0).findViewById<FollowView>(R.id.follow_view).performClick()
        // The button's label changes only after the follow, and the server's log records the call
        // with its status as "-> 200".
        assertTrue(Screen.waitUntil { Screen.texts(row(about, 0)).contains("In my feed") })
        assertTrue(app.server.requests().contains("POST /api/content/front/follow/add -> 200"))

        // the links open the detail screens: the series link, the program row, the channel link
        val navController = activity.findNavController(R.id.nav_host_fragment)
        // Each link must reach detail_flow_dest with the matching id and detail_type arguments;
        // going back and waiting for the episode title again lets the next link start from the
        // episode screen.
        fun opened(id: Int, type: ContentType, name: String) {
            assertTrue(Screen.waitUntil { navController.currentDestination?.id == R.id.detail_flow_dest && Screen.texts(activity).contains(name) })
            val args = navController.currentBackStackEntry!!.arguments!!
            assertEquals(id to type, args.getInt("id") to args.get("detail_type"))
            activity.onBackPressedDispatcher.onBackPressed()
            assertTrue(Screen.waitUntil { title(activity) == "Paddock Talk: Season Preview" })
        }
        // A row is found by a text list that holds just its label, and its single ClickableSpan is
        // invoked as a tap on the link would; single() fails if the text has no span or several.
        fun tapLink(row: String) = rows(list(activity, R.id.items_about)).indexOf(listOf(row)).let { i ->
            val text = row(list(activity, R.id.items_about), i).findViewById<TextView>(R.id.text_about_title_and_text)
            (text.text as Spanned).getSpans(0, text.length(), ClickableSpan::class.java).single().onClick(text)
        }
        tapLink("Related racing series:  Formula E")
        opened(20, ContentType.RACING_SERIES, "Formula E")
        row(list(activity, R.id.items_about), 0).performClick()
        opened(11, ContentType.PROGRAM, "Paddock Talk")
        tapLink("Channel:  Motorsport.tv")
        opened(1, ContentType.CHANNEL, "Motorsport.tv")
    }

    @Test
    fun `up next lists the following episodes, and at the end the next one plays unless the user touches the screen`() {
        val activity = start()
        openEpisode(activity)
        selectTab(activity, "Up next")
        val upNext = rows(list(activity, R.id.up_next_list))
        println("up next tab: $upNext")
        assertEquals(listOf("Paddock Talk: Tech Secrets", "Rally Highlights: Snow Stages", "Legends of Le Mans: 1970"), upNext.map { it.first() })

        // the user scrubs to the last seconds; at the end the play-next overlay counts down
        val progress = activity.findViewById<ProgressBar>(R.id.play_next_progress)
        // The duration is known only once the player is ready, and the seek targets 2 s before the
        // end.
        assertTrue(play { player(activity).playbackState == Player.STATE_READY })
        player(activity).seekTo(player(activity).duration - 2_000)
        // A progress above 0 shows that the countdown has begun, not just that the overlay is laid
        // out.
        assertTrue(play { shown(activity, R.id.play_next) && progress.progress > 0 })
        println("play next: ${Screen.texts(activity.findViewById<View>(R.id.play_next))} at ${progress.progress}%")
        assertTrue(Screen.texts(activity.findViewById<View>(R.id.play_next)).contains("Paddock Talk: Tech Secrets"))

        // a touch cancels it: the countdown is back to 0 and the episode stays
        val now = SystemClock.uptimeMillis()
        // A single ACTION_DOWN sent to the activity is the touch; the progress is checked straight
        // after, so the reset must happen while the event is dispatched.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        assertEquals(0, progress.progress)
        // 12 s of app time with the progress still at 0 and the title unchanged shows that the
        // countdown was cancelled, not restarted.
        pass(12_000)
        assertEquals(0, progress.progress)
        assertEquals("Paddock Talk: Season Preview", title(activity))

        // at the next end, left alone, the next episode opens after the countdown
        player(activity).seekTo(player(activity).duration - 2_000)
        // Left alone, the second end runs the countdown through and the title switches to the
        // first up-next episode.
        assertTrue(play { title(activity) == "Paddock Talk: Tech Secrets" })
    }

    @Test
    fun `a tapped up-next episode plays its own stream`() {
        val activity = start()
        openEpisode(activity)
        // Waiting for episode 105's stream first means the later check sees a real change of
        // stream.
        assertTrue(play { stream(activity)?.contains("/vod/105") == true })
        selectTab(activity, "Up next")
        // Row 1 is the second up-next episode, so the title and the /vod/109 stream below belong
        // to it.
        row(list(activity, R.id.up_next_list), 1).performClick()
        assertTrue(Screen.waitUntil { title(activity) == "Rally Highlights: Snow Stages" })
        assertTrue("stream=${stream(activity)}", play { stream(activity)?.contains("/vod/109") == true })
    }

    @Test
    fun `the live episode on now plays the server's live stream`() {
        val activity = start()
        assertTrue(Screen.waitUntil { findText(activity.window.decorView, "Motorsport.tv Live: Race Day") != null })
        click(activity.window.decorView, "Motorsport.tv Live: Race Day")
        // The safe cast lets the poll run before the player view has a player.
        assertTrue(play { (activity.findViewById<PlayerView>(R.id.player_view)?.player as? SimpleExoPlayer)?.playbackState == Player.STATE_READY })
        assertTrue("stream=${stream(activity)}", stream(activity)!!.contains("/live/100"))
        assertTrue(player(activity).isCurrentWindowLive)
    }

    @Test
    fun `the moments tab lists the episode's moments and a tap seeks the player to one`() {
        val activity = start()
        openEpisode(activity)
        selectTab(activity, "Moments")
        val moments = list(activity, R.id.moments_list)
        val rows = rows(moments)
        println("moments tab: $rows")
        // Each row gives length, type, title and range: 00:02:00 - 00:05:00 lasts 03:00, and
        // 00:15:00 - 00:18:20 lasts 03:20.
        assertEquals(listOf(listOf("03:00", "Overtake", "The favourites", "00:02:00 - 00:05:00"),
            listOf("03:20", "Overtake", "Rookie watch", "00:15:00 - 00:18:20")), rows)

        row(moments, 1).performClick()
        // 900_000 ms is 15:00, the start of the tapped moment's range, and it is read straight
        // after the click.
        assertEquals(900_000L, player(activity).currentPosition)
        // as it plays on, the moment is marked as the one playing
        assertTrue(play { row(moments, 1).findViewById<View>(R.id.status_play).isShown })
        println("after the tap: player at ${player(activity).currentPosition} ms")
    }

    @Test
    fun `the comments tab opens with no comments`() {
        val activity = start()
        openEpisode(activity)
        selectTab(activity, "Comments")
        assertTrue(Screen.waitUntil { activity.findViewById<RecyclerView>(R.id.comments_list)?.isShown == true })
        println("comments tab: ${activity.findViewById<RecyclerView>(R.id.comments_list).adapter?.itemCount} comments")
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.comments_list).adapter!!.itemCount)
    }

    @Test
    fun `the subtitles button offers the stream's languages and the choice reaches the player`() {
        val activity = start()
        openEpisode(activity)
        val subtitles = activity.findViewById<View>(R.id.subtitle_btn)
        assertTrue(play { subtitles.hasOnClickListeners() })
        subtitles.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val choices = (0 until dialog.listView.adapter.count).map { dialog.listView.adapter.getItem(it).toString() }
        println("subtitles dialog: $choices")
        assertEquals(listOf("Off", "English", "German"), choices)
        // Position 2 of Off, English, German is German; PlayerManagerLocal stores it as subtitle
        // track 1, the second language once Off is left out.
        dialog.listView.performItemClick(null, 2, 2L)

        val player = player(activity)
        assertEquals(1, PlayerManagerLocal.getSelectedSubtitleTrack())
        // The choice has reached ExoPlayer once the selection at renderer index 2 holds a format
        // labelled German.
        assertTrue(play { player.currentTrackSelections[2]?.getFormat(0)?.label == "German" })
        // at a moment of the episode its German cue shows
        player.seekTo(120_000)
        // 120_000 ms is 2:00, inside the first moment's range (00:02:00 - 00:05:00), whose German
        // cue is expected.
        assertTrue(play { player.currentCues.isNotEmpty() })
        println("text track ${player.currentTrackSelections[2]!!.getFormat(0).language}, cues at 2:00: ${player.currentCues.map { it.text }}")
        assertEquals(listOf("The favourites"), player.currentCues.map { it.text.toString() })
    }
}
