/*
 * Gson model of a clientVersion object that holds the minimum and latest app version strings.
 */
package tv.motorsport.mobile.data.entity

import com.google.gson.annotations.SerializedName

data class ActualAppVersionDTO(
    @SerializedName("clientVersion")
    val info: VersionsDTO
) {

    data class VersionsDTO(
        @SerializedName("minAppVersion")
        val minVersion: String,
        @SerializedName("lastAppVersion")
        val maxVersion: String
    )
}
