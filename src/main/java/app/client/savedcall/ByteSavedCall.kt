/*
 * Holds a call's response body as a byte array; each readBody call wraps the same bytes in a new
 * channel, so the body can be read again.
 */
package app.client.savedcall

import app.provider.Client
import io.ktor.utils.io.ByteReadChannel

internal class ByteSavedCall(client: Client, private val responseBody: ByteArray) :
    SavedCall(client) {

    override val isBodyAvailable: Boolean = true

    override suspend fun readBody(): ByteReadChannel {
        return ByteReadChannel(responseBody)
    }
}
