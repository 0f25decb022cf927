/*
 * Gives the OS version as "Android " followed by Build.VERSION.RELEASE, read again on every
 * access.
 */
package tv.motorsport.analytics.helpers

import android.os.Build

object PlatformVersion {
    val version : String
        get() {
            return "Android ${Build.VERSION.RELEASE}"
        }
}
