/*
 * Splits a count of seconds into hours, minutes and seconds with integer division and pads the
 * lower parts to two digits. The Long form narrows to Int and then calls the Int form.
 */
package formatting

import android.content.Context
import java.util.Locale

/**
 * Formats a duration in seconds as h:mm:ss, or m:ss under an hour.
 */
object DurationFormatter {
    fun format(durationSeconds: Int?, context: Context): String {
        val durationSeconds = durationSeconds ?: 0
        // E.g. 3725 s gives 1 h with 125 s left, so 2 min and 5 s, shown as "1:02:05". 125 s gives
        // "2:05", and null counts as 0, giving "0:00".
        val hours = durationSeconds / 3600
        val minutes = durationSeconds % 3600 / 60
        val seconds = durationSeconds % 60
        return if (hours > 0) String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds)
        else String.format(Locale.getDefault(), "%d:%02d", minutes, seconds)
    }

    /** The same for a count of seconds held in a Long, as the rental and activation countdowns give it. */
    fun format(durationSeconds: Long, context: Context): String = format(durationSeconds.toInt(), context)
}
