/*
 * Retrofit declaration that fetches decision data for one content type. With encoded set,
 * contentType goes into the path unescaped, so slashes in it add path segments.
 */
package app.network.api2

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import tv.motorsport.mobile.data.entity.DecisionDTO

interface DecisionService {
    /**
     * Fetch app decision data
     */
    @GET("/zones/1/customers/CUSTOMER_ID/apps/{content_type}/decision")
    fun fetchDecision(
        @Path(value = "content_type", encoded = true) contentType: String
    ): Call<DecisionDTO>
}
