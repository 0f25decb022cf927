package tv.motorsport.mobile.data.entity

import com.google.gson.annotations.SerializedName

/**
 * The answer to a token update: a new access token with its expiry (epoch seconds) and the refresh
 * token, which stays the one that was sent.
 */
data class UpdateTokenDTO(
    @SerializedName("token") val accessToken: String,
    @SerializedName("refreshToken") val refreshToken: String,
    @SerializedName("exp") val exp: Long
)
