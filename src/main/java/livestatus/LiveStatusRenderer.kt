/*
 * Subclasses supply the two drawing extensions. render always draws the start date, and draws the
 * time left only while it is positive, so a left value of 0 or below shows none.
 */
package livestatus

import android.os.Bundle
import org.joda.time.DateTime

/**
 * Draws a [LiveStatusView]'s start date and time left; subclasses pick the texts.
 */
abstract class LiveStatusRenderer<V : LiveStatusView>(protected val view: V, protected val args: Bundle) {

    abstract fun LiveStatusView.showTimeLeft(millis: Long)

    abstract fun LiveStatusView.showStartDate(date: DateTime)

    fun render(startDate: DateTime, millisLeft: Long) {
        view.showStartDate(startDate)
        if (millisLeft > 0) view.showTimeLeft(millisLeft)
    }
}
