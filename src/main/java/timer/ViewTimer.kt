/*
 * Adapts the two CountdownTask callbacks to subclass hooks that run with a ViewFinder as receiver,
 * so a subclass can call findView directly.
 */
package timer

import android.os.Bundle
import android.view.View
import countdown.CountdownTask
import countdown.CountdownView
import org.joda.time.DateTime

/**
 * A countdown task that hands the start time and each remaining time to its subclass, with the
 * counting view's children at hand through [ViewFinder].
 */
abstract class ViewTimer<T : CountdownView>(view: T, args: Bundle) : CountdownTask<T>(view, args) {

    abstract fun ViewFinder.updateCountdownText(millisUntilFinished: Long)

    abstract fun ViewFinder.onStart(date: DateTime)

    override fun showStartTime(view: CountdownView, startTime: DateTime) = ViewFinder(view).onStart(startTime)

    /**
     * A new ViewFinder wraps the view on each call; the delay is handed on as the remaining
     * milliseconds.
     */
    override fun scheduleTick(view: CountdownView, delay: Long) = ViewFinder(view).updateCountdownText(delay)
}

/** Looks up the children of the counting view. */
class ViewFinder(private val view: View) {
    fun <V : View> findView(id: Int): V = view.findViewById(id)
}
