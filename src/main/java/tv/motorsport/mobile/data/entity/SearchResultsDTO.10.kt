package tv.motorsport.mobile.data.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SearchResultsDTO(

    @SerializedName("season")
    private val season: Int,

    @SerializedName("program")
    private val program: Program)
{

    /**
     * Every property is private and there are no accessors, so outside code can only read this
     * class through the data-class methods such as toString and equals.
     */
    @Keep
    data class Program(

        @SerializedName("id")
        private val id: Int,

        @SerializedName("active")
        private val active: Boolean,

        @SerializedName("avatar")
        private val avatar: Avatar,

        @SerializedName("bgimage")
        private val bgimage: Bgimage,

        @SerializedName("logo")
        private val logo: Logo,

    ) {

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
         * Only Avatar, Bgimage and Logo are referenced by Program's fields; Gson never fills the
         * other nested classes through SearchResultsDTO.
         */
        @Keep
        data class LargeAvatar(
            @SerializedName("regular")
            val regular: String,

            @SerializedName("retina")
            val retina: String,

            @SerializedName("pico")
            val pico: String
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
            val regular: String,

            @SerializedName("retina")
            val retina: String,

            @SerializedName("pico")
            val pico: String
        )

        /**
         * FeatureImage here is a different type from Program.FeatureImage; the two share fields
         * but don't convert into each other.
         */
        @Keep
        class Parent {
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

        @Keep
        data class ProductionCompany(
            @SerializedName("id")
            val id: Int,

            @SerializedName("value")
            val value: String,

            @SerializedName("active")
            val active: Boolean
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

        /**
         * Any? lets Gson accept a string, number, object or null for these keys.
         */
        @Keep
        data class LogoPlayer(
            @SerializedName("regular")
            val regular: Any?,

            @SerializedName("retina")
            val retina: Any?
        )

        @Keep
        data class Logo(
            @SerializedName("regular")
            val regular: String,

            @SerializedName("retina")
            val retina: String,

            @SerializedName("pico")
            val pico: String
        )
    }
}
