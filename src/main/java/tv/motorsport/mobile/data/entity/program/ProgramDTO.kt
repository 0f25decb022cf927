/*
 * Holds a Gson-mapped program summary; JSON keys differ from property names, so renaming a
 * property is safe but changing a SerializedName value is not.
 */
package tv.motorsport.mobile.data.entity.program

import com.google.gson.annotations.SerializedName
import tv.motorsport.mobile.data.entity.CarouselDTO
import tv.motorsport.mobile.data.entity.ImageDTO

/**
 * avatar and feature_image arrive as ImageDTO objects that may be absent, while count_episodes and
 * carousels are non-null.
 */
data class ProgramDTO(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("avatar") val logoImgUrl: ImageDTO?,
    @SerializedName("feature_image") val coverImgUrl: ImageDTO?,
    @SerializedName("description") val description: String?,
    @SerializedName("count_episodes") val episodesAmount: Int,
    @SerializedName("carousels") val carousels: List<CarouselDTO>
)
