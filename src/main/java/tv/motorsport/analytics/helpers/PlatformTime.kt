package tv.motorsport.analytics.helpers

import java.util.Date

actual object PlatformTime {
    actual val currentTimestamp: Long
        get() = Date().time/1000
}
