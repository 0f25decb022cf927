/*
 * Counts down on an EmailConfirmationTimer view, writing the remaining time into resend_email_text
 * on each tick; onStart does nothing.
 */
package tv.motorsport.mobile.presentation.flow.settings.auth.register

import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import org.joda.time.DateTime
import java.util.concurrent.TimeUnit
import timer.ViewFinder
import timer.ViewTimer
import tv.motorsport.mobile.R

class ResendEmailCountdown(
    view: EmailConfirmationTimer,
    args: Bundle,
) : ViewTimer<EmailConfirmationTimer>(
    view = view,
    args = args,
) {
    // Shows the remaining time as minutes and seconds.
    override fun ViewFinder.updateCountdownText(millisUntilFinished: Long) {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
        // Seconds wrap within the minute, for example 125000 ms gives 2 minutes and 125 % 60 = 5
        // seconds.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
        // Minutes and seconds fill resend_email_after in that order.
        findView<AppCompatTextView>(R.id.resend_email_text).text = findView<AppCompatTextView>(R.id.resend_email_text).resources.getString(R.string.resend_email_after, minutes, seconds)
    }

    override fun ViewFinder.onStart(
        date: DateTime,
    ) = Unit
}
