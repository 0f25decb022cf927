package tv.motorsport.mobile.data.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class SearchResultsDTO() {
    /**
     * Gson builds this class without calling the Kotlin constructor, so a non-null property can
     * still hold null when its key is missing or null in the JSON. A missing Int becomes 0 and a
     * missing Boolean becomes false.
     */
    @Keep
    data class Program(
        @SerializedName("id") val id: Int,
        @SerializedName("region_policy") val regionPolicy: RegionPolicy,
        @SerializedName("region_policy_excluded") val regionPolicyExcluded: RegionPolicyExcluded,
        @SerializedName("active") val active: Boolean,
        @SerializedName("date") val date: String,
        @SerializedName("region") val region: String,
        @SerializedName("title") val title: String,
        @SerializedName("public_date") val publicDate: String,
        @SerializedName("type") val type: String,
        @SerializedName("description") val description: String,
        @SerializedName("count_episodes") val countEpisodes: Int,
        @SerializedName("race_types") val raceTypes: List<Any>,
        @SerializedName("view_mode") val viewMode: String,
        @SerializedName("avatar") val avatar: Avatar,
        @SerializedName("large_avatar") val largeAvatar: LargeAvatar,
        @SerializedName("bgimage") val bgimage: Bgimage,
        @SerializedName("large_bgimage") val largeBgimage: LargeBgimage,
        @SerializedName("feature_image") val featureImage: FeatureImage,
        @SerializedName("logo_player") val logoPlayer: LogoPlayer,
        @SerializedName("logo") val logo: Logo,
        @SerializedName("bgcolor") val bgcolor: String,
        @SerializedName("acolor") val acolor: String,
        @SerializedName("fcolor") val fcolor: String,
        @SerializedName("website") val website: String,
        @SerializedName("facebook") val facebook: String,
        @SerializedName("twitter") val twitter: String,
        @SerializedName("instagram") val instagram: String,
        @SerializedName("editor_id") val editorId: Int,
        @SerializedName("is_open") val isOpen: Boolean,
        @SerializedName("creator_id") val creatorId: Int?,
        @SerializedName("carousel") val carousel: Any?,
    ) {
        // This class mirrors Program but uses a different nullability. Its social links are Any?
        // and creatorId is a non-null Int, while Program has String links and a nullable
        // creatorId. Check both classes before moving a field between them.
        @Keep
        data class Parent(
            @SerializedName("id") val id: Int,
            @SerializedName("region_policy") val regionPolicy: RegionPolicy,
            @SerializedName("region_policy_excluded") val regionPolicyExcluded: RegionPolicyExcluded,
            @SerializedName("active") val active: Boolean,
            @SerializedName("date") val date: String,
            @SerializedName("region") val region: String,
            @SerializedName("title") val title: String,
            @SerializedName("public_date") val publicDate: String,
            @SerializedName("description") val description: String,
            @SerializedName("owner") val owner: Any?,
            @SerializedName("type") val type: String,
            @SerializedName("count_episodes") val countEpisodes: Int,
            @SerializedName("count_programs") val countPrograms: Int,
            @SerializedName("race_types") val raceTypes: List<Any>,
            @SerializedName("carousel") val carousel: Any?,
            @SerializedName("view_mode") val viewMode: String,
            @SerializedName("avatar") val avatar: Avatar,
            @SerializedName("large_avatar") val largeAvatar: LargeAvatar,
            @SerializedName("logo_player") val logoPlayer: LogoPlayer,
            @SerializedName("logo") val logo: Logo,
            @SerializedName("bgimage") val bgimage: Bgimage,
            @SerializedName("large_bgimage") val largeBgimage: LargeBgimage,
            @SerializedName("feature_image") val featureImage: FeatureImage,
            @SerializedName("bgcolor") val bgcolor: String,
            @SerializedName("acolor") val acolor: String,
            @SerializedName("fcolor") val fcolor: String,
            @SerializedName("website") val website: Any?,
            @SerializedName("facebook") val facebook: Any?,
            @SerializedName("twitter") val twitter: Any?,
            @SerializedName("instagram") val instagram: Any?,
            @SerializedName("creator_id") val creatorId: Int,
            @SerializedName("editor_id") val editorId: Int,
            @SerializedName("is_open") val isOpen: Boolean,
        ) {
            // Country entries are untyped, so Gson maps JSON numbers to Double and strings to
            // String. Callers must check each element's type before casting it.
            @Keep
            data class RegionPolicy(
                @SerializedName("country") val country: List<Any>
            )

            // This has the same shape as RegionPolicy but is a separate type, so the included and
            // excluded country lists cannot be swapped by mistake.
            @Keep
            data class RegionPolicyExcluded(
                @SerializedName("country") val country: List<Any>
            )

            // Each image type has regular, retina and pico variants. Each variant is declared
            // non-null, but may still be null at runtime.
            @Keep
            data class Avatar(
                @SerializedName("regular") val regular: String,
                @SerializedName("retina") val retina: String,
                @SerializedName("pico") val pico: String,
            )

            // This has the same shape as Avatar but stays a separate type so that each JSON key
            // keeps its own class.
            @Keep
            data class LargeAvatar(
                @SerializedName("regular") val regular: String,
                @SerializedName("retina") val retina: String,
                @SerializedName("pico") val pico: String,
            )

            // Only the player logo has no pico variant, and both of its fields are Any? because
            // the payload does not fix their type.
            @Keep
            data class LogoPlayer(
                @SerializedName("regular") val regular: Any?,
                @SerializedName("retina") val retina: Any?,
            )

            // These are non-null Strings, unlike LogoPlayer, so calling code can read them without
            // a type check.
            @Keep
            data class Logo(
                @SerializedName("regular") val regular: String,
                @SerializedName("retina") val retina: String,
                @SerializedName("pico") val pico: String,
            )

            // This has the same three size variants as Avatar.
            @Keep
            data class Bgimage(
                @SerializedName("regular") val regular: String,
                @SerializedName("retina") val retina: String,
                @SerializedName("pico") val pico: String,
            )

            // This has the same three size variants as Bgimage and is filled from the separate
            // large_bgimage key.
            @Keep
            data class LargeBgimage(
                @SerializedName("regular") val regular: String,
                @SerializedName("retina") val retina: String,
                @SerializedName("pico") val pico: String,
            )
        }
    }
}
