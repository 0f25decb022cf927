package debug

import tv.motorsport.mobile.BuildConfig

/**
 * Switches for debug builds.
 */
object DebugConfig {
    /** Long network log messages are cut in debug builds. */
    val debugLogging: Boolean = BuildConfig.DEBUG
}
