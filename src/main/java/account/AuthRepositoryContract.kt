/*
 * Declares the session operations as synchronous calls that report failure on the Result error
 * side. updateToken yields only the new access token string, while clearSession and isLoggedIn
 * return plain values.
 */
package account

import app.model.Auth
import app.model.EmailConfirmation
import com.github.kittinunf.result.Result

/**
 * The session: logging in and registering (both store the new session), the confirmation email,
 * renewing the access token and forgetting the session.
 */
interface AuthRepositoryContract {

    fun login(email: String, password: String): Result<Auth, Exception>

    fun register(email: String, password: String, acceptMarketingPermissions: Boolean): Result<Auth, Exception>

    fun sendEmailConfirmation(email: String): Result<EmailConfirmation, Exception>

    /** Renews the access token with the stored refresh token and returns the new access token. */
    fun updateToken(): Result<String, Exception>

    fun clearSession()

    fun isLoggedIn(): Boolean
}
