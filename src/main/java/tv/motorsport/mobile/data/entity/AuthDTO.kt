/*
 * Gson model of an authentication response that holds the user, an access token and a refresh
 * token. It exposes the tokens and the user id through the WithAuthInfo getters, so callers do not
 * depend on the JSON shape.
 */
package tv.motorsport.mobile.data.entity

import com.google.gson.annotations.SerializedName

data class AuthDTO(
    @SerializedName("user")
    val user: User,
    @SerializedName("token")
    val accessToken: String,
    @SerializedName("refreshToken")
    val refreshToken: String
) : WithAuthInfo {

    /**
     * Each getter reads the stored field on every access; none of them cache or copy the value.
     */
    override val accessTokenKey: String get() {
        return accessToken
    }

    override val refreshTokenKey: String get() {
        return refreshToken
    }

    override val userId: Int get() {
        return user.id
    }

    /**
     * Timestamps stay as raw strings and are not parsed into dates.
     */
    data class User(
        @SerializedName("id")
        val id: Int,
        @SerializedName("createdAt")
        val createdAt: String,
        @SerializedName("updatedAt")
        val updatedAt: String,
        @SerializedName("email")
        val email: String,
        @SerializedName("status")
        val status: String,
        @SerializedName("avatar")
        val avatar: Avatar
    ) {

        /**
         * Fields typed Any? take whatever JSON value appears, such as a string, number, object or
         * array.
         */
        data class Avatar(
            @SerializedName("regular")
            val regular: Any?,
            @SerializedName("small")
            val small: Any?,
            @SerializedName("comment_regular")
            val commentRegular: Any?,
            @SerializedName("comment_retina")
            val commentRetina: Any?
        )
    }
}
