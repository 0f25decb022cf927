package tv.motorsport.mobile.data.entity

import com.google.gson.annotations.SerializedName

/**
 * One entry of an episode's REST "moments" list. The REST mapper drops moments (they come from
 * GraphQL), so only the id is read.
 */
data class VideoMomentDTO(
    @SerializedName("id")
    val id: Int,
)
