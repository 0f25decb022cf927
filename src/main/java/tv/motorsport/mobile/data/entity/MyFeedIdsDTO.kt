/*
 * Holds integer id lists for channels, programs and racing series, bound to singular JSON keys.
 */
package tv.motorsport.mobile.data.entity

import com.google.gson.annotations.SerializedName
data class MyFeedIdsDTO(
    @SerializedName("channel")
    val channels: List<Int>,
    @SerializedName("program")
    val programs: List<Int>,
    @SerializedName("racingseries")
    val racingSeries: List<Int>,
)
