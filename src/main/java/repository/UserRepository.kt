/*
 * Runs account operations against the user API and turns each response into a Result of view
 * objects. Failures are passed on, except that a few backend errors become subscription or
 * validation exceptions carrying per-field messages. The user id stored in preferences gates
 * getCurrentUser. A successful password change overwrites the stored access token, refresh token
 * and user id.
 */
package repository

import app.model.Auth
import app.model.Gender
import app.model.SubscriptionVO as Subscription
import app.model.User
import app.network.api.UserApi
import app.network.graphql.toResult
import app.storage.PreferencesStorage
import account.AuthRepositoryContract
import account.UserRepositoryContract
import app.result.failure
import com.github.kittinunf.result.Result
import com.github.kittinunf.result.getOrNull
import com.github.kittinunf.result.map
import com.github.kittinunf.result.mapError
import tv.motorsport.mobile.data.entity.ChangePasswordDTO
import tv.motorsport.mobile.data.entity.SubscriptionDTO
import tv.motorsport.mobile.data.entity.UpdateProfileDTO
import tv.motorsport.mobile.data.entity.UserDTO
import tv.motorsport.mobile.data.entity.WithAuthInfo
import tv.motorsport.mobile.domain.exceptions.BackendInternalException
import tv.motorsport.mobile.domain.exceptions.NotLoggedInException
import tv.motorsport.mobile.domain.exceptions.PasswordValidationException
import tv.motorsport.mobile.domain.exceptions.SubscriptionException
import tv.motorsport.mobile.domain.exceptions.UsernameValidationException

class UserRepository(
    private val prefs: PreferencesStorage,
    private val userApi: UserApi,
    private val authRepository: AuthRepositoryContract,
) : UserRepositoryContract {

    /**
     * Only the duplicate-subscription backend error is turned into a SubscriptionException; every
     * other error passes through.
     */
    override fun subscribe(receipt: String): Result<Subscription, Exception> {
        return userApi.createGooglePlaySubscription(receipt).toResult()
            .map(SubscriptionDTO.mapper)
            .mapError(SubscriptionErrorMapper)
    }

    override fun getCurrentUser(): Result<User, Exception> {
        // With no stored user id, no request is made and the result is a NotLoggedInException.
        return prefs.userId
            ?.let { userId -> userApi.getUser(userId).toResult().map(UserDTO.mapperToVO) }
            ?: Result.failure(NotLoggedInException())
    }

    override fun deleteUser(password: String): Result<User, Exception> {
        // Deletes the account, confirmed by the password, and maps the returned user.
        return userApi.deleteUser(password).toResult().map(UserDTO.mapperToVO)
    }

    override fun updateNickname(nickname: String): Result<User, Exception> {
        // Only the nickname is given; first name, last name and gender are passed as null.
        return userApi
            .updateProfile(
                firstName = null,
                lastName = null,
                nickName = nickname,
                gender = null,
            )
            .toResult()
            .map(UpdateProfileDTO.mapperToVO)
    }

    override fun getSubscription(): Result<Subscription, Exception> {
        return userApi.getLatestSubscription().toResult().map(SubscriptionDTO.mapper)
    }

    override fun changePassword(
        old: String,
        new: String,
        confirm: String,
    ): Result<Auth, Exception> {
        // Order matters here: credentials are stored from the unmapped response, and only on
        // success. Field errors for the new or repeated password then become a
        // PasswordValidationException.
        return userApi.changePassword(old, new, confirm)
            .toResult()
            .saveAuthInfo()
            .map(ChangePasswordDTO.mapperToVO)
            .mapError { it.toPasswordValidation() }
    }

    override fun updateName(name: String, surname: String): Result<User, Exception> {
        return userApi.updateProfile(name, surname, null, null)
            .toResult()
            .map(UpdateProfileDTO.mapperToVO)
            .mapError { it.toUsernameValidation() }
    }

    override fun updateGender(gender: Gender): Result<User, Exception> {
        return userApi.updateProfile(
            firstName = null,
            lastName = null,
            nickName = null,
            gender = when (gender) {
                // Any Gender other than MALE or FEMALE is sent as "Other".
                Gender.MALE -> "Male"
                Gender.FEMALE -> "Female"
                else -> "Other"
            }
        ).toResult().map(UpdateProfileDTO.mapperToVO)
    }

    override fun isLoggedIn(): Boolean = authRepository.isLoggedIn()

    override fun getStoredUserId(): Int? = prefs.userId

    /**
     * Returns the same result unchanged. On success it copies the access token, refresh token and
     * user id from the response into preferences; on failure it writes nothing.
     */
    private fun <U : WithAuthInfo> Result<U, Exception>.saveAuthInfo(): Result<U, Exception> {
        return also { result ->
            result.getOrNull()?.run {
                prefs.accessToken = accessTokenKey
                prefs.refreshToken = refreshTokenKey
                prefs.userId = userId
            }
        }
    }

    private object SubscriptionErrorMapper : (Exception) -> Exception {
        override fun invoke(it: Exception): Exception {
            // The message must match this text exactly, and the new exception keeps the same
            // message.
            return if (it is BackendInternalException && it.message == "This subscription already exists") {
                SubscriptionException(it.message)
            } else it
        }
    }

    private fun Exception.toUsernameValidation(): Exception {
        // A BackendInternalException whose errors map has a firstName or lastName entry becomes a
        // UsernameValidationException holding both entries, with an absent one as null. For
        // example, errors holding only lastName give (message, null, the lastName error). Anything
        // else, including a null errorInfo or errors, returns the original exception.
        return (this as? BackendInternalException)?.errorInfo?.errors?.let { errors ->
            if (errors.containsKey("firstName") or errors.containsKey("lastName")) {
                UsernameValidationException(
                    message,
                    errors["firstName"],
                    errors["lastName"]
                )
            } else null
        } ?: this
    }

    private fun Exception.toPasswordValidation(): Exception {
        // Follows the same rule as the username case, keyed on newPassword and repeatPassword; an
        // errors map with neither key leaves the original exception.
        return (this as? BackendInternalException)?.errorInfo?.errors?.let { errors ->
            if (errors.containsKey("newPassword") or errors.containsKey("repeatPassword")) {
                PasswordValidationException(
                    message,
                    errors["newPassword"],
                    errors["repeatPassword"]
                )
            } else null
        } ?: this
    }

    companion object
}
