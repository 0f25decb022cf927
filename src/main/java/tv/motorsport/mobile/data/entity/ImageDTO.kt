package tv.motorsport.mobile.data.entity

import com.google.gson.annotations.SerializedName as c_2

/**
 * regular is nullable, so an absent image URL stays null.
 */
data class ImageDTO(
    @c_2("regular") val regular: String?
)
