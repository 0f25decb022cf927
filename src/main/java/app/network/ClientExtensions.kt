/*
 * Extends the OkHttp client builder: thin wrappers register the auth, localization and user-agent
 * interceptors, and addLogging attaches a logging interceptor that writes to an "OkHttp" logger.
 */
package app.network

import debug.DebugConfig
import logging.LoggerFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

internal fun OkHttpClient.Builder.addBearerInterceptor(bearerInterceptor: BearerAuthInterceptor) = this.addInterceptor(bearerInterceptor)
internal fun OkHttpClient.Builder.addLocalizationInterceptor(localizationInterceptor: LocalizationInterceptor) =
    this.addInterceptor(localizationInterceptor)

internal fun OkHttpClient.Builder.addUserAgentInterceptor(userAgentInterceptor: UserAgentInterceptor) =
    this.addInterceptor(userAgentInterceptor)

internal fun OkHttpClient.Builder.addLogging(): OkHttpClient.Builder {
    return applyLogging(this)
}

private fun applyLogging(builder: OkHttpClient.Builder): OkHttpClient.Builder {

    val logging = HttpLoggingInterceptor {
        val logger = LoggerFactory.getLogger("OkHttp")

        // Very long messages are truncated when this flag is set
        if (DebugConfig.debugLogging && it.length > 65000) {
            // With debug logging on, a 70000-character message is logged as its first 65000
            // characters plus "...", 65003 in all.
            logger.log(it.substring(0, 65000) + "...")
            return@HttpLoggingInterceptor
        }

        logger.log(it)
    }
    // At level NONE the interceptor emits no messages, so this lambda runs only if the level is
    // raised.
    logging.level = HttpLoggingInterceptor.Level.NONE

    return builder.addInterceptor(logging)
}
