/*
 * createClock returns the real implementation; millis defaults to now, so an implementer needs
 * only now.
 */
package clock

import android.content.Context

/**
 * The app's source of the current time, injected through Koin so that tests can move it.
 */
interface Clock {

    /** Current UTC time in milliseconds since the epoch. */
    fun now(): Long

    /** The same instant as [now]; the name the countdown views use. */
    fun millis(): Long = now()
}

/**
 * The clock of the device.
 */
fun createClock(context: Context): Clock = object : Clock {
    // Follows the device's wall clock, so the value jumps whenever the system time is changed.
    override fun now(): Long = System.currentTimeMillis()
}
