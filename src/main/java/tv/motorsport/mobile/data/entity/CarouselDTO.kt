/*
 * Gson model of a carousel that holds its episode list and an optional up-next episode.
 */
package tv.motorsport.mobile.data.entity

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Only active, date, subtitle and upNext are nullable. The other fields are declared non-null.
 */
data class CarouselDTO(
    @SerializedName("id")
    val id: Int,
    @SerializedName("active")
    val active: Boolean?,
    @SerializedName("date")
    val date: DateTime?,
    @SerializedName("title")
    val title: String,
    @SerializedName("type_name")
    val typeName: String,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("episodes")
    val episodes: List<EpisodeDTO>,
    @SerializedName("up_next")
    val upNext: EpisodeDTO? = null
)
