/*
 * Tracks playback of one episode and reports the watched ranges to a remote stats endpoint.
 * Construction immediately starts an asynchronous session-creation request in the given scope, and
 * each range send awaits that result to get its session id. played records positions in a
 * RangeManager and, once a session exists, sends the whole range list if more than the session's
 * maxSendingFreq has passed since the last send. destroy sends the ranges once more without that
 * check. Failures of both requests go to the optional error callback instead of being thrown.
 */
package tv.motorsport.analytics.session

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import tv.motorsport.analytics.helpers.PlatformTime
import tv.motorsport.analytics.helpers.logD
import tv.motorsport.analytics.session.range.Range
import tv.motorsport.analytics.session.range.RangeManager

class Session(
    private val episodeId: Int,
    private val userId: Int?,
    private val httpClient: HttpClient,
    private val scope: CoroutineScope,
    private val sessionParams: SessionParams,
    private val errorCallback: ((String, Throwable) -> Unit)?
) {

    companion object {
        const val SESSION_CREATION_ERROR = "Unable to create session"
        const val SEND_RANGE_ERROR = "Failed to send ranges"
    }

    private val rangeManager = RangeManager()
    /**
     * Set at construction, so the first throttled send waits at least maxSendingFreq after the
     * session is created.
     */
    private var lastSessionSendTimestamp = PlatformTime.getCurrentTimestamp()

    /**
     * The request starts as soon as the object is built and runs only once, because later awaits
     * reuse the stored result; any failure yields null.
     */
    private val deferredSession: Deferred<SessionVO?> =
        scope.async {
            try {
                httpClient.get<SessionVO>("https://va.media-site.example/api/createsession.cgi") {
                    parameter("platform", sessionParams.platform)
                    parameter("client", sessionParams.client.value)
                    parameter("version", sessionParams.version)
                    parameter("videoid", episodeId)
                    parameter("adunit", sessionParams.adUrl)
                    parameter("location", sessionParams.country)
                    parameter("region", sessionParams.region ?: "unknown")
                    parameter("outlet", "https://media-site.example")
                    parameter("cdn", sessionParams.cdnUrl)
                    userId?.let { parameter("userid", it) }
                    sessionParams.frameRate?.let { parameter("framerate", it) }
                }.also {
                    logD("Session created, SessionID = ${it.sessionId}")
                }
            } catch (e: Throwable) {
                logD(SESSION_CREATION_ERROR)
                errorCallback?.invoke(SESSION_CREATION_ERROR, e)
                null
            }
        }

    /**
     * Errors are caught and reported, so the coroutines launched by played and destroy do not
     * fail.
     */
    private suspend fun sendRanges(ranges: List<Range>) = try {
        httpClient.get<Any>("https://va.media-site.example/api/stat.cgi") {
            parameter("session_id", deferredSession.await()?.sessionId)
            parameter("video_id", episodeId)
            parameter("update_time", PlatformTime.getCurrentTimestamp())
            parameter("user_id", userId)
            parameter("location", sessionParams.country)
            parameter("region", sessionParams.region ?: "unknown")
            parameter("outlet", "https://media-site.example")
            // Each range becomes three indexed parameters; two ranges give ranges[0][i]=0,
            // ranges[0][f], ranges[0][t], then the same three keys for index 1.
            ranges.forEachIndexed { index, range ->
                parameter("ranges[$index][i]", index)
                parameter("ranges[$index][f]", range.startSec)
                parameter("ranges[$index][t]", range.endSec)
            }
            logD("Ranges sent: = $ranges")
        }
        Unit
    } catch (e: Throwable) {
        logD(SEND_RANGE_ERROR)
        errorCallback?.invoke(SEND_RANGE_ERROR, e)
    }

    fun played(position: Int = 0) {
        // Checked before recording, so a negative position throws on the caller's thread and is
        // never stored.
        require(position >= 0) { "Negative position" }
        rangeManager.played(position)

        scope.launch {
            deferredSession.await()?.let { sessionVo ->
                if (PlatformTime.getCurrentTimestamp() - lastSessionSendTimestamp > sessionVo.maxSendingFreq) {
                    sendRanges(rangeManager.ranges)
                    // Updated even when the send failed, because sendRanges swallows errors.
                    lastSessionSendTimestamp = PlatformTime.getCurrentTimestamp()
                }
            }
        }
    }

    override fun toString(): String {
        // Reflects only the Deferred's lifecycle, not whether a session id was actually obtained.
        val state = when {
            deferredSession.isActive -> "FETCHING"
            deferredSession.isCompleted -> "SUCCESSFUL"
            else -> "CANCELLED"
        }
        return "Session($state); UserID($userId); EpisodeID($episodeId)"
    }

    /**
     * Bypasses the frequency check so the final ranges are always attempted, as long as the scope
     * can still launch work.
     */
    fun destroy() {
        scope.launch {
            sendRanges(rangeManager.ranges)
        }
    }
}
