/*
 * A response that copies its status, protocol version, timing and headers from the origin response
 * and serves its body from a byte array kept in memory.
 */
package app.client.savedcall

import app.client.response.Response
import app.date.Timestamp
import app.http.Headers
import app.http.ProtocolVersion
import app.http.StatusCode
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

internal class SavedResponseData(
    override val call: ByteSavedCall,
    private val body: ByteArray,
    origin: Response
) : Response() {
    /**
     * Adding this job to the origin context replaces the origin's job, because the right-hand
     * element of a context sum wins for the same key. The saved response therefore has a lifetime
     * of its own.
     */
    private val job = Job()

    override val status: StatusCode = origin.status

    override val version: ProtocolVersion = origin.version

    override val requestTime: Timestamp = origin.requestTime

    override val responseTime: Timestamp = origin.responseTime

    override val headers: Headers = origin.headers

    override val coroutineContext: CoroutineContext = origin.coroutineContext + job

    // The saved bytes are served from memory
    override val content: ByteReadChannel get() = ByteReadChannel(body)
}
