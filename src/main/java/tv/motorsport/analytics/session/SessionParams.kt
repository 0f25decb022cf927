/*
 * Bundles a session's settings as one immutable value: platform, client type and version are
 * required, and the other five may be null.
 */
package tv.motorsport.analytics.session

import tv.motorsport.analytics.KAnalytics

data class SessionParams(
       val platform: String,
       val client: KAnalytics.ClientType,
       val version: String,
       val frameRate: Int?,
       val adUrl: String?,
       val country: String?,
       val region: String?,
       val cdnUrl: String?
)
