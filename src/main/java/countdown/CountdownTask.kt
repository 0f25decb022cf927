/*
 * Runs as a scheduler task that shows a countdown's start time and works out the time remaining,
 * corrected by the offset between a reference clock and the device clock. A missing or past start
 * time stops the view. Otherwise scheduleTick receives the remaining milliseconds.
 */
package countdown

import android.os.Bundle
import org.joda.time.DateTime

abstract class CountdownTask<T : CountdownView>(
    view: T,
    args: Bundle
) : TaskScheduler.ViewTask<CountdownView>(view, args) {

    private var clockOffset: Long = 0

    abstract fun showStartTime(view: CountdownView, startTime: DateTime)
    abstract fun scheduleTick(view: CountdownView, delay: Long)

    override fun execute(view: CountdownView, args: Bundle) {
        val startTime = args.getSerializable("startTime") as? DateTime
        val realTime = args.getSerializable("realTime") as? DateTime

        // Offset between the reference clock and the device clock, computed once
        if (clockOffset == 0L) {
            // If realTime reads 10:00:05 while the device reads 10:00:00, the offset is 5000 ms.
            // An offset that comes out as exactly 0 is computed again on the next run.
            clockOffset = realTime?.millis?.minus(DateTime.now().millis) ?: 0L
        }

        if (startTime != null) {
            showStartTime(view, startTime)

            // The remaining time is the start time minus the corrected current time. A start of
            // 10:01:00 against a corrected now of 10:00:05 gives 55000 ms.
            val remainingTime = startTime.minus(DateTime.now().plus(clockOffset).millis).millis
            if (remainingTime >= 0) {
                scheduleTick(view, remainingTime)
            } else {
                view.stop()
            }
        } else {
            view.stop()
        }
    }

    companion object
}
