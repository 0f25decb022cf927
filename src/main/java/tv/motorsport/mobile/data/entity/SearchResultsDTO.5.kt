package tv.motorsport.mobile.data.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class SearchResultsDTO (
    @SerializedName("racingseries") private val racingSeries: List<RacingSeries> )
{
    /**
     * Gson does not run Kotlin null checks, so a key that is missing or null in the JSON leaves
     * null even in a field typed as non-null. Reading such a field then throws at the point of
     * use, not during parsing. Fields typed Any, such as raceTypes and carousel, get Gson's
     * generic values: maps, lists, strings, booleans and numbers as Double.
     */
    @Keep data class Program(
        @SerializedName("id") val id: Int,
        @SerializedName("region_policy") val regionPolicy: RegionPolicy,
        @SerializedName("region_policy_excluded") val regionPolicyExcluded: RegionPolicyExcluded,
        @SerializedName("active") val active: Boolean,
        @SerializedName("date") val date: String,
        @SerializedName("region") val region: String,
        @SerializedName("title") val title: String,
        @SerializedName("public_date") val publicDate: String,
        @SerializedName("category_id") val categoryId: Int,
        @SerializedName("ott_type") val ottType: String,
        @SerializedName("racing_series") val racingSeries: List<RacingSery>,
        @SerializedName("type") val type: String,
        @SerializedName("parent") val parent: Parent,
        @SerializedName("channel_id") val channelId: Int,
        @SerializedName("description") val description: String,
        @SerializedName("count_episodes") val countEpisodes: Int,
        @SerializedName("count_seasons") val countSeasons: Int,
        @SerializedName("race_types") val raceTypes: List<Any>,
        @SerializedName("category") val category: String,
        @SerializedName("production_companies") val productionCompanies: List<ProductionCompany>,
        @SerializedName("view_mode") val viewMode: String,
        @SerializedName("avatar") val avatar: Avatar,
        @SerializedName("large_avatar") val largeAvatar: LargeAvatar,
        @SerializedName("bgimage") val bgimage: Bgimage,
        @SerializedName("large_bgimage") val largeBgimage: LargeBgimage,
        @SerializedName("feature_image") val featureImage: FeatureImage?,
        @SerializedName("logo_player") val logoPlayer: LogoPlayer,
        @SerializedName("logo") val logo: Logo,
        @SerializedName("bgcolor") val bgcolor: String,
        @SerializedName("acolor") val acolor: String,
        @SerializedName("fcolor") val fcolor: String,
        @SerializedName("website") val website: String?,
        @SerializedName("facebook") val facebook: String?,
        @SerializedName("twitter") val twitter: String?,
        @SerializedName("instagram") val instagram: String?,
        @SerializedName("editor_id") val editorId: Int,
        @SerializedName("is_open") val isOpen: Boolean,
        @SerializedName("add_video_feed") val addVideoFeed: Boolean,
        @SerializedName("carousel_sort_order") val carouselSortOrder: String?,
        @SerializedName("language") val language: String?,
        @SerializedName("cards_sort_order") val cardsSortOrder: String?,
        @SerializedName("creator_id") val creatorId: Int?,
        @SerializedName("carousel") val carousel: Any?
    )
}
