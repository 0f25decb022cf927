/*
 * Launches MainActivity under Robolectric with native graphics and waits until the screen shows
 * more than three texts. It prints those texts, then lays the window out at 1080 by 1920 and draws
 * it into a PNG.
 */
package tv.motorsport.mobile

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testing.AppRule
import testing.Screen
import tv.motorsport.mobile.presentation.MainActivity
import java.io.File

/**
 * The README's start command: Robolectric plays the host, starting App and the launcher Activity
 * from the manifest against the stand-in server, then prints what the screen shows and draws it
 * to target/screen-home.png. (Not one of the tests: surefire runs it only when named.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @get:Rule
    val app = AppRule()

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The result is not checked. After the timeout, the screen is printed and drawn as it is.
        Screen.waitUntil { Screen.texts(activity).size > 3 }
        println("Screen texts: " + Screen.texts(activity))
        val root: View = activity.window.decorView
        // The window is measured and laid out exactly at the bitmap's size before drawing, so the
        // drawing fills the whole bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and the target directory must exist. PNG
        // is lossless, so the quality argument has no effect.
        File("target/screen-home.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen drawn to target/screen-home.png")
    }
}
