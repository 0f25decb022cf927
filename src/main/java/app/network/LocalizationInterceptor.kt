/*
 * Adds region and country headers, read from the region source on every request, before passing
 * the request on; addHeader appends, so earlier values of those headers stay.
 */
package app.network

import okhttp3.Interceptor
import okhttp3.Response
import repository.RegionRepository

class LocalizationInterceptor(private val storage: RegionRepository.RegionSource) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val authHeader = chain.request().newBuilder().run {
            this.addHeader("region", storage.getSavedOrSuggestedRegion())
            this.addHeader("country", storage.getSuggestedCountry())

            this.build()
        }

        return chain.proceed(authHeader)
    }

    companion object
}
