package tv.motorsport.mobile.data.entity

import com.google.gson.annotations.SerializedName

/**
 * The episode access after an activation; unlike EpisodeAccessInfoDTO it has no purchase options.
 */
data class EpisodeAccessChangeDTO(
    @SerializedName("access") val access: EpisodeAccessDTO
)
