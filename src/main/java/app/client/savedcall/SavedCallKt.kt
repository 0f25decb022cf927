/*
 * Reads a call's whole response body into memory and returns a new call whose response replays
 * those bytes.
 */
package app.client.savedcall

import io.ktor.utils.io.core.readBytes
import io.ktor.utils.io.readRemaining

internal suspend fun SavedCall.save(): SavedCall {
    // Throws IllegalStateException when the call has no client.
    val client = client ?: error("Failed to save call in different native thread.")
    // Reading to the end drains the incoming channel, so later reads should use the returned call.
    val responseBody = incoming.content.let { it.readRemaining() }.let { it.readBytes() }
    val savedCall = ByteSavedCall(client, responseBody)
    savedCall.setRequest(DelegatingCall(savedCall, request))
    savedCall.setResponse(SavedResponseData(savedCall, responseBody, incoming))

    return savedCall
}
