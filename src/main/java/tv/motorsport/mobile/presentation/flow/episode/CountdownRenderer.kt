/*
 * Turns the time left before a stream into a localized "live in" label and formats the absolute
 * start time into the views of the live-status layout. Both methods override base renderer hooks
 * as extensions on LiveStatusView, so the context and synthetic ids resolve against that view.
 */
package tv.motorsport.mobile.presentation.flow.episode

import android.os.Bundle
import kotlinx.android.synthetic.main.view_live_status.view.*
import livestatus.LiveStatusRenderer
import livestatus.LiveStatusView
import org.joda.time.DateTime
import java.util.Locale
import java.util.concurrent.TimeUnit
import tv.motorsport.mobile.R

class CountdownRenderer(view: LiveCountdownTimerView, args: Bundle) : LiveStatusRenderer<LiveCountdownTimerView>(view, args) {

    override fun LiveStatusView.showTimeLeft(millis: Long) {
        val liveIn = context.getString(R.string.live_in)
        val unit = TimeUnit.MILLISECONDS
        // Weeks, days or hours while far away, then minutes, then a mm:ss clock
        live_in.text = when {
            // Branches are tried in order: 30 days gives 4 weeks by integer division, 3 days gives
            // days, 5 hours gives hours, 90 minutes gives minutes, and 45 seconds has 0 whole
            // minutes, so it reaches the clock form 00:45.
            unit.toDays(millis) >= 28 -> "$liveIn ${context.resources.getQuantityString(R.plurals.weeks, (unit.toDays(millis) / 7).toInt(), (unit.toDays(millis) / 7))}"
            unit.toDays(millis) < 28 && unit.toHours(millis) >= 24 -> "$liveIn ${context.resources.getQuantityString(R.plurals.days, unit.toDays(millis).toInt(), unit.toDays(millis))}"
            unit.toHours(millis) < 24 && unit.toMinutes(millis) >= 120 -> "$liveIn ${context.resources.getQuantityString(R.plurals.hours, unit.toHours(millis).toInt(), unit.toHours(millis))}"
            unit.toMinutes(millis) in 1..119 -> "$liveIn ${context.resources.getQuantityString(R.plurals.minutes, unit.toMinutes(millis).toInt(), unit.toMinutes(millis))}"
            else -> String.format("$liveIn %02d:%02d", unit.toMinutes(millis), (unit.toSeconds(millis) % 60))
        }
    }

    override fun LiveStatusView.showStartDate(date: DateTime) {
        val dateTimeMask = context.getString(R.string.live_status_date_time_mask)
        // The Joda pattern comes from a string resource, and the default locale supplies month and
        // day names.
        days_hours_minutes.text = date.toString(dateTimeMask, Locale.getDefault())
    }

}
