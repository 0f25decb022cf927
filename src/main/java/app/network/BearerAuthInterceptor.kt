/*
 * Copies the stored access token, when present, into a request header named "Bearer" and otherwise
 * passes the request on unchanged; TokenAuthenticator reads that same header to detect a stale
 * token.
 */
package app.network

import okhttp3.Interceptor
import okhttp3.Response
import app.storage.PreferencesStorage

class BearerAuthInterceptor(private val tokenStorage: PreferencesStorage) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val accessToken = tokenStorage.accessToken
        return if (accessToken != null) {
            val authHeader = chain.request().newBuilder()
                .addHeader("Bearer", accessToken)
                .build()
            chain.proceed(authHeader)
        } else {
            chain.proceed(chain.request())
        }
    }

    companion object
}
