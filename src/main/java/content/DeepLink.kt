/*
 * Every call builds new directions into the settings flow with the mode set to SUBSCRIPTIONS_FLOW,
 * whatever path is passed.
 */
package content

import androidx.navigation.NavDirections
import app.carousels.FlowDirections
import tv.motorsport.mobile.presentation.flow.settings.SettingsFlowMode

/**
 * In-app links. The only one the app opens is the premium banner's, of(""), which leads to the
 * subscriptions of the settings flow; the path is not read.
 */
object DeepLink {
    fun of(path: String): NavDirections = FlowDirections.settingsFlow().setMode(SettingsFlowMode.SUBSCRIPTIONS_FLOW)
}
