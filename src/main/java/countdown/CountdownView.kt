/*
 * Provides a base view for a countdown that starts, pauses and ends a repeating task on a
 * TaskScheduler and reports whether it has finished through finishedState. startAt asks the
 * subclass for a fresh task, passing the start date and the Clock's current time, and then
 * schedules it. stop cancels the task and clears it along with the start date. cancel only marks
 * the task cancelled, so start can schedule the same task again. The running flag turns each call
 * into a no-op when the view is already in the matching state.
 */
package countdown

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import clock.Clock
import extensions2.setGoneIf
import org.joda.time.DateTime

abstract class CountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var startDate: DateTime? = null
        private set

    private val scheduler = TaskScheduler()
    private var task: CountdownTask<out CountdownView>? = null
    private var running = false

    val finishedState = MutableLiveData<Boolean>()

    abstract fun createTask(args: Bundle): CountdownTask<CountdownView>
    abstract fun onFinished()

    fun start() {
        if (!running) {
            running = true
            // With no task (before any startAt or after stop), this only sets running.
            task?.let {
                it.setCancelled(false)
                scheduler.schedule(it)
            }
        }
    }

    /**
     * Keeps the task and startDate so that start() can resume them. It also skips the finishedState
     * update and onFinished, and hides the view with setGoneIf instead.
     */
    fun cancel(): Boolean = stopInternal(false, false, false)

    fun stop(updateState: Boolean = true, notifyFinishedCallback: Boolean = true): Boolean =
            stopInternal(updateState, true, notifyFinishedCallback)

    fun startAt(newStartDate: DateTime, clock: Clock) {
        // Ends a running countdown without setting finishedState or calling onFinished, so a
        // restart is not reported as a finish.
        if (running) stop(false, false)

        running = true
        finishedState.value = false
        startDate = newStartDate
        task = createTask(bundleOf(
            "startTime" to newStartDate,
            "realTime" to DateTime(clock.millis())
        ))
        scheduler.schedule(task!!)
    }

    /**
     * Returns false and changes nothing when not running. Otherwise it marks the task cancelled,
     * so the scheduler stops repeating it after its next run.
     */
    private fun stopInternal(updateState: Boolean, clear: Boolean, notifyFinishedCallback: Boolean): Boolean {
        if (!running) return false

        running = false
        task?.setCancelled(true)

        if (updateState) finishedState.value = true
        if (clear) {
            task = null
            startDate = null
        }
        if (notifyFinishedCallback)
            onFinished()
        else
            setGoneIf()

        return true
    }
}
