/*
 * A compound view that inflates the live-status layout into itself, shows a fixed starting-soon
 * label and supplies a CountdownRenderer bound to itself for the timed states.
 */
package tv.motorsport.mobile.presentation.flow.episode

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import extensions2.inflateLayout
import kotlinx.android.synthetic.main.view_live_status.view.*
import livestatus.LiveStatusRenderer
import livestatus.LiveStatusView
import tv.motorsport.mobile.R

class LiveCountdownTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LiveStatusView(context, attrs, defStyleAttr) {

    init {
        // Attaches the layout to this view so live_in exists before showStartingSoon or the
        // renderer writes to it.
        inflateLayout(R.layout.view_live_status, true)
    }

    override fun showStartingSoon() {
        live_in.text = resources.getString(R.string.starting_soon)
    }

    override fun createRenderer(bundle: Bundle): LiveStatusRenderer<LiveCountdownTimerView> = CountdownRenderer(this, bundle)

}
