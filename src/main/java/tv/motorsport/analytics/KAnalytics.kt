/*
 * Builds analytics sessions that share one HTTP client and one coroutine scope, both owned by this
 * object. The client type, version, optional frame rate and platform version are fixed at
 * construction. createSession copies them into each Session's SessionParams along with the region,
 * and hands over the shared client and scope. The scope runs on the main dispatcher under a
 * supervisor job, so one failing child does not cancel its siblings. destroy cancels that scope
 * for every session at once.
 */
package tv.motorsport.analytics

import io.ktor.client.HttpClient
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.features.json.serializer.KotlinxSerializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.serialization.json.Json
import tv.motorsport.analytics.helpers.PlatformVersion
import tv.motorsport.analytics.session.Session
import tv.motorsport.analytics.session.SessionParams

class KAnalytics(
    client: ClientType,
    version: String,
    frameRate: Int? = null
) {
    private val supervisorJob = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Main + supervisorJob)
    private val platform = PlatformVersion.version
    private val client = client
    private val version = version
    private val frameRate = frameRate

    /**
     * Unknown keys in responses are ignored when decoding, and properties left at default values
     * are still written when encoding.
     */
    private val httpClient = HttpClient {
        install(JsonFeature) {
            serializer = KotlinxSerializer(
                Json {
                    encodeDefaults = true
                    ignoreUnknownKeys = true
                }
            )
        }
    }
    enum class ClientType(val value: String) {
        ANDROID_APP("AndroidNativeApp"),
        FIRE_TV("FireTV"),
        TV_OS("tvOS"),
        ANDROID_TV("AndroidTV"),
        IOS("iOSNativeApp")
    }

    /**
     * userId is parsed to an Int, so a null or non-numeric value such as "abc" reaches Session as
     * null.
     */
    fun createSession(
        seasonId: Int,
        derivativeId: Int? = null,
        userId: String? = null,
        sessionKey: String? = null,
        deviceId: String? = null,
        region: String? = null,
        errorCallback: ((message: String, error: Throwable) -> Unit)? = null
    ) = Session(
        seasonId,
        userId?.toIntOrNull(),
        httpClient,
        scope,
            SessionParams(
                platform = platform,
                client = client,
                version = version,
                frameRate = frameRate,
                adUrl = null,
                country = null,
                cdnUrl = null,
                region = region
            ),
        errorCallback = errorCallback
    )

    fun destroy() {
        scope.cancel()
    }
}
