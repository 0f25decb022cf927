/*
 * Answers 401 responses by refreshing the access token and retrying with the new "Bearer" header.
 * Concurrent failures are serialized by a lock: only a thread whose failed request still carries
 * the stored token calls the refresh endpoint, and later threads reuse the token it saved.
 */
package app.network

import java.util.concurrent.locks.ReentrantLock

import app.network.api.AuthApi
import app.network.graphql.toResult
import com.github.kittinunf.result.getOrNull
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import app.storage.PreferencesStorage

class TokenAuthenticator(
    private val serviceApi: AuthApi,
    private val prefs: PreferencesStorage,
) : Authenticator {

    private val lock = ReentrantLock()

    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.code == 401) {
            prefs.run {
                refreshToken?.let { token ->
                    // Only refresh if no other request has already replaced the token
                    val newAccessToken = synchronized(lock) {
                        val currentBearer = response.request.header("Bearer")
                        if (currentBearer == accessToken) {
                            saveAccessToken(refreshToken(token))
                        }
                        accessToken
                    }
                    return newAccessToken?.let { response.request.newBuilder().removeHeader("Bearer").header("Bearer", it).build() }
                }
            }
        }
        // Returning null tells OkHttp not to retry, so the 401 response reaches the caller.
        return null
    }

    /**
     * Yields null when the refresh call fails.
     */
    private fun refreshToken(rt: String): String? = serviceApi.updateToken(rt).toResult()
        .getOrNull()?.accessToken
}
