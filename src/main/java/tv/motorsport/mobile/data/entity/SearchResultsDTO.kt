package tv.motorsport.mobile.data.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Search results grouped by type: racing series, channels, programs and episodes.
 * Each list may be null when the response omits it.
 */
/**
 * Kept so that code shrinking does not remove or rename this class or its members. Each property's
 * annotation holds its own key string, so renaming a Kotlin property leaves that key unchanged.
 */
/**
 * Keep stops R8 or ProGuard from removing or renaming this class. Each nested class carries its
 * own Keep because the outer annotation does not cover nested classes.
 */
@Keep
data class SearchResultsDTO(
    @SerializedName("racingseries")
    val racingSeries: List<RacingSeries>?,
    @SerializedName("channel")
    val channel: List<Channel>?,
    @SerializedName("program")
    val program: List<Program>?,
    @SerializedName("episode")
    val episode: List<EpisodeDTO>?,

    @SerializedName("season")
    private val season: Int,

	@SerializedName("current_page") val currentPage: Int,
	@SerializedName("site_name") val siteName: String,
	@SerializedName("has_more_page") val hasMorePage: Boolean
) {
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

    /**
     * Wire names come only from the JsonKey strings on the backing fields, so Kotlin properties
     * can be renamed freely, but a key string must not change. Only the properties typed with ?
     * accept null. raceTypes and carousel are left untyped as Any.
     */
    /**
     * Channel declares its own image types. These are separate classes from the ones with the same
     * names inside Program, so inside Channel the bare names resolve to Channel's versions.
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
    /**
     * Gson does not run Kotlin null checks, so a key that is missing or null in the JSON leaves
     * null even in a field typed as non-null. Reading such a field then throws at the point of
     * use, not during parsing. Fields typed Any, such as raceTypes and carousel, get Gson's
     * generic values: maps, lists, strings, booleans and numbers as Double.
     */
    /**
     * Only the nullable-typed properties here, along with featureImage and creatorId, are typed to
     * allow null. Every other property is declared non-null.
     */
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
    ) {
        // Within Program, the bare type names resolve to these nested classes rather than to
        // Channel's ones of the same name. Editing one copy does not change the other.
        // Country entries are typed as Any, so callers must check each element's type before use.
        @Keep
		data class RegionPolicy(
			@SerializedName("country") val country: List<Any>
		)
        // Has the same shape as RegionPolicy but stays a separate type under its own key.
        @Keep
		data class RegionPolicyExcluded(
			@SerializedName("country") val country: List<Any>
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

        @Keep
        data class ProductionCompany(
            @SerializedName("id")
            val id: Int,

            @SerializedName("value")
            val value: String,

            @SerializedName("active")
            val active: Boolean
        )

		/**
		 * Mirrors Program's fields, plus raceType, but exposes them publicly.
		 */
		@Keep
		data class RacingSery (

			@SerializedName("id") val id: Int,
			@SerializedName("title") val title: String,
			@SerializedName("active") val active: Boolean,
			@SerializedName("date") val date: String,
			@SerializedName("type") val type: String,
			@SerializedName("description") val description: String,
			@SerializedName("race_type") val raceType: RaceType,
			@SerializedName("count_episodes") val countEpisodes: Int,
			@SerializedName("avatar") val avatar: Avatar,
			@SerializedName("large_avatar") val largeAvatar: LargeAvatar,
			@SerializedName("bgimage") val bgimage: Bgimage,
			@SerializedName("large_bgimage") val largeBgimage: LargeBgimage,
			@SerializedName("feature_image") val featureImage: FeatureImage,
			@SerializedName("bgcolor") val bgcolor: String,
			@SerializedName("acolor") val acolor: String,
			@SerializedName("fcolor") val fcolor: String,
			@SerializedName("carousel") val carousel: Any?

		){
			@Keep
			data class RaceType (

				@SerializedName("id") val id: Int,
				@SerializedName("title") val title: String,
				@SerializedName("fullname") val fullname: String
			)
			/**
			 * The five image classes have the same regular, retina and pico shape but are separate
			 * types. Merging them would change the declared type of every field that refers to
			 * them.
			 */
			@Keep
			data class Avatar (

				@SerializedName("regular") val regular: String,
				@SerializedName("retina") val retina: String,
				@SerializedName("pico") val pico: String
			)
			@Keep
			data class LargeAvatar (

				@SerializedName("regular") val regular: String,
				@SerializedName("retina") val retina: String,
				@SerializedName("pico") val pico: String
			)

			@Keep
			data class Bgimage (

				@SerializedName("regular") val regular: String,
				@SerializedName("retina") val retina: String,
				@SerializedName("pico") val pico: String
			)
			@Keep
			data class LargeBgimage (

				@SerializedName("regular") val regular: String,
				@SerializedName("retina") val retina: String,
				@SerializedName("pico") val pico: String
			)
			@Keep
			data class FeatureImage (

				@SerializedName("regular") val regular: String,
				@SerializedName("retina") val retina: String,
				@SerializedName("pico") val pico: String
			)
		}

        // Parent repeats most of Program's keys but types some differently: creator_id is a
        // non-null Int here, while website, facebook, twitter and instagram are Any?. A missing
        // creator_id is read as 0. A social link that arrives as a JSON string comes back as a
        // String, and any other JSON value comes back as whatever Gson maps it to, so check the
        // type before use.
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

        /**
         * FeatureImage here is a different type from Program.FeatureImage; the two share fields
         * but don't convert into each other.
         */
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
}
