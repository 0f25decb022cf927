package tv.motorsport.mobile.data.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
class SearchResultsDTO {

    /**
     * Wire names come only from the JsonKey strings on the backing fields, so Kotlin properties
     * can be renamed freely, but a key string must not change. Only the properties typed with ?
     * accept null. raceTypes and carousel are left untyped as Any.
     */
    @Keep
    data class Channel(
        @field:JsonKey("id") val id: Int,
        @field:JsonKey("region_policy") val regionPolicy: RegionPolicy,
        @field:JsonKey("region_policy_excluded") val regionPolicyExcluded: RegionPolicyExcluded,
        @field:JsonKey("active") val active: Boolean,
        @field:JsonKey("date") val date: String,
        @field:JsonKey("region") val region: String,
        @field:JsonKey("title") val title: String,
        @field:JsonKey("public_date") val publicDate: String,
        @field:JsonKey("description") val description: String,
        @field:JsonKey("owner") val owner: String?,
        @field:JsonKey("type") val type: String,
        @field:JsonKey("count_episodes") val countEpisodes: Int,
        @field:JsonKey("count_programs") val countPrograms: Int,
        @field:JsonKey("race_types") val raceTypes: List<Any>,
        @field:JsonKey("view_mode") val viewMode: String,
        @field:JsonKey("avatar") val avatar: Avatar,
        @field:JsonKey("large_avatar") val largeAvatar: LargeAvatar,
        @field:JsonKey("logo_player") val logoPlayer: LogoPlayer,
        @field:JsonKey("logo") val logo: Logo,
        @field:JsonKey("bgimage") val bgimage: Bgimage,
        @field:JsonKey("large_bgimage") val largeBgimage: LargeBgimage,
        @field:JsonKey("feature_image") val featureImage: FeatureImage?,
        @field:JsonKey("bgcolor") val bgcolor: String,
        @field:JsonKey("acolor") val acolor: String,
        @field:JsonKey("fcolor") val fcolor: String,
        @field:JsonKey("website") val website: String?,
        @field:JsonKey("facebook") val facebook: String?,
        @field:JsonKey("twitter") val twitter: String?,
        @field:JsonKey("instagram") val instagram: String?,
        @field:JsonKey("editor_id") val editorId: Int,
        @field:JsonKey("is_open") val isOpen: Boolean,
        @field:JsonKey("creator_id") val creatorId: Int?,
        @field:JsonKey("carousel") val carousel: Any?
    )
}
