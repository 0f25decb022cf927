/*
 * Holds the status and text of a password-restore response, parsed by Gson.
 */
package tv.motorsport.mobile.data.entity

import com.google.gson.annotations.SerializedName

data class RestorePasswordDTO(
    @SerializedName("status")
    val status: String,
    @SerializedName("text")
    val text: String
)
