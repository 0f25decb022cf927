/*
 * Runs a once-a-second countdown on the main looper. start stores the start date and clock, builds
 * a fresh renderer and calls render. render draws, then either marks completion or posts itself
 * again one second later. pause removes the pending tick, and resume draws at once, which posts
 * the next tick, unless the countdown is over. The completed flag is exposed read-only through
 * isCompleted and gates both resume and isCountingDown.
 */
package livestatus

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import clock.Clock
import org.joda.time.DateTime

/**
 * A view that counts down to a live start: [start] shows the start date and, once a second, the
 * time left read from the given [Clock]; at the start it shows "starting soon" and [isCompleted]
 * turns true. [pause]/[resume] stop and restart the ticks.
 */
abstract class LiveStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val completed = MutableLiveData(false)
    val isCompleted: LiveData<Boolean> get() = completed

    var startDate: DateTime? = null
        private set

    private var clock: Clock? = null
    private var renderer: LiveStatusRenderer<out LiveStatusView>? = null
    private var paused = false
    private val ticks = Handler(Looper.getMainLooper())
    /**
     * A single Runnable instance, so removeCallbacks in render and pause can find and drop the
     * pending tick.
     */
    private val tick = Runnable { render() }

    abstract fun showStartingSoon()

    abstract fun createRenderer(bundle: Bundle): LiveStatusRenderer<out LiveStatusView>

    fun start(startDate: DateTime, clock: Clock) {
        this.startDate = startDate
        this.clock = clock
        // A new renderer is built on every start, with an empty Bundle as its args.
        renderer = createRenderer(Bundle())
        completed.value = false
        render()
    }

    /** True while a start date is set and not yet reached. */
    fun isCountingDown(includePaused: Boolean, includeCompleted: Boolean): Boolean =
        startDate != null && (includePaused || !paused) && (includeCompleted || completed.value != true)

    fun pause() {
        paused = true
        ticks.removeCallbacks(tick)
    }

    fun resume() {
        paused = false
        if (startDate != null && completed.value != true) render()
    }

    private fun render() {
        // Dropping any pending tick first keeps a render called from start or resume from leaving
        // two ticks queued.
        ticks.removeCallbacks(tick)
        // Before start has set the date and clock, nothing is drawn and nothing is posted.
        val date = startDate ?: return
        val now = clock?.millis() ?: return
        // E.g. a start at 10 000 ms with the clock at 7 500 ms leaves 2 500 ms. Ticks then follow
        // about once a second until left reaches 0 or less.
        val left = date.millis - now
        renderer?.render(date, left)
        if (left <= 0) {
            showStartingSoon()
            completed.value = true
        } else if (!paused) {
            // No tick is posted while paused, so the countdown stays stopped until resume draws
            // again.
            ticks.postDelayed(tick, 1000)
        }
    }
}
