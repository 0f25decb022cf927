/*
 * Supplies an OkHttp client builder preset with fixed connect, write and read timeouts and
 * redirect following, which callers extend with interceptors before building.
 */
package app.network

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

internal class ApiClientFactory {
    companion object {
        fun createClientBuilder(): OkHttpClient.Builder {
            return OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .readTimeout(40, TimeUnit.SECONDS)
                .followRedirects(true).followSslRedirects(true)
        }
    }
}
