/*
 * Holds a season's numeric id and title as parsed by Gson.
 */
package tv.motorsport.mobile.data.entity

import com.google.gson.annotations.SerializedName

data class SeasonDTO(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String
)
