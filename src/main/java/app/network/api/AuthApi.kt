/*
 * Declares Retrofit calls for login, registration, e-mail confirmation, password reset, token
 * update, client info and a suggested localization. Each method only builds a Call, and nothing is
 * sent until the caller executes or enqueues it. Each reply is parsed into a ServerResponseDTO
 * that wraps the matching DTO.
 */
package app.network.api

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.Call
import tv.motorsport.mobile.data.entity.ActualAppVersionDTO
import tv.motorsport.mobile.data.entity.AuthDTO
import tv.motorsport.mobile.data.entity.EmailConfirmationDTO
import tv.motorsport.mobile.data.entity.RegisterDTO
import tv.motorsport.mobile.data.entity.RestorePasswordDTO
import tv.motorsport.mobile.data.entity.ServerResponseDTO
import tv.motorsport.mobile.data.entity.SuggestedLocalizationDTO
import tv.motorsport.mobile.data.entity.UpdateTokenDTO

interface AuthApi {

    @FormUrlEncoded
    @POST("/api/usermanagement/appletv/auth")
    fun login(
            @Field("email") email: String,
            @Field("password") password: String
    ): Call<ServerResponseDTO<AuthDTO>>

    @FormUrlEncoded
    @POST("/api/usermanagement/confirmation-email")
    fun confirmEmail(@Field("email") email: String): Call<ServerResponseDTO<EmailConfirmationDTO>>

    @GET("/api/content/client/info")
    fun getClientInfo(): Call<ServerResponseDTO<ActualAppVersionDTO>>

    /**
     * There is no form body here, and the token is sent only in a header named bearer.
     */
    @POST("/api/usermanagement/auth/updatetoken")
    fun updateToken(@Header("bearer") token: String): Call<ServerResponseDTO<UpdateTokenDTO>>

    /**
     * The email, password and okByEmail values go in the form body, while region and country are
     * sent as headers.
     */
    @FormUrlEncoded
    @POST("/api/usermanagement/user/register")
    fun register(@Field("email") email: String,
                 @Field("password") password: String,
                 @Field("okByEmail") okByEmail: Boolean,
                 @Header("region") region: String,
                 @Header("country") country: String): Call<ServerResponseDTO<RegisterDTO>>

    @FormUrlEncoded
    @POST("/api/usermanagement/front/reset-password/send-email")
    fun sendPasswordReset(@Field("email") email: String): Call<ServerResponseDTO<RestorePasswordDTO>>

    @GET("/api/usermanagement/ip")
    fun getSuggestedLocalization(): Call<ServerResponseDTO<SuggestedLocalizationDTO>>
}
