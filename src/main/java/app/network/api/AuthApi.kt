package app.network.api

import retrofit2.http.Field as c_2
import retrofit2.http.FormUrlEncoded as e_2
import retrofit2.http.GET as f_2
import retrofit2.http.Header as i_2
import retrofit2.http.POST as o_2
import retrofit2.Call as b_2
import tv.motorsport.mobile.data.entity.ActualAppVersionDTO
import tv.motorsport.mobile.data.entity.AuthDTO
import tv.motorsport.mobile.data.entity.EmailConfirmationDTO
import tv.motorsport.mobile.data.entity.RegisterDTO
import tv.motorsport.mobile.data.entity.RestorePasswordDTO
import tv.motorsport.mobile.data.entity.ServerResponseDTO
import tv.motorsport.mobile.data.entity.SuggestedLocalizationDTO
import tv.motorsport.mobile.data.entity.UpdateTokenDTO

interface AuthApi {

    /**
     * Form-encoded body: email and password go as form fields, not in the URL.
     */
    @e_2
    @o_2("/api/usermanagement/appletv/auth")
    fun login(
            @c_2("email") email: String,
            @c_2("password") password: String
    ): b_2<ServerResponseDTO<AuthDTO>>

    @e_2
    @o_2("/api/usermanagement/confirmation-email")
    fun confirmEmail(@c_2("email") email: String): b_2<ServerResponseDTO<EmailConfirmationDTO>>

    @f_2("/api/content/client/info")
    fun getClientInfo(): b_2<ServerResponseDTO<ActualAppVersionDTO>>

    /**
     * The token is sent in a "bearer" header rather than a form field, so no form encoding is
     * needed.
     */
    @o_2("/api/usermanagement/auth/updatetoken")
    fun updateToken(@i_2("bearer") token: String): b_2<ServerResponseDTO<UpdateTokenDTO>>

    @e_2
    @o_2("/api/usermanagement/user/register")
    fun register(@c_2("email") email: String,
                 @c_2("password") password: String,
                 @c_2("okByEmail") okByEmail: Boolean,
                 @i_2("region") region: String,
                 @i_2("country") country: String): b_2<ServerResponseDTO<RegisterDTO>>

    @e_2
    @o_2("/api/usermanagement/front/reset-password/send-email")
    fun sendPasswordReset(@c_2("email") email: String): b_2<ServerResponseDTO<RestorePasswordDTO>>

    @f_2("/api/usermanagement/ip")
    fun getSuggestedLocalization(): b_2<ServerResponseDTO<SuggestedLocalizationDTO>>
}
