package tv.motorsport.mobile.utils.billing

/**
 * A Play Billing call failed; responseCode is the BillingClient response code, or a negative code
 * of the app's own (-1 service disconnected, -2 no active subscription).
 */
class BillingException(message: String, val responseCode: Int) : Exception(message)
