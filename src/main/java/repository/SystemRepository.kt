/*
 * Wraps the auth API calls that fetch the allowed app version range and send a password reset
 * email.
 */
package repository

import app.model.AppVersionRange
import app.model.RequestEmailResultVO as EmailRequestResult
import app.network.api.AuthApi
import app.network.graphql.toResult
import app.result.getOrThrow
import com.github.kittinunf.result.Result
import com.github.kittinunf.result.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import system.SystemRepositoryContract

class SystemRepository(private val api: AuthApi) : SystemRepositoryContract {

    override fun getAppVersionInfo(): AppVersionRange {
        // Unlike the other method, this returns a plain value rather than a Result, so a failed
        // call is not reported through a Result here.
        return api.getClientInfo().toResult().getOrThrow().info
            .let { dto -> AppVersionRange(dto.minVersion, dto.maxVersion) }
    }

    override fun requestRestorePasswordEmail(email: String): Flow<Result<EmailRequestResult, Exception>> {
        // The flow is cold, so the reset request is sent only when the flow is collected, and
        // again on each collection, emitting one Result; a success always carries isSuccessful set
        // to true.
        return flow {
            val response = api.sendPasswordReset(email)
                .toResult()
                .map {
                    EmailRequestResult(
                        message = it.text,
                        isSuccessful = true,
                    )
                }
            emit(response)
        }
    }
}
