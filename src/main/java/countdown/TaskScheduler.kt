/*
 * Runs view tasks repeatedly on the main thread. schedule posts a task at once and then reposts it
 * after each run until its view is collected or it is cancelled. At most one pending runnable is
 * kept per task class, so scheduling another task of the same class removes the earlier one's
 * queued callbacks. Tasks hold their view only weakly, so a scheduled task does not keep the view
 * alive.
 */
package countdown

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import java.lang.ref.WeakReference

class TaskScheduler() {
    private val handler = Handler(Looper.getMainLooper())
    private val pending = HashMap<Class<out ViewTask<*>>, ScheduledRunnable>()

    fun schedule(task: ViewTask<*>) {
        // The 1000 ms is the interval between repeats, not an initial delay, because the first run
        // is posted immediately.
        postTask(task, 1000L)
    }

    private fun postTask(task: ViewTask<*>, delay: Long) {
        cancelTask(task)
        pending[task::class.java] = ScheduledRunnable(task, delay).also(handler::post)
    }

    private fun postDelayedTask(task: ScheduledRunnable?, delay: Long) {
        task?.let { handler.postDelayed(it, delay) }
    }

    private fun cancelTask(task: ViewTask<*>?) {
        task?.also {
            pending[it::class.java]?.let { task ->
                handler.removeCallbacks(task)
                pending.remove(it::class.java)
            }
        }
    }

    abstract class ViewTask<T : View>(view: T, args: Bundle?) : Runnable {
        private var cancelled = false
        private val viewRef = WeakReference(view)
        private val args: Bundle = args ?: Bundle()

        override fun run() {
            // Does nothing once the view has been collected. ScheduledRunnable then sees the null
            // reference and stops repeating.
            viewRef.get()?.also { execute(it, args) }
        }

        protected abstract fun execute(view: T, args: Bundle)

        fun setCancelled(cancelled: Boolean) {
            this.cancelled = cancelled
        }

        fun isCancelled(): Boolean = cancelled
        fun getViewRef(): WeakReference<T> = viewRef
    }

    private inner class ScheduledRunnable(
        private val task: ViewTask<*>,
        private val delay: Long
    ) : Runnable {
        override fun run() {
            task.run()

            // Keep repeating while the view is alive and the task was not cancelled
            if (task.getViewRef().get() == null || task.isCancelled())
                // Removes this task class's queued callbacks and its map entry, which ends the
                // repeat loop.
                cancelTask(task)
            else
                postDelayedTask(this, delay)
        }
    }

    companion object
}
