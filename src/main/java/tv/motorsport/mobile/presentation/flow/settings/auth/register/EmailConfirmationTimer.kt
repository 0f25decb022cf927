/*
 * A countdown view that inflates its own email_confirmation_timer layout and hands the countdown
 * to a ResendEmailCountdown built from saved state. ConfirmEmailFragment starts, cancels and
 * observes this view.
 */
package tv.motorsport.mobile.presentation.flow.settings.auth.register

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import countdown.CountdownPresenter
import countdown.CountdownView
import extensions2.inflateLayout
import tv.motorsport.mobile.R

class EmailConfirmationTimer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CountdownView(context, attrs, defStyleAttr) {

    init {
        inflateLayout(R.layout.email_confirmation_timer, attachToRoot = true)
    }

    override fun createTask(savedState: Bundle): CountdownPresenter<CountdownView> {
        // The cast makes the presenter match the CountdownPresenter<CountdownView> return type the
        // base class expects.
        return ResendEmailCountdown(this, savedState) as CountdownPresenter<CountdownView>
    }

    override fun onFinished() {
        // Nothing to reset.
    }
}
