package app.data

import account.AuthRepositoryContract
import account.UserRepositoryContract
import android.content.Context
import app.model.Auth
import app.model.EmailConfirmation
import app.model.Gender
import app.model.SubscriptionVO as Subscription
import app.model.User
import com.github.kittinunf.result.Result
import com.github.kittinunf.result.map
import tv.motorsport.mobile.R
import tv.motorsport.mobile.domain.exceptions.AuthValidationException
import user.UserUseCase

/**
 * The account as the auth view model sees it: one object in front of the session
 * (AuthRepositoryContract), the profile (UserRepositoryContract) and the premium check
 * (UserUseCase). Every call blocks.
 */
class UserRepository(
    private val users: UserRepositoryContract,
    private val auth: AuthRepositoryContract,
    private val userUseCase: UserUseCase,
    private val context: Context,
) {
    fun login(email: String, password: String): Result<Auth, Exception> = auth.login(email, password)

    /**
     * The backend takes the password once; a [confirmPassword] that differs is refused here, before
     * any request, as a password error. [acceptMarketing] is the marketing permission.
     */
    fun register(
        email: String,
        password: String,
        confirmPassword: String,
        acceptMarketing: Boolean
    ): Result<Auth, Exception> = if (password != confirmPassword) {
        val error = context.getString(R.string.passwords_do_not_match)
        Result.error(AuthValidationException(error, null, listOf(error)))
    } else auth.register(email, password, acceptMarketing)

    fun sendEmailConfirmation(email: String): Result<EmailConfirmation, Exception> =
        auth.sendEmailConfirmation(email)

    fun clearSession() = auth.clearSession()

    fun isLoggedIn(): Boolean = auth.isLoggedIn()

    fun hasPremiumAccess(): Boolean = userUseCase.isPremium()

    fun fetchUser(): Result<User, Exception> = users.getCurrentUser()

    fun fetchSubscription(): Result<Subscription, Exception> = users.getSubscription()

    fun updateUsername(username: String): Result<User, Exception> = users.updateNickname(username)

    fun updateName(name: String, surname: String): Result<User, Exception> = users.updateName(name, surname)

    fun updateGender(gender: Gender): Result<User, Exception> = users.updateGender(gender)

    fun changePassword(old: String, new: String, confirm: String): Result<Auth, Exception> =
        users.changePassword(old, new, confirm)

    /**
     * Deletes the account, confirmed by [password]. A success answers the subscription the account
     * had (read first; the empty one if none), whose store the user must still cancel it in.
     */
    fun deleteUser(password: String): Result<Subscription, Exception> {
        val subscription = (users.getSubscription() as? Result.Success)?.value ?: Subscription.empty()
        return users.deleteUser(password).map { subscription }
    }
}
