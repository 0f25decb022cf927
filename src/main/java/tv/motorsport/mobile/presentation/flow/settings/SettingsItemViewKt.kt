/*
 * Assigns the view's description property directly; a null value is passed through as it is.
 */
package tv.motorsport.mobile.presentation.flow.settings

import tv.motorsport.mobile.presentation.common.view.SettingsItemView

/** The description setter under its Java name, as the settings screens call it. */
fun SettingsItemView.setDescription(value: String?) {
    description = value
}
