/*
 * Holds the profile-update response that Gson binds from JSON and turns it into the app's UserVO.
 * The wrapper carries one user, which nests its group and optional avatar. The outer companion's
 * mapper reads these fields, turning gender text into a Gender value and the group name into a
 * flag.
 */
package tv.motorsport.mobile.data.entity

import com.google.gson.annotations.SerializedName
import app.model.Gender
import app.model.UserVO

data class UpdateProfileDTO(
		@SerializedName("user")
		val user: User
) {
	data class User(
			@SerializedName("id")
			val id: Int,
			@SerializedName("createdAt")
			val createdAt: String,
			@SerializedName("updatedAt")
			val updatedAt: String,
			@SerializedName("username")
			val username: String,
			@SerializedName("firstName")
			val firstName: String?,
			@SerializedName("lastName")
			val lastName: String?,
			@SerializedName("nickname")
			val nickname: String?,
			@SerializedName("email")
			val email: String,
			@SerializedName("status")
			val status: String,
			@SerializedName("group")
			val group: Group,
			@SerializedName("avatar")
			val avatar: AvatarDTO?,
			@SerializedName("facebook")
			val facebook: String?,
			@SerializedName("twitter")
			val twitter: String?,
			@SerializedName("gender")
			val gender: String?,
			@SerializedName("is_email_confirmed")
			val isEmailConfirmed: Boolean
	) {
		/**
		 * Of these fields the mapper reads only name.
		 */
		data class Group(
				@SerializedName("id")
				val id: Int,
				@SerializedName("createdAt")
				val createdAt: String,
				@SerializedName("updatedAt")
				val updatedAt: String,
				@SerializedName("name")
				val name: String
		)

		companion object {
			/** Maps a user object alone, the way UpdateProfileDTO's mapper maps the wrapped one. */
			internal val mapperToVO: (User) -> UserVO = { UpdateProfileDTO.mapperToVO(UpdateProfileDTO(it)) }
		}
	}

	companion object {
		/**
		 * Gender matching is exact and case-sensitive, so "male", null or any other text maps to
		 * OTHER. The last flag is true only when the group name is exactly "End User". A missing
		 * avatar yields a null image value.
		 */
		internal val mapperToVO: (UpdateProfileDTO) -> UserVO = { it: UpdateProfileDTO ->
			UserVO(it.user.id,
					it.user.firstName,
					it.user.lastName,
					it.user.nickname,
					it.user.email,
					when (it.user.gender) {
						"Male" -> Gender.MALE
						"Female" -> Gender.FEMALE
						else -> Gender.OTHER
					},
					it.user.avatar?.regular,
					it.user.isEmailConfirmed,
					it.user.group.name == "End User"
			)
		}
	}
}
