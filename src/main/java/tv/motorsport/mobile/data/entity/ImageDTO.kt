/*
 * Carries a nullable image value read from the JSON key regular.
 */
package tv.motorsport.mobile.data.entity

import com.google.gson.annotations.SerializedName
data class ImageDTO(
    @SerializedName("regular") val regular: String?
)
