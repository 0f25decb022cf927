/*
 * Carries one channel as deserialized by Gson, mapping JSON keys onto properties, with a nullable
 * description and nullable images.
 */
package tv.motorsport.mobile.data.entity.channel

import com.google.gson.annotations.SerializedName

import tv.motorsport.mobile.data.entity.CarouselDTO
import tv.motorsport.mobile.data.entity.ImageDTO

/**
 * The keys avatar and feature_image fill logoImg and coverImg.
 */
data class ChannelDTO(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String?,
    @SerializedName("avatar") val logoImg: ImageDTO?,
    @SerializedName("feature_image") val coverImg: ImageDTO?,
    @SerializedName("count_episodes") val amountEpisodes: Int,
    @SerializedName("carousels") val carousels: List<CarouselDTO>,
)
