/*
 * Gson model of four avatar variants, each a nullable string that is null when its key is missing
 * or null.
 */
package tv.motorsport.mobile.data.entity

import com.google.gson.annotations.SerializedName

data class AvatarDTO(
    @SerializedName("regular")
    val regular: String?,
    @SerializedName("small")
    val small: String?,
    @SerializedName("comment_regular")
    val commentRegular: String?,
    @SerializedName("comment_retina")
    val commentRetina: String?
)
