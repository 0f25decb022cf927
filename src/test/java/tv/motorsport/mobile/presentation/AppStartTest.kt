package tv.motorsport.mobile.presentation

import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.Screen

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @get:Rule
    val app = AppRule()

    @Test
    fun `the app starts from its manifest to home with the server's carousels`() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val shown = Screen.waitUntil { Screen.texts(activity).contains("Motorsport.tv Live: Race Day") }
        println(Screen.texts(activity))
        assertTrue(Screen.texts(activity).toString(), shown)
    }
}
