package tv.motorsport.mobile.data.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Kept so that code shrinking does not remove or rename this class or its members. Each property's
 * annotation holds its own key string, so renaming a Kotlin property leaves that key unchanged.
 */
@Keep
data class SearchResultsDTO(
	@c_2("racingseries") val racingSeries: List<RacingSeries>
) {
    /**
     * Only the nullable-typed properties here, along with featureImage and creatorId, are typed to
     * allow null. Every other property is declared non-null.
     */
    @Keep
	data class Program(
		@c_2("id") val id: Int,
		@c_2("region_policy") val regionPolicy: RegionPolicy,
		@c_2("region_policy_excluded") val regionPolicyExcluded: RegionPolicyExcluded,
		@c_2("active") val active: Boolean,
		@c_2("date") val date: String,
		@c_2("region") val region: String,
		@c_2("title") val title: String,
		@c_2("public_date") val publicDate: String,
		@c_2("category_id") val categoryId: Int,
		@c_2("ott_type") val ottType: String,
		@c_2("racing_series") val racingSeries: List<RacingSery>,
		@c_2("type") val type: String,
		@c_2("parent") val parent: Parent,
		@c_2("channel_id") val channelId: Int,
		@c_2("description") val description: String,
		@c_2("count_episodes") val countEpisodes: Int,
		@c_2("count_seasons") val countSeasons: Int,
		@c_2("race_types") val raceTypes: List<Any>,
		@c_2("category") val category: String,
		@c_2("production_companies") val productionCompanies: List<ProductionCompany>,
		@c_2("view_mode") val viewMode: String,
		@c_2("avatar") val avatar: Avatar,
		@c_2("large_avatar") val largeAvatar: LargeAvatar,
		@c_2("bgimage") val bgimage: Bgimage,
		@c_2("large_bgimage") val largeBgimage: LargeBgimage,
		@c_2("feature_image") val featureImage: FeatureImage?,
		@c_2("logo_player") val logoPlayer: LogoPlayer,
		@c_2("logo") val logo: Logo,
		@c_2("bgcolor") val bgcolor: String,
		@c_2("acolor") val acolor: String,
		@c_2("fcolor") val fcolor: String,
		@c_2("website") val website: String?,
		@c_2("facebook") val facebook: String?,
		@c_2("twitter") val twitter: String?,
		@c_2("instagram") val instagram: String?,
		@c_2("editor_id") val editorId: Int,
		@c_2("is_open") val isOpen: Boolean,
		@c_2("add_video_feed") val addVideoFeed: Boolean,
		@c_2("carousel_sort_order") val carouselSortOrder: String?,
		@c_2("language") val language: String?,
		@c_2("cards_sort_order") val cardsSortOrder: String?,
		@c_2("creator_id") val creatorId: Int?,
		@c_2("carousel") val carousel: Any?
	) {
        // Country entries are typed as Any, so callers must check each element's type before use.
        @Keep
		data class RegionPolicy(
			@c_2("country") val country: List<Any>
		)
        // Has the same shape as RegionPolicy but stays a separate type under its own key.
        @Keep
		data class RegionPolicyExcluded(
			@c_2("country") val country: List<Any>
		)
	}
}
