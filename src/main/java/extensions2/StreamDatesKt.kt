/*
 * Turns a Joda DateTime into labels relative to now: either an "added on" date, or a "streamed
 * ago" phrase that falls back to a date. The date mask includes the year only when the date's year
 * differs from the current year.
 */
package extensions2

import android.content.Context
import org.joda.time.DateTime
import org.joda.time.Duration
import tv.motorsport.mobile.R
import java.util.Locale

fun DateTime.formatAddedOn(context: Context): String {
	val startDate = DateTime.now()
	Duration(this, startDate)
	val mask =
		if (this.year() != startDate.year()) {
			context.getString(R.string.const_date_added_full_mask)
		} else {
			context.getString(R.string.const_date_added_short_mask)
		}
	val formattedTime =
		toString(mask, Locale.getDefault())
	val addedOn = context.getString(R.string.added_on)
	return "${addedOn}${formattedTime}"
}

fun DateTime.formatStreamedAgo(context: Context): String {
	val startDate = DateTime.now()
	val duration = Duration(this, startDate)
	// The thresholds pick the coarsest fitting unit. For example, 90 minutes gives 1 hour because
	// standardHours truncates, 50 hours gives 2 days, and 7 days or more switch to a date.
	return when {
		duration.standardMinutes < 60 -> {
			context.getString(R.string.streamed_ago, "${duration.standardMinutes}${context.getString(R.string.short_min)}")
		}
		duration.standardHours < 48 -> {
			context.getString(R.string.streamed_ago, "${duration.standardHours}${context.getString(R.string.short_hour)}")
		}
		duration.standardDays < 7 -> {
			context.getString(R.string.streamed_ago, "${duration.standardDays}${context.getString(R.string.short_day)}")
		}
		else -> {
			val mask =
				if (this.year() == startDate.year()) {
					context.getString(R.string.const_date_added_short_mask)
				} else {
					context.getString(R.string.const_date_added_full_mask)
				}
			val formattedTime = toString(mask)
			context.getString(R.string.streamed, formattedTime)
		}
	}
}
