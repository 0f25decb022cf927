/*
 * Handles sign-in, sign-up, token refresh and session state over AuthApi and UserApi.
 * PreferencesStorage is the one place the session lives. login and register store the returned
 * tokens and user id before any further step runs on the result. Both then turn backend field
 * errors into AuthValidationException as their last step.
 */
package repository

import account.AuthRepositoryContract
import app.model.Auth
import app.model.EmailConfirmation
import app.network.api.AuthApi
import app.network.api.UserApi
import app.network.graphql.toResult
import app.result.failure
import app.storage.PreferencesStorage
import com.github.kittinunf.result.Result
import com.github.kittinunf.result.flatMap
import com.github.kittinunf.result.map
import com.github.kittinunf.result.mapError
import tv.motorsport.mobile.data.entity.AuthDTO
import tv.motorsport.mobile.data.entity.EmailConfirmationDTO
import tv.motorsport.mobile.data.entity.RegisterDTO
import tv.motorsport.mobile.data.entity.UserDTO
import tv.motorsport.mobile.data.entity.WithAuthInfo
import tv.motorsport.mobile.domain.exceptions.AuthValidationException
import tv.motorsport.mobile.domain.exceptions.BackendInternalException
import tv.motorsport.mobile.domain.exceptions.NotLoggedInException

/**
 * RegionSource is used only by register, to supply the region and country sent with a new account.
 */
class AuthRepository(
    private val prefs: PreferencesStorage,
    private val authApi: AuthApi,
    private val userApi: UserApi,
    private val regionSource: RegionRepository.RegionSource,
) : AuthRepositoryContract {

    /**
     * The session is stored first; the user is then read with it, because the login answer carries
     * only part of the user's profile.
     */
    override fun login(email: String, password: String): Result<Auth, Exception> {
        // If getUser fails, the session saved just before stays in storage and login returns that
        // failure. mapError sits at the end of the chain, so it also converts a field error coming
        // from getUser.
        return authApi.login(email, password).toResult()
            .saveAuthInfo()
            .flatMap { auth: AuthDTO ->
                userApi.getUser(auth.userId).toResult()
                    .map { user -> Auth(auth.accessToken, auth.refreshToken, UserDTO.mapperToVO(user)) }
            }
            .mapError { it.toAuthValidation() }
    }

    /**
     * The region and country go with the registration: the saved or suggested region, and the
     * suggested country.
     */
    override fun register(
        email: String,
        password: String,
        acceptMarketingPermissions: Boolean,
    ): Result<Auth, Exception> {
        // The registration answer is mapped as it is, with no second user request, after its
        // session has been saved.
        return authApi.register(
            email,
            password,
            acceptMarketingPermissions,
            regionSource.getSavedOrSuggestedRegion(),
            regionSource.getSuggestedCountry()
        ).toResult()
            .saveAuthInfo()
            .map(RegisterDTO.mapperToVO)
            .mapError { it.toAuthValidation() }
    }

    override fun sendEmailConfirmation(email: String): Result<EmailConfirmation, Exception> {
        // Stores no session, and its errors keep their type, unlike login and register.
        return authApi.confirmEmail(email).toResult().map(EmailConfirmationDTO.mapperToVO)
    }

    /**
     * Only the access token changes; with no refresh token stored the API is never called and the
     * result is a NotLoggedInException failure.
     */
    override fun updateToken(): Result<String, Exception> {
        return prefs.refreshToken
            ?.let { refreshToken ->
                authApi.updateToken(refreshToken).toResult().map { dto ->
                    prefs.saveAccessToken(dto.accessToken)
                    // The new token is saved inside map, so only on success; a failed refresh
                    // leaves the stored access token unchanged.
                    dto.accessToken
                }
            }
            ?: Result.failure(NotLoggedInException())
    }

    override fun clearSession() {
        prefs.clearSession()
    }

    /**
     * Both the access token and the user id must be stored; the refresh token is not checked.
     */
    override fun isLoggedIn(): Boolean = prefs.accessToken != null && prefs.userId != null

    /**
     * Stores the access token, refresh token and user id only when the call succeeded; a failure
     * leaves the stored session untouched.
     */
    private fun <U : WithAuthInfo> Result<U, Exception>.saveAuthInfo(): Result<U, Exception> {
        // also returns the same Result, so the chain continues unchanged; only the three
        // WithAuthInfo fields of a Success value are read.
        return also { result ->
            (result as? Result.Success)?.value?.run {
                prefs.accessToken = accessTokenKey
                prefs.refreshToken = refreshTokenKey
                prefs.userId = userId
            }
        }
    }

    /**
     * E.g. errors keyed email and name give an AuthValidationException with the email error and no
     * password error. Errors keyed only name return this exception as it is.
     */
    private fun Exception.toAuthValidation(): Exception {
        // Only errors keyed by email or password become an AuthValidationException; any other
        // error keeps its type.
        return (this as? BackendInternalException)?.errorInfo?.errors?.let { errors ->
            if (errors.containsKey("email") or errors.containsKey("password")) {
                // The new exception keeps the backend exception's message.
                AuthValidationException(
                    message,
                    errors["email"],
                    errors["password"]
                )
            } else null
        } ?: this
    }
}
