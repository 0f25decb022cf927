/*
 * Gson reads the providers array in order into name and URL pairs; nothing here reorders or
 * filters them.
 */
package tv.motorsport.mobile.data.entity

import com.google.gson.annotations.SerializedName

/**
 * The edge host's decision: the video providers to play from, best first.
 */
data class DecisionDTO(
    @SerializedName("providers") val providers: List<Provider>
) {
    data class Provider(
        @SerializedName("name") val name: String,
        @SerializedName("url") val url: String
    )
}
