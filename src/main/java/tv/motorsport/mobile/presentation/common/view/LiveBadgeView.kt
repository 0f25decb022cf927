/*
 * A text badge that shows either a live-now label on a badge background or the start date when the
 * period is not live. updatePeriod compares the period with the supplied Clock and picks one of
 * two methods. showDateTime strips the background and the left padding, and showLiveNow restores
 * them. isSelected is true only in the live state.
 */
package tv.motorsport.mobile.presentation.common.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import java.util.Locale
import org.joda.time.DateTime
import clock.Clock
import tv.motorsport.mobile.R

class LiveBadgeView(context: Context, attrs: AttributeSet?, defStyle: Int) : AppCompatTextView(context, attrs, defStyle) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        val heightDp = resources.getDimensionPixelSize(R.dimen.live_badge_height)
        val leftRightPadding = resources.getDimensionPixelSize(R.dimen.live_badge_left_right_padding)
        val topBottomPadding = resources.getDimensionPixelSize(R.dimen.live_badge_top_bottom_padding)
        val textSize = resources.getDimension(R.dimen.live_badge_text_size)

        // Inflation from XML replaces these params with the ones the parent generates.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, heightDp)
        background = ContextCompat.getDrawable(context, R.drawable.bg_live_badge)
        gravity = Gravity.START
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        setTextColor(ContextCompat.getColorStateList(context, R.color.text_live_badge))
        setPadding(leftRightPadding, topBottomPadding, leftRightPadding, topBottomPadding)
    }

    private fun showDateTime(time: DateTime) {
        isSelected = false
        background = null
        // Left padding becomes zero; the other sides take the view's padding offset values.
        setPadding(0, topPaddingOffset, rightPaddingOffset, bottomPaddingOffset)
        text = context.getString(
                R.string.live_badge,
                time.toString(
                        context.getString(if (DateTime.now().year() != time.year())
                            R.string.live_badge_date_time_mask else R.string.live_badge_date_time_mask_short),
                        Locale.getDefault())
        )
    }

    fun updatePeriod(period: Pair<DateTime, DateTime?>, clock: Clock) {
        val now = DateTime(clock.now())
        // A period that started before now is live unless its end is known and not after now. For
        // example, with start 14:00 and end 16:00, now 15:00 shows live now and now 17:00 shows
        // the start date; a null end keeps it live. A start at or after now always shows the date.
        if (period.first.isBefore(now)) {
            if (period.second?.isAfter(now) == false) {
                showDateTime(period.first)
            } else {
                showLiveNow()
            }
        } else {
            showDateTime(period.first)
        }
        // Visibility is set after the content, in every branch.
        visibility = View.VISIBLE
    }

    /**
     * showLiveNow restores the background and padding that showDateTime removed.
     */
    fun showLiveNow() {
        isSelected = true
        background = ContextCompat.getDrawable(context, R.drawable.bg_live_badge)
        val leftRightPadding = resources.getDimensionPixelSize(R.dimen.live_badge_left_right_padding)
        val topBottomPadding = resources.getDimensionPixelSize(R.dimen.live_badge_top_bottom_padding)
        setPadding(leftRightPadding, topBottomPadding, leftRightPadding, topBottomPadding)
        text = context.getString(R.string.live_now)
    }
}
