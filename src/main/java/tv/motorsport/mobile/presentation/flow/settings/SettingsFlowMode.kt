/*
 * Lists the modes a settings flow can be started in.
 */
package tv.motorsport.mobile.presentation.flow.settings

enum class SettingsFlowMode {
    DEFAULT,
    LOGIN_FLOW,
    LOGIN_FLOW_WITH_SUBSCRIPTION_AFTERWARDS,
    REGISTER_FLOW,
    SUBSCRIPTIONS_FLOW,
    CONFIRM_EMAIL,
}
