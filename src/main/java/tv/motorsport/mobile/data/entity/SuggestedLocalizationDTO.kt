/*
 * Holds the country and region of a suggested localization, parsed by Gson.
 */
package tv.motorsport.mobile.data.entity

import com.google.gson.annotations.SerializedName

data class SuggestedLocalizationDTO(
    @SerializedName("country")
    val country: String,
    @SerializedName("region")
    val region: String
)
