/*
 * waitUntil polls on the Robolectric main looper until its condition holds or time runs out. texts
 * and findText walk the view tree recursively and skip hidden views. click starts from a found
 * text and climbs to the first ancestor with a click listener.
 */
package testing

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf

/**
 * What a user sees: the texts of the shown views, after letting the main thread run until a
 * condition holds (network answers arrive on other threads).
 */
object Screen {

    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // Idling runs all work posted to the main thread, so results posted back from network
            // threads are applied before the check.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            // The sleep gives background threads time to answer. The condition is checked every
            // round, so a condition that holds early returns early.
            Thread.sleep(50)
        }
        return false
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        // Blank texts are dropped, so empty labels do not count toward a size check such as
        // StartApp's.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The shown text view whose text is [text], under [view]. */
    fun findText(view: View, text: String): View? = when {
        view is TextView && view.text?.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findText(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /** Clicks the view showing [text] inside [root], or its nearest clickable parent, as a finger would. */
    fun click(root: View, text: String) {
        var v: View? = findText(root, text)
        // A text view without its own listener hands the click to the nearest parent that has one,
        // as a row's label does.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        // Throws NullPointerException when the text is not shown or nothing up the chain is
        // clickable.
        v!!.performClick()
    }
}
