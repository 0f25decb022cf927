/*
 * Holds one racing series as Gson reads it from JSON. Each property is bound to its JSON key
 * through @SerializedName, so Kotlin names such as episodesAmount or coverImgUrl can differ from
 * keys such as count_episodes or feature_image.
 */
package tv.motorsport.mobile.data.entity.racing_series

import com.google.gson.annotations.SerializedName
import tv.motorsport.mobile.data.entity.CarouselDTO
import tv.motorsport.mobile.data.entity.ImageDTO

data class RacingSeriesDTO(
    @SerializedName("id")
    val id: Int,

    @SerializedName("title")
    val title: String,

    @SerializedName("logo")
    val logoImgUrl: ImageDTO?,

    @SerializedName("feature_image")
    val coverImgUrl: ImageDTO?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("count_episodes")
    val episodesAmount: Int,

    @SerializedName("carousels")
    val carousels: List<CarouselDTO>,
)
