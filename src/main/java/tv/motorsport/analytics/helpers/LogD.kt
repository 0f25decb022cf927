/*
 * Logs any value with a "KAnalytics:" prefix; null becomes the text "NULL", so logD(null) logs
 * "KAnalytics:NULL".
 */
package tv.motorsport.analytics.helpers

fun logD(msg: Any?) {
            logDebugMessage("KAnalytics:${msg ?: "NULL"}")
}
