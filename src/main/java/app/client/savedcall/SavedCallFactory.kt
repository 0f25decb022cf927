/*
 * Builds a SavedCall from request and response data that were already captured, and points the new
 * request and response back at that call.
 */
package app.client.savedcall

import app.client.request.DefaultRequest
import app.client.request.RequestData
import app.client.request.ResponseData
import app.client.response.DefaultResponse
import app.provider.Client
import io.ktor.utils.io.ByteReadChannel

internal fun createSavedCall(client: Client, requestData: RequestData, responseData: ResponseData): SavedCall {
    val savedCall = SavedCall(client)
    savedCall.setRequest(DefaultRequest(savedCall, requestData))
    savedCall.setResponse(DefaultResponse(savedCall, responseData))

    val payload = responseData.body
    // A body that is not a byte channel is kept as is under customResponseKey in the call's
    // attributes; channel bodies are not stored there.
    if (payload !is ByteReadChannel) {
        savedCall.attributes.put(SavedCall.customResponseKey, payload)
    }

    return savedCall
}
