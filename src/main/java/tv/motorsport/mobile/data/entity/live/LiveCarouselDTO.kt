/*
 * Holds the live screen response as two Gson-mapped lists of Carousel: the top carousels and the
 * remaining ones.
 */
package tv.motorsport.mobile.data.entity.live

import com.google.gson.annotations.SerializedName

data class LiveCarouselDTO(
    @SerializedName("topCarousels")
    val topCarousels: List<Carousel>,
    @SerializedName("carousels")
    val carousels: List<Carousel>
)
