/*
 * Describes a registration response holding the user, the access and refresh tokens, a status and
 * text, and a resend delay. Through WithAuthInfo it exposes the two token strings and the user id.
 * Its mapper builds an Auth from the same values.
 */
package tv.motorsport.mobile.data.entity

import app.model.Auth
import com.google.gson.annotations.SerializedName

data class RegisterDTO(
    @SerializedName("user") val user: UserDTO,
    @SerializedName("token") val accessToken: AccessToken,
    @SerializedName("status") val status: String,
    @SerializedName("text") val text: String,
    @SerializedName("time_before_send") val timeBeforeSend: Int,
    @SerializedName("refreshToken") val refreshToken: RefreshToken
) : WithAuthInfo {
    /**
     * Gives only the token string, so the exp value stays in the nested object. refreshTokenKey
     * works the same way for the refresh token.
     */
    override val accessTokenKey: String
        get() = accessToken.token

    override val refreshTokenKey: String
        get() = refreshToken.token

    override val userId: Int
        get() = user.id

    data class AccessToken(
        @SerializedName("token") val token: String,
        @SerializedName("exp") val exp: Int
    )

    data class RefreshToken(
        @SerializedName("token") val token: String,
        @SerializedName("exp") val exp: Int
    )

    companion object {
        /**
         * Passes the access token, the refresh token and the mapped user to Auth in that order.
         * The user goes through UserDTO.mapperToVO. The status, text and resend delay are not
         * carried over.
         */
        internal val mapperToVO: (RegisterDTO) -> Auth =
            { Auth(it.accessToken.token, it.refreshToken.token, UserDTO.mapperToVO(it.user)) }
    }
}
