/*
 * Declares Retrofit calls for the user's account: creating and reading a subscription, fetching
 * and updating the profile, changing the password, deleting the user and listing regions. Each
 * method only builds a Call, and each reply is parsed into a ServerResponseDTO that wraps the
 * matching DTO.
 */
package app.network.api

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.Call
import tv.motorsport.mobile.data.entity.ChangePasswordDTO
import tv.motorsport.mobile.data.entity.RegionDTO
import tv.motorsport.mobile.data.entity.ServerResponseDTO
import tv.motorsport.mobile.data.entity.SubscriptionDTO
import tv.motorsport.mobile.data.entity.UpdateProfileDTO
import tv.motorsport.mobile.data.entity.UserDTO

interface UserApi {

    @FormUrlEncoded
    @POST("/api/subscriptionmanagement/front/subscription/create/googleplay")
    fun createGooglePlaySubscription(@Field("receiptData") receiptData: String): Call<ServerResponseDTO<SubscriptionDTO>>

    /**
     * The password is sent in the form body of the delete request.
     */
    @FormUrlEncoded
    @POST("/api/usermanagement/user/delete")
    fun deleteUser(@Field("password") password: String): Call<ServerResponseDTO<UserDTO>>

    @GET("/api/subscriptionmanagement/front/subscription/latest")
    fun getLatestSubscription(): Call<ServerResponseDTO<SubscriptionDTO>>

    /**
     * The id argument replaces {id} in the path.
     */
    @GET("/api/usermanagement/user/{id}")
    fun getUser(@Path("id") id: Int): Call<ServerResponseDTO<UserDTO>>

    /**
     * All three passwords are sent as given, and this method does not compare newPassword with
     * repeatPassword.
     */
    @FormUrlEncoded
    @POST("/api/usermanagement/front/user/change-password")
    fun changePassword(@Field("oldPassword") oldPassword: String,
                       @Field("newPassword") newPassword: String,
                       @Field("repeatPassword") repeatPassword: String): Call<ServerResponseDTO<ChangePasswordDTO>>

    /**
     * The query string is fixed in the path, so callers cannot change p or n.
     */
    @GET("/api/content/contentsettings/list?p=1&n=100")
    fun getRegions(): Call<ServerResponseDTO<List<RegionDTO>>>

    /**
     * A null field is left out of the form, so the server keeps that value.
     */
    @FormUrlEncoded
    @POST("/api/usermanagement/front/user")
    fun updateProfile(@Field("firstName") firstName: String?,
                      @Field("lastName") lastName: String?,
                      @Field("nickname") nickName: String?,
                      @Field("gender") gender: String?): Call<ServerResponseDTO<UpdateProfileDTO>>
}
