/*
 * Exercises the episode screen of MainActivity against AppRule's server: opening an on-demand
 * episode from home, sharing it, the countdown of a live episode that has not started, and
 * LiveCountdownTimerView on its own with a hand-driven clock. openEpisode navigates straight to
 * episode_dest with an EpisodeFragmentArgument and skips the lists, while the first test taps
 * through home. streamUri reads the private player field of PlayerManagerLocal by reflection, so
 * the check sees the URI ExoPlayer was really prepared with.
 */
package tv.motorsport.mobile.presentation.flow.episode

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import episode2.EpisodeVO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Screen.findText
import testing.AppRule
import testing.Screen
import testing.TestServer
import tv.motorsport.mobile.BuildConfig
import tv.motorsport.mobile.R
import tv.motorsport.mobile.presentation.MainActivity
import tv.motorsport.mobile.presentation.flow.episode.entity.EpisodeFragmentArgument

@RunWith(RobolectricTestRunner::class)
class EpisodeScreenTest {

    @get:Rule
    val app = AppRule()

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Clicks the view showing [text], or its nearest clickable parent, as a finger would. */
    private fun click(activity: Activity, text: String) {
        Screen.click(activity.window.decorView, text)
    }

    /** The link the app follows for an episode (what its lists pass to episode_dest). */
    private fun openEpisode(activity: MainActivity, id: Int, ottType: EpisodeVO.OttType) {
        activity.findNavController(R.id.nav_host_fragment).navigate(
            R.id.episode_dest, bundleOf("episodeReference" to EpisodeFragmentArgument(id, null, ottType))
        )
    }

    @Test
    fun `an on-demand episode opens from home with its title and plays the server's stream`() {
        val activity = start()
        assertTrue(Screen.waitUntil { findText(activity.window.decorView, "Paddock Talk: Season Preview") != null })
        click(activity, "Paddock Talk: Season Preview")

        val opened = Screen.waitUntil {
            activity.findViewById<TextView>(R.id.video_title)?.text?.toString() == "Paddock Talk: Season Preview"
        }
        assertTrue(Screen.texts(activity).toString(), opened)
        // The real ExoPlayer is prepared with the stream URL the server's episode points at
        val played = Screen.waitUntil { streamUri()?.startsWith("${BuildConfig.API_URL}/media-output/") == true }
        assertTrue("stream=${streamUri()} requests=${TestServer.server.requests()}", played)
    }

    @Test
    fun `share sends the episode's link`() {
        val activity = start()
        // The title check below ties id 105 to the episode that home lists under this title, so
        // the share link can be checked against both.
        openEpisode(activity, 105, EpisodeVO.OttType.FREE)
        // The click must also wait for the share button's listener, because performClick on a view
        // with no listener does nothing.
        assertTrue(Screen.waitUntil {
            activity.findViewById<TextView>(R.id.video_title)?.text?.toString() == "Paddock Talk: Season Preview" &&
                activity.findViewById<View>(R.id.share_btn).hasOnClickListeners()
        })
        activity.findViewById<View>(R.id.share_btn).performClick()

        // Robolectric records started intents; the share arrives as a chooser that wraps the
        // ACTION_SEND intent under EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The link ends with the title, spaces turned to underscores, then the id: "Paddock Talk:
        // Season Preview" and 105 give /video/Paddock_Talk:_Season_Preview/105.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/video/Paddock_Talk:_Season_Preview/105"))
    }

    @Test
    fun `a live episode that has not started shows the countdown`() {
        val activity = start()
        openEpisode(activity, 103, EpisodeVO.OttType.PREMIUM)
        val shown = Screen.waitUntil {
            activity.findViewById<TextView>(R.id.live_in)?.let { it.isShown && it.text.startsWith("Live in") } == true
        }
        assertTrue(Screen.texts(activity).toString(), shown)
        assertTrue(Screen.texts(activity).contains("Le Mans Night Session Live"))
    }

    @Test
    fun `the countdown follows the clock and completes when the start time passes`() {
        val activity = start()
        // now is captured by the Clock object, so changing the variable moves the view's time
        // without touching the real clock.
        var now = 1_000_000L
        val clock = object : clock.Clock { override fun now() = now }
        val view = LiveCountdownTimerView(activity)
        // A start 90_000 ms ahead is shown in whole minutes, hence "Live in 1 minute".
        view.start(org.joda.time.DateTime(now + 90_000L), clock)
        val liveIn = view.findViewById<TextView>(R.id.live_in)
        assertEquals("Live in 1 minute", liveIn.text.toString())
        assertTrue(view.isCountingDown(false, false))

        now += 91_000L
        // Advancing now to 1_000_000 + 91_000 puts it 1 s past the start; idling the main looper
        // for 1 s runs the view's pending tick, which then reads the new time.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(activity.getString(R.string.starting_soon), liveIn.text.toString())
        assertEquals(true, view.isCompleted.value)
    }
}

/** The URI of the media the player PlayerManagerLocal holds (a private field) was prepared with. */
private fun streamUri(): String? =
    (tv.motorsport.mobile.presentation.flow.episode.player.PlayerManagerLocal::class.java
        .getDeclaredField("player").apply { isAccessible = true }
        .get(tv.motorsport.mobile.presentation.flow.episode.player.PlayerManagerLocal) as? com.google.android.exoplayer2.SimpleExoPlayer)
        ?.currentMediaItem?.playbackProperties?.uri?.toString()
