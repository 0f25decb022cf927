/*
 * Passes a message unchanged to the shared kermitAndroid logger.
 */
package tv.motorsport.analytics.helpers

fun logDebugMessage(log: String) {
    kermitAndroid.log(log)
}
