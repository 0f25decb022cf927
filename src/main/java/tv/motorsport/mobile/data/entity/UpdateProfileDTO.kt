package tv.motorsport.mobile.data.entity

import com.google.gson.annotations.SerializedName as c_2
import app.model.Gender
import app.model.UserVO

data class UpdateProfileDTO(
		@c_2("user")
		val user: User
) {
	/**
	 * The non-null fields are required in the payload, while the nullable ones may be absent.
	 */
	data class User(
			@c_2("id")
			val id: Int,
			@c_2("createdAt")
			val createdAt: String,
			@c_2("updatedAt")
			val updatedAt: String,
			@c_2("username")
			val username: String,
			@c_2("firstName")
			val firstName: String?,
			@c_2("lastName")
			val lastName: String?,
			@c_2("nickname")
			val nickname: String?,
			@c_2("email")
			val email: String,
			@c_2("status")
			val status: String,
			@c_2("group")
			val group: Group,
			@c_2("avatar")
			val avatar: AvatarDTO?,
			@c_2("facebook")
			val facebook: String?,
			@c_2("twitter")
			val twitter: String?,
			@c_2("gender")
			val gender: String?,
			@c_2("is_email_confirmed")
			val isEmailConfirmed: Boolean
	) {
		/**
		 * The mapper reads only name from this group.
		 */
		data class Group(
				@c_2("id")
				val id: Int,
				@c_2("createdAt")
				val createdAt: String,
				@c_2("updatedAt")
				val updatedAt: String,
				@c_2("name")
				val name: String
		)

		companion object {
			/** Maps a user object alone, the way UpdateProfileDTO's mapper maps the wrapped one. */
			internal val mapperToVO: (User) -> UserVO = { UpdateProfileDTO.mapperToVO(UpdateProfileDTO(it)) }
		}
	}

	companion object {
		/**
		 * Gender matching is exact and case-sensitive: only "Male" and "Female" map directly,
		 * while null, any other casing or any other string all become Gender.OTHER. The final flag
		 * is true only when the group name equals "End User" exactly. Avatar is passed as regular
		 * or null.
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
