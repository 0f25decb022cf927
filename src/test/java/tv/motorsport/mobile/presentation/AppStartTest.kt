/*
 * Starts MainActivity through Robolectric's full lifecycle, with AppRule's server behind it, and
 * polls the rendered texts with Screen.waitUntil because the home carousels arrive asynchronously.
 * The refresh test counts the server's recorded GraphQL POSTs before and after invoking the
 * refresh listener, so a reload is proven by a new request rather than by text that was already on
 * screen.
 */
package tv.motorsport.mobile.presentation

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.Screen
import tv.motorsport.mobile.R

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @get:Rule
    val app = AppRule()

    @Test
    fun `the app starts from its manifest to home with the server's carousels`() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The result is asserted separately so that a failure message can list the texts actually
        // on screen.
        val shown = Screen.waitUntil { Screen.texts(activity).contains("Motorsport.tv Live: Race Day") }
        println(Screen.texts(activity))
        assertTrue(Screen.texts(activity).toString(), shown)
    }

    @Test
    fun `pulling to refresh loads the carousels again`() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(Screen.waitUntil { Screen.texts(activity).contains("Live now") })
        val loads = { app.server.requests().count { it.startsWith("POST /api/content/graphql") } }
        val before = loads()
        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        // what the pull gesture calls
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertTrue(Screen.waitUntil { loads() > before && Screen.texts(activity).contains("Live now") })
    }
}
