package tv.motorsport.mobile.data.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class SearchResultsDTO {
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
        @SerializedName("carousel") val carousel: Any?
    ) {
        // Parent repeats most of Program's keys but types some differently: creator_id is a
        // non-null Int here, while website, facebook, twitter and instagram are Any?. A missing
        // creator_id is read as 0. A social link that arrives as a JSON string comes back as a
        // String, and any other JSON value comes back as whatever Gson maps it to, so check the
        // type before use.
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
            @SerializedName("is_open") val isOpen: Boolean
        )
    }
}
