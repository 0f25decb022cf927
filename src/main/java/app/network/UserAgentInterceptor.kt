/*
 * Sets a fixed User-Agent header on each outgoing request before proceeding; addHeader appends, so
 * any User-Agent already on the request is kept alongside it.
 */
package app.network

import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val oRequest = request.newBuilder()
        oRequest.addHeader("User-Agent", "Mobile Android App/2.5.10")
        val newRequest = oRequest.build()
        return chain.proceed(
            newRequest
        )
    }

    companion object
}
