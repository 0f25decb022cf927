/*
 * Gives the current Unix time in whole seconds: Date's milliseconds divided by 1000, dropping the
 * remainder, so 1999 ms gives 1.
 */
package tv.motorsport.analytics.helpers

import java.util.Date

object PlatformTime {
    fun getCurrentTimestamp(): Long = Date().time/1000
}
