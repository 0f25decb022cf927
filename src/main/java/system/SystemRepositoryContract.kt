/*
 * The version range is returned directly, so callers block on it, while the reset email request
 * yields a Flow of success-or-Exception Results.
 */
package system

import app.model.AppVersionRange
import app.model.RequestEmailResultVO as EmailRequestResult
import com.github.kittinunf.result.Result
import kotlinx.coroutines.flow.Flow

/**
 * What the app asks of the backend outside an account: the supported app versions and the
 * password reset email.
 */
interface SystemRepositoryContract {

    fun getAppVersionInfo(): AppVersionRange

    fun requestRestorePasswordEmail(email: String): Flow<Result<EmailRequestResult, Exception>>
}
