/*
 * Runs Apollo GraphQL queries as suspend calls and turns each response into a Result. Each public
 * method builds its query with the id as a string, awaitResponse turns the callback-based enqueue
 * into a suspension, and toResult maps GraphQL errors or missing data to a
 * BackendInternalException failure. A transport failure does not become a Failure: it is thrown
 * from the suspension as an ApolloException.
 */
package app.network.graphql

import app.carousels.EpisodeQuery
import app.carousels.GetCarouselsQuery
import app.carousels.LiveStreamStartDateQuery
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.github.kittinunf.result.Result
import tv.motorsport.mobile.domain.exceptions.BackendInternalException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class GraphQlApi(
      private val apolloClient: ApolloClient,
) {

      suspend fun getCarousels(): Result<GetCarouselsQuery.HomePageData, Exception> {
            return apolloClient.query(GetCarouselsQuery.builder().build()).awaitResponse().toResult()
      }

      suspend fun getEpisode(id: Int): Result<EpisodeQuery.Data, Exception> {
            return apolloClient.query(EpisodeQuery.builder().setId(id.toString()).build()).awaitResponse().toResult()
      }

      suspend fun getLiveStreamStartDate(id: Int): Result<LiveStreamStartDateQuery.Data, BackendInternalException> {
            return apolloClient
                  .query(LiveStreamStartDateQuery.builder().setId(id.toString()).build())
                  .awaitResponse()
                  .toResult()
      }

      /**
       * Suspends until Apollo calls exactly one of the two overridden callbacks; onFailure
       * rethrows the ApolloException at the await point instead of wrapping it in a Result.
       */
      suspend fun <T> ApolloCall<T>.awaitResponse(): Response<T> {
            return suspendCoroutine { cont ->
                  enqueue(object : ApolloCall.Callback<T>() {
                        override fun onFailure(ex: ApolloException) {
                              cont.resumeWithException(ex)
                        }

                        override fun onResponse(response: Response<T>) {
                              cont.resume(response)
                        }
                  })
            }
      }

      /**
       * Errors win over data, so a response that carries both still fails. For example, two errors
       * "Not found" and "Forbidden" with debugMessage values "x" and "y" yield the message "Not
       * found: x\nForbidden: y".
       */
      private fun <T> Response<T>.toResult(): Result<T, BackendInternalException> {
            return when {
                  this.hasErrors() -> Result.Failure(
                        BackendInternalException(
                              this.errors?.joinToString(separator = "\n") { error ->
                                    error.message + ": " + error.customAttributes["debugMessage"]
                              } ?: "Unknown error"
                        )
                  )
                  // Reached only when there are no errors; a response with neither errors nor data
                  // fails with "Empty data".
                  this.data == null -> Result.Failure(BackendInternalException("Empty data"))
                  else -> Result.Success(this.data!!)
            }
      }

}
