/*
 * Exercises search and the group detail screens from a freshly started MainActivity: the search
 * button on home, typed and submitted queries, suggestion timing, result sections, see all, and
 * the detail screens results open. Results are read as lists of the texts each laid-out row shows,
 * and a section is found by its header row, whose first text is the section name. Requests the app
 * makes are counted from the rule server's recorded request lines by prefix. Where suggestion
 * timing matters, tests advance the paused main looper's clock by hand with idleFor.
 */
package tv.motorsport.mobile.presentation.flow.main.search

import android.app.Activity
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Screen.findText
import testing.Screen.click
import testing.AppRule
import testing.Screen
import tv.motorsport.mobile.R
import tv.motorsport.mobile.presentation.MainActivity
import java.time.Duration

/**
 * Search and channel, program and racing-series detail, from the app's start against the
 * stand-in server: home's search button, typing and submitting in the search bar, the result
 * sections and the detail screens they open.
 */
@RunWith(RobolectricTestRunner::class)
class SearchAndDetailTest {

    /**
     * JUnit reads the rule through its getter; app.server gives the recorded requests.
     */
    @get:Rule
    val app = AppRule()

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun shown(activity: Activity, id: Int) = activity.findViewById<View>(id)?.isShown == true

    /** From home, the search button opens the search bar. */
    private fun openSearch(activity: MainActivity): SearchView {
        // The search button is on home; the wait covers home's first load.
        assertTrue(Screen.waitUntil { shown(activity, R.id.searchButton) })
        activity.findViewById<View>(R.id.searchButton).performClick()
        assertTrue(Screen.waitUntil { shown(activity, R.id.searchBar) })
        return activity.findViewById(R.id.searchBar)
    }

    /** Each row of the results list as the texts it shows, e.g. [Channels, Motorsport.tv]. */
    private fun resultRows(activity: Activity): List<List<String>> =
        activity.findViewById<RecyclerView>(R.id.search_results)?.takeIf { it.isShown }
            ?.let { list -> (0 until list.childCount).map { Screen.texts(list.getChildAt(it)) } }.orEmpty()

    /**
     * Null when no laid-out row starts with that section name, e.g. a section with no results.
     */
    private fun row(activity: Activity, section: String): View? =
        activity.findViewById<RecyclerView>(R.id.search_results)?.let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { Screen.texts(it).firstOrNull() == section }
        }

    private fun searchFor(activity: MainActivity, query: String) {
        // Passing true submits the query as the keyboard's search key would.
        openSearch(activity).setQuery(query, true)
        // Either a result row or the empty state ends the wait, so the same helper serves queries
        // that match nothing.
        assertTrue(Screen.waitUntil { resultRows(activity).isNotEmpty() || shown(activity, R.id.emptyState) })
    }

    /**
     * Counts the suggestion requests sent so far.
     */
    private fun highlightRequests() = app.server.requests().count { it.startsWith("GET /api/content/search/highlights") }

    /**
     * An empty list when the page view is absent.
     */
    private fun pageTexts(activity: Activity, id: Int) = activity.findViewById<View>(id)?.let { Screen.texts(it) }.orEmpty()

    /** The detail screen once its header, its Episodes tab and its About tab have loaded. */
    private fun detailShown(activity: Activity, title: String, episode: String, about: String) = Screen.waitUntil {
        // ViewPager keeps the page next to the current one built, so the About page's list can be
        // read before its tab is tapped.
        activity.findViewById<TextView>(R.id.groupTitle)?.text?.toString() == title &&
            pageTexts(activity, R.id.episodesList).contains(episode) && pageTexts(activity, R.id.aboutList).contains(about)
    }

    /** Taps the About tab and checks that its page is the one shown. */
    private fun openAboutTab(activity: Activity) {
        // Index 1 must be the About tab; the label assertion guards the tab order before the tap.
        val tab = activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!
        assertEquals(activity.getString(R.string.about), tab.text)
        tab.view.performClick()
        // The poll's result is ignored; the assertEquals below gives the failing value.
        Screen.waitUntil { activity.findViewById<ViewPager>(R.id.viewPager).currentItem == 1 }
        assertEquals(1, activity.findViewById<ViewPager>(R.id.viewPager).currentItem)
    }

    @Test
    fun `a search from home shows the title in its section and opens it`() {
        val activity = start()
        searchFor(activity, "le mans")
        val rows = resultRows(activity)
        println("results for 'le mans': $rows")
        // The Programs section shows its header and a single title, with no see all.
        assertEquals(listOf("Programs", "Legends of Le Mans"), rows.first { it.firstOrNull() == "Programs" })
        assertTrue(rows.toString(), rows.any { it.contains("Legends of Le Mans: 1970") })
        // Section headers and their items are separate rows, so the Episodes header row must come
        // before the episode's row.
        assertTrue(rows.toString(), rows.indexOfFirst { it == listOf("Episodes") } < rows.indexOfFirst { it.contains("Legends of Le Mans: 1970") })
        assertTrue(rows.none { it.firstOrNull() == "Channels" || it.firstOrNull() == "Racing series" })

        // The tap is searched for only inside the results list, so the same title elsewhere is not
        // hit.
        click(activity.findViewById(R.id.search_results), "Legends of Le Mans: 1970")
        val opened = Screen.waitUntil { activity.findViewById<TextView>(R.id.video_title)?.text?.toString() == "Legends of Le Mans: 1970" }
        assertTrue(Screen.texts(activity).toString(), opened)
    }

    @Test
    fun `suggestions for a partial word come once typing pauses and open the results`() {
        val activity = start()
        val searchBar = openSearch(activity)
        // false means the text is typed but not submitted; three quick changes follow each other
        // with no time passing between them.
        searchBar.setQuery("f", false)
        searchBar.setQuery("fo", false)
        searchBar.setQuery("for", false)
        Screen.waitUntil(500) { false }
        // the view model waits 400 ms after the last key before asking the server
        assertEquals(0, highlightRequests())
        // idleFor moves the main looper's clock 400 ms ahead, running the delayed task for the
        // last query only.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        val suggested = Screen.waitUntil { findText(activity.findViewById(R.id.search_suggestions), "Formula E") != null }
        val suggestions = Screen.texts(activity.findViewById<View>(R.id.search_suggestions))
        println("suggestions for 'for': $suggestions")
        assertTrue(suggestions.toString(), suggested)
        // Exactly one request: the earlier queries "f" and "fo" did not send their own.
        assertEquals(1, highlightRequests())
        assertTrue(suggestions.contains("Formula E Race Replay"))

        // Tapping a suggestion runs a full search for it.
        click(activity.findViewById(R.id.search_suggestions), "Formula E")
        assertTrue(Screen.waitUntil { resultRows(activity).isNotEmpty() })
        println("results for the suggestion: ${resultRows(activity)}")
        assertTrue(resultRows(activity).contains(listOf("Racing series", "Formula E")))
    }

    @Test
    fun `an empty search bar asks the server nothing and clears the suggestions`() {
        val activity = start()
        val searchBar = openSearch(activity)
        searchBar.setQuery("for", false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertTrue(Screen.waitUntil { findText(activity.findViewById(R.id.search_suggestions), "Formula E") != null })

        // Clearing the bar, then letting the same delay pass as for a typed query.
        searchBar.setQuery("", false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        val cleared = Screen.waitUntil { activity.findViewById<RecyclerView>(R.id.search_suggestions).adapter!!.itemCount == 0 }
        println("suggestions for an empty bar: ${Screen.texts(activity.findViewById<View>(R.id.search_suggestions))}")
        assertTrue(cleared)
        // The count stays at one: the empty query sent no request.
        assertEquals(1, highlightRequests())
    }

    @Test
    fun `a section with more than one result offers see all, which lists them`() {
        val activity = start()
        // "ra" matches several channels but a single program, so one section offers see all and
        // one does not.
        searchFor(activity, "ra")
        val channels = row(activity, "Channels")!!
        println("results for 'ra': ${resultRows(activity)}")
        // a single result offers no see all
        assertTrue(findText(row(activity, "Programs")!!, activity.getString(R.string.see_all)) == null)

        // The tap is limited to the Channels row, whose see all must be chosen.
        click(channels, activity.getString(R.string.see_all))
        val listed = Screen.waitUntil {
            pageTexts(activity, R.id.rv_see_all).containsAll(listOf("Classic Racing Channel", "Rally Zone"))
        }
        println("see all: ${pageTexts(activity, R.id.rv_see_all)}")
        assertTrue(listed)
    }

    @Test
    fun `a query that matches nothing shows the no-results state`() {
        val activity = start()
        searchFor(activity, "zeppelin")
        val empty = Screen.texts(activity.findViewById<View>(R.id.emptyState))
        println("results for 'zeppelin': $empty")
        assertEquals(listOf(activity.getString(R.string.no_results), activity.getString(R.string.no_results_description)), empty)
        // The adapter itself holds no items; the list is not merely hidden behind the empty state.
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.search_results).adapter!!.itemCount)
    }

    @Test
    fun `a racing series, a program and its channel open from search with their episodes and about tab`() {
        val activity = start()
        searchFor(activity, "rally")
        println("results for 'rally': ${resultRows(activity)}")

        click(row(activity, "Racing series")!!, "World Rally Championship")
        // The expected About text includes the double space between label and value that the
        // screen renders.
        val series = detailShown(activity, "World Rally Championship", "Rally Highlights: Snow Stages", "Racing series:  World Rally Championship")
        println("series: episodes ${pageTexts(activity, R.id.episodesList)} about ${pageTexts(activity, R.id.aboutList)}")
        assertTrue(Screen.texts(activity).toString(), series)
        openAboutTab(activity)
        assertTrue(pageTexts(activity, R.id.aboutList).contains("The WRC"))

        // Back returns to the results list, which is polled again before the next tap.
        activity.onBackPressed()
        assertTrue(Screen.waitUntil { row(activity, "Programs") != null })
        click(row(activity, "Programs")!!, "Rally Highlights")
        val program = detailShown(activity, "Rally Highlights", "Rally Highlights: Snow Stages", "Category:  Highlights")
        println("program: episodes ${pageTexts(activity, R.id.episodesList)} about ${pageTexts(activity, R.id.aboutList)}")
        assertTrue(Screen.texts(activity).toString(), program)
        openAboutTab(activity)

        // the program's parent channel opens the channel's own detail screen
        val parentChannel = findText(activity.findViewById(R.id.aboutList), "Parent channel:  Rally Zone") as TextView
        // the channel's name is a link (what LinkMovementMethod runs when the name is tapped)
        (parentChannel.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }.single().onClick(parentChannel)
        // The channel detail shows the same episode, reached from the program's parent link.
        val channel = detailShown(activity, "Rally Zone", "Rally Highlights: Snow Stages", "Owner:  Rally Media")
        println("channel: episodes ${pageTexts(activity, R.id.episodesList)} about ${pageTexts(activity, R.id.aboutList)}")
        assertTrue(Screen.texts(activity).toString(), channel)
        // distinct collapses repeats, so this shows that only channel 3 was requested and always
        // answered 200, not how many times.
        assertEquals(listOf("GET /api/content/channel/appletv/3 -> 200"), app.server.requests().filter { it.contains("/channel/appletv/") }.distinct())
        // the program's carousel on the channel holds its season episode and its other episode, once each
        val carousel = activity.findViewById<RecyclerView>(R.id.episodesList).findViewById<RecyclerView>(R.id.carouselRecycler)
        // Two items, so an episode that is both in a season and among the other episodes is not
        // listed twice.
        assertEquals(2, carousel.adapter!!.itemCount)
    }

    @Test
    fun `following from a detail screen sends a logged-out user to sign in`() {
        val activity = start()
        searchFor(activity, "rally")
        click(row(activity, "Racing series")!!, "World Rally Championship")
        // The follow button is only tapped once the series header has loaded.
        assertTrue(Screen.waitUntil { activity.findViewById<TextView>(R.id.groupTitle)?.text?.toString() == "World Rally Championship" })

        // The follow label is searched for inside the app bar only.
        click(activity.findViewById(R.id.appBar), activity.getString(R.string.add_to_my_feed))
        val signIn = Screen.waitUntil { shown(activity, R.id.login_btn_login) }
        println("follow while logged out: ${Screen.texts(activity)}")
        assertTrue(signIn)
        // No follow request of any kind was recorded before login.
        assertTrue(app.server.requests().none { it.contains("/follow/") })
    }
}
