/*
 * Carries a copy of an OkHttp response in an Apollo execution context, with the body removed from
 * the response and from its nested responses.
 */
package app.response

import com.apollographql.apollo.api.ExecutionContext
import okhttp3.Response as NetworkResponse

internal class ResponseContextElement(response: NetworkResponse) : ExecutionContext.Element {
    /**
     * The copy is taken at construction, so this element never keeps a response body, which is a
     * one-shot stream.
     */
    private val response = copyResponse(response)

    override val key: ExecutionContext.Key<*> = Key

    // Rebuilds the response, and its cache and network responses, without a body
    private fun copyResponse(response: NetworkResponse): NetworkResponse {
        val builder = response.newBuilder()

        if (response.body != null) {
            builder.body(null)
        }

        // OkHttp's builder rejects cache and network responses that still have a body, so each
        // nested response is stripped recursively before it is set.
        response.cacheResponse?.let { data ->
            builder.cacheResponse(copyResponse(data))
        }
        response.networkResponse?.let { data ->
            builder.networkResponse(copyResponse(data))
        }

        return builder.build()
    }

    /**
     * The companion is itself the key, so a context lookup by ResponseContextElement returns this
     * element. KEY exposes the key as a static field for Java callers.
     */
    companion object Key : ExecutionContext.Key<ResponseContextElement> {
        @JvmField
        val KEY: Key = this
    }
}
