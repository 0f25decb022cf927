package tv.motorsport.mobile.data.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class SearchResultsDTO {

    /**
     * Gson does not honour Kotlin nullability: a missing key leaves a non-null field such as title
     * or raceType null at runtime, and a missing Int or Boolean reads as 0 or false.
     */
    @Keep
    data class RacingSeries(
        @SerializedName("id")
        val id: Int,
        @SerializedName("title")
        val title: String,
        @SerializedName("active")
        val active: Boolean,
        @SerializedName("date")
        val date: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("race_type")
        val raceType: RaceType,
        @SerializedName("count_episodes")
        val countEpisodes: Int,
        @SerializedName("avatar")
        val avatar: Avatar,
        @SerializedName("large_avatar")
        val largeAvatar: LargeAvatar,
        @SerializedName("bgimage")
        val bgimage: Bgimage,
        @SerializedName("large_bgimage")
        val largeBgimage: LargeBgimage,
        @SerializedName("feature_image")
        val featureImage: FeatureImage?,
        @SerializedName("bgcolor")
        val bgcolor: String,
        @SerializedName("acolor")
        val acolor: String,
        @SerializedName("fcolor")
        val fcolor: String,
        @SerializedName("carousel")
        val carousel: Any?
    ) {
        /**
         * The same JSON key "id" maps separately here, so a RaceType id can repeat a series id.
         */
        @Keep
        data class RaceType(
            @SerializedName("id")
            val id: Int,
            @SerializedName("title")
            val title: String,
            @SerializedName("fullname")
            val fullname: String
        )

        @Keep
        data class Avatar(
            @SerializedName("regular")
            val regular: String,
            @SerializedName("retina")
            val retina: String,
            @SerializedName("pico")
            val pico: String
        )

        /**
         * The regular and retina values are typed Any? because no fixed shape is assumed, so
         * callers must check the type before use.
         */
        @Keep
        data class LargeAvatar(
            @SerializedName("regular")
            val regular: Any?,
            @SerializedName("retina")
            val retina: Any?
        )

        @Keep
        data class Bgimage(
            @SerializedName("regular")
            val regular: String,
            @SerializedName("retina")
            val retina: String,
            @SerializedName("pico")
            val pico: String
        )

        @Keep
        data class LargeBgimage(
            @SerializedName("regular")
            val regular: Any?,
            @SerializedName("retina")
            val retina: Any?
        )

        @Keep
        data class FeatureImage(
            @SerializedName("regular")
            val regular: String,
            @SerializedName("retina")
            val retina: String,
            @SerializedName("pico")
            val pico: String
        )
    }

}
