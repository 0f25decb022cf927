package tv.motorsport.mobile.data.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class SearchResultsDTO(
    @SerializedName("racingseries")
    private val racingSeries: List<RacingSeries>,

) {
    /**
     * Channel declares its own image types. These are separate classes from the ones with the same
     * names inside Program, so inside Channel the bare names resolve to Channel's versions.
     */
    @Keep
    class Channel(
        @SerializedName("avatar")
        private val avatar: Avatar,
        @SerializedName("logo")
        private val logo: Logo,
        @SerializedName("bgimage")
        private val bgimage: Bgimage,
    ) {
        /**
         * Elements arrive as whatever Gson's default mapping produces for each JSON value (String,
         * Double, LinkedTreeMap, and so on), so callers must check their runtime type before using
         * them.
         */
        @Keep
        data class RegionPolicy(
            @SerializedName("country")
            val country: List<Any>
        )

        @Keep
        data class RegionPolicyExcluded(
            @SerializedName("country")
            val country: List<Any>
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

        @Keep
        data class LargeAvatar(
            @SerializedName("regular")
            val regular: String,
            @SerializedName("retina")
            val retina: String,
            @SerializedName("pico")
            val pico: String
        )

        /**
         * Both fields accept JSON null or any JSON shape. Unlike the other image holders, there is
         * no pico size here.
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

    /**
     * The constructor declares no defaults, so Gson builds this without running it. A key that is
     * missing or null in the JSON leaves a non-null String or List field holding null at runtime.
     * An absent Int becomes 0 and an absent Boolean becomes false, so zero cannot be told apart
     * from a missing value.
     */
    @Keep
    class Program(
        @SerializedName("id")
        private val id: Int,
        @SerializedName("region_policy")
        private val regionPolicy: RegionPolicy,
        @SerializedName("region_policy_excluded")
        private val regionPolicyExcluded: RegionPolicyExcluded,
        @SerializedName("active")
        private val active: Boolean,
        @SerializedName("date")
        private val date: String,
        @SerializedName("region")
        private val region: String,
        @SerializedName("title")
        private val title: String,
        @SerializedName("public_date")
        private val publicDate: String,
        @SerializedName("category_id")
        private val categoryId: Int,
        @SerializedName("ott_type")
        private val ottType: String,
        @SerializedName("racing_series")
        private val racingSeries: List<RacingSery>,
        @SerializedName("type")
        private val type: String,
        @SerializedName("parent")
        private val parent: Parent,
        @SerializedName("channel_id")
        private val channelId: Int,
        @SerializedName("description")
        private val description: String,
        @SerializedName("count_episodes")
        private val countEpisodes: Int,
        @SerializedName("count_seasons")
        private val countSeasons: Int,
        @SerializedName("race_types")
        private val raceTypes: List<Any>,
        @SerializedName("category")
        private val category: String,
        @SerializedName("production_companies")
        private val productionCompanies: List<ProductionCompany>,
        @SerializedName("view_mode")
        private val viewMode: String,
        @SerializedName("avatar")
        private val avatar: Avatar,
        @SerializedName("large_avatar")
        private val largeAvatar: LargeAvatar,
        @SerializedName("bgimage")
        private val bgimage: Bgimage,
        @SerializedName("large_bgimage")
        private val largeBgimage: LargeBgimage,
        @SerializedName("feature_image")
        private val featureImage: FeatureImage,
        @SerializedName("logo_player")
        private val logoPlayer: LogoPlayer,
        @SerializedName("logo")
        private val logo: Logo,
        @SerializedName("bgcolor")
        private val bgcolor: String,
        @SerializedName("acolor")
        private val acolor: String,
        @SerializedName("fcolor")
        private val fcolor: String,
        @SerializedName("website")
        private val website: String,
        @SerializedName("facebook")
        private val facebook: String,
        @SerializedName("twitter")
        private val twitter: String,
        @SerializedName("instagram")
        private val instagram: String,
        @SerializedName("editor_id")
        private val editorId: Int,
        @SerializedName("is_open")
        private val isOpen: Boolean,
        @SerializedName("add_video_feed")
        private val addVideoFeed: Boolean,
        @SerializedName("carousel_sort_order")
        private val carouselSortOrder: String,
        @SerializedName("language")
        private val language: String,
        @SerializedName("cards_sort_order")
        private val cardsSortOrder: String,
        @SerializedName("creator_id")
        private val creatorId: Int?,
        @SerializedName("carousel")
        private val carousel: Any?,
    ) {
        // Within Program, the bare type names resolve to these nested classes rather than to
        // Channel's ones of the same name. Editing one copy does not change the other.
        @Keep
        data class RegionPolicy(
            @SerializedName("country")
            val country: List<Any>
        )

        @Keep
        data class RegionPolicyExcluded(
            @SerializedName("country")
            val country: List<Any>
        )

        // Each image holder carries three sizes: regular, retina and pico. Like the fields above,
        // these non-null Strings can still be null at runtime when the key is absent.
        @Keep
        data class Avatar(
            @SerializedName("regular")
            val regular: String,
            @SerializedName("retina")
            val retina: String,
            @SerializedName("pico")
            val pico: String
        )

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

        @Keep
        data class FeatureImage(
            @SerializedName("regular")
            val regular: String,
            @SerializedName("retina")
            val retina: String,
            @SerializedName("pico")
            val pico: String
        )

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
