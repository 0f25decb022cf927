/*
 * Shared logger tagged "KAnalytics", created once when the file is initialized, which
 * logDebugMessage writes to.
 */
package tv.motorsport.analytics.helpers

import logging.LoggerFactory

val kermitAndroid = LoggerFactory.getLogger("KAnalytics")
