/*
 * User profile; every field except id and the two flags may be null.
 */
package app.model

data class UserVO(val id: Int,
                  val name: String?,
                  val surname: String?,
                  val nickname: String?,
                  val email: String?,
                  val gender: Gender?,
                  val avatarUrl: String?,
                  val isEmailConfirmed: Boolean,
                  val isEndUser: Boolean)

/**
 * User is an alias for UserVO, so both names mean the same type.
 */
typealias User = UserVO
