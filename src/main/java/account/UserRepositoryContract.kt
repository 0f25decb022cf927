/*
 * Declares the account operations an implementation must supply: profile edits, password change,
 * deletion and subscription purchase or lookup. Each answers a Result holding either the value or
 * an Exception, beside two plain login-state queries.
 */
package account

import app.model.Auth
import app.model.Gender
import app.model.SubscriptionVO as Subscription
import app.model.User
import com.github.kittinunf.result.Result

/**
 * The logged-in user's account: profile, password, subscription and login state.
 */
interface UserRepositoryContract {

    fun subscribe(receipt: String): Result<Subscription, Exception>

    fun getCurrentUser(): Result<User, Exception>

    fun deleteUser(password: String): Result<User, Exception>

    fun updateNickname(nickname: String): Result<User, Exception>

    fun getSubscription(): Result<Subscription, Exception>

    fun changePassword(old: String, new: String, confirm: String): Result<Auth, Exception>

    fun updateName(name: String, surname: String): Result<User, Exception>

    fun updateGender(gender: Gender): Result<User, Exception>

    fun isLoggedIn(): Boolean

    /**
     * Nullable, so a caller must handle there being no stored id.
     */
    fun getStoredUserId(): Int?
}
