package tv.motorsport.mobile.data.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Keep stops R8 or ProGuard from removing or renaming this class. Each nested class carries its
 * own Keep because the outer annotation does not cover nested classes.
 */
@Keep
data class SearchResultsDTO (

	@c_2("current_page") val currentPage: Int,
	@c_2("site_name") val siteName: String,
	@c_2("episodes") val episodes: List<Episodes>,
	@c_2("has_more_page") val hasMorePage: Boolean,
	@c_2("sections") val sections: List<Sections>
){
	/**
	 * All fields here are private, so they cannot be read outside this class. Only carousel is
	 * nullable and untyped; every other field is declared non-null.
	 */
	@Keep
	data class Program (

		@c_2("id") private val id: Int,
		@c_2("active") private val active: Boolean,
		@c_2("date") private val date: String,
		@c_2("title") private val title: String,
		@c_2("type") private val type: String,
		@c_2("description") private val description: String,
		@c_2("count_episodes") private val countEpisodes: Int,
		@c_2("avatar") private val avatar: Avatar,
		@c_2("large_avatar") private val largeAvatar: LargeAvatar,
		@c_2("bgimage") private val bgimage: Bgimage,
		@c_2("large_bgimage") private val largeBgimage: LargeBgimage,
		@c_2("feature_image") private val featureImage: FeatureImage,
		@c_2("bgcolor") private val bgcolor: String,
		@c_2("acolor") private val acolor: String,
		@c_2("fcolor") private val fcolor: String,
		@c_2("carousel") private val carousel: Any?

	){
		/**
		 * Mirrors Program's fields, plus raceType, but exposes them publicly.
		 */
		@Keep
		data class RacingSery (

			@c_2("id") val id: Int,
			@c_2("title") val title: String,
			@c_2("active") val active: Boolean,
			@c_2("date") val date: String,
			@c_2("type") val type: String,
			@c_2("description") val description: String,
			@c_2("race_type") val raceType: RaceType,
			@c_2("count_episodes") val countEpisodes: Int,
			@c_2("avatar") val avatar: Avatar,
			@c_2("large_avatar") val largeAvatar: LargeAvatar,
			@c_2("bgimage") val bgimage: Bgimage,
			@c_2("large_bgimage") val largeBgimage: LargeBgimage,
			@c_2("feature_image") val featureImage: FeatureImage,
			@c_2("bgcolor") val bgcolor: String,
			@c_2("acolor") val acolor: String,
			@c_2("fcolor") val fcolor: String,
			@c_2("carousel") val carousel: Any?

		){
			@Keep
			data class RaceType (

				@c_2("id") val id: Int,
				@c_2("title") val title: String,
				@c_2("fullname") val fullname: String
			)
			/**
			 * The five image classes have the same regular, retina and pico shape but are separate
			 * types. Merging them would change the declared type of every field that refers to
			 * them.
			 */
			@Keep
			data class Avatar (

				@c_2("regular") val regular: String,
				@c_2("retina") val retina: String,
				@c_2("pico") val pico: String
			)
			@Keep
			data class LargeAvatar (

				@c_2("regular") val regular: String,
				@c_2("retina") val retina: String,
				@c_2("pico") val pico: String
			)

			@Keep
			data class Bgimage (

				@c_2("regular") val regular: String,
				@c_2("retina") val retina: String,
				@c_2("pico") val pico: String
			)
			@Keep
			data class LargeBgimage (

				@c_2("regular") val regular: String,
				@c_2("retina") val retina: String,
				@c_2("pico") val pico: String
			)
			@Keep
			data class FeatureImage (

				@c_2("regular") val regular: String,
				@c_2("retina") val retina: String,
				@c_2("pico") val pico: String
			)
		}
	}
}
