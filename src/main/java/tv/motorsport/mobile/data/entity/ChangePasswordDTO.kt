/*
 * Gson fills this from the password change response; the WithAuthInfo properties expose its tokens
 * and user id to code that handles any session-carrying response, and mapperToVO builds the domain
 * Auth.
 */
package tv.motorsport.mobile.data.entity

import app.model.Auth
import com.google.gson.annotations.SerializedName

/**
 * A changed password ends the old session, so the answer carries a new one: the user, the new
 * access and refresh tokens and the access token's expiry (epoch seconds).
 */
data class ChangePasswordDTO(
    @SerializedName("user") val user: UserDTO,
    @SerializedName("token") val accessToken: String,
    @SerializedName("refreshToken") val refreshToken: String,
    @SerializedName("exp") val exp: Long
) : WithAuthInfo {
    override val accessTokenKey: String
        get() = accessToken

    override val refreshTokenKey: String
        get() = refreshToken

    /**
     * The id is read from the nested user, not from a top-level field.
     */
    override val userId: Int
        get() = user.id

    companion object {
        /** The expiry is dropped, as in RegisterDTO; the user goes through UserDTO's mapper. */
        val mapperToVO: (ChangePasswordDTO) -> Auth =
            { Auth(it.accessToken, it.refreshToken, UserDTO.mapperToVO(it.user)) }
    }
}
