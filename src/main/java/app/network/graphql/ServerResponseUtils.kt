/*
 * Turns a Retrofit call that returns a ServerResponseDTO envelope into a Result. toResult runs the
 * call on the calling thread, and extractDto rejects non-2xx responses through throwIfError.
 * unwrapData then takes data out of the envelope. throwIfError maps a 401 to NotLoggedInException,
 * an error body with a JSON object to BackendInternalException, and anything else to
 * HttpException. Any failure is printed before the Result is returned.
 */
package app.network.graphql

import com.github.kittinunf.result.Result
import com.github.kittinunf.result.map
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import okhttp3.ResponseBody
import retrofit2.Call
import tv.motorsport.mobile.data.entity.ServerResponseDTO
import tv.motorsport.mobile.domain.exceptions.BackendInternalException
import tv.motorsport.mobile.domain.exceptions.HttpException
import tv.motorsport.mobile.domain.exceptions.NotLoggedInException

/**
 * Reading string() consumes the body, so a caller that wants the text again must build a fresh
 * body. The result always has error set to true and data set to null.
 */
private fun <T> ResponseBody.parseServerResponse(): ServerResponseDTO<T>? {
      return this
            .string()
            .let { string ->
                  try {
                        JsonParser().parse(string).asJsonObject
                  } catch (jex: JsonSyntaxException) {
                        // Because let is inline, this return leaves parseServerResponse with null;
                        // a parseable non-object such as "[]" ends here through
                        // IllegalStateException.
                        return null
                  } catch (ex: IllegalStateException) {
                        return null
                  }
            }
            .let { json ->
                  try {
                        ServerResponseDTO(
                              data = null,
                              error = true,
                              errors = json.get("errors")?.run {
                                    // "errors" is kept only when it is a JSON object; an array
                                    // such as [{"code":1}] becomes null instead of failing the
                                    // parse.
                                    try {
                                          asJsonObject
                                    } catch (ex: IllegalStateException) {
                                          null
                                    } catch (ex: NullPointerException) {
                                          null
                                    }
                              },
                              message = try {
                                    // A message that is itself an object or array has no string
                                    // form and becomes null.
                                    json.get("message")?.asString
                              } catch (ex: Exception) {
                                    null
                              }
                        )
                  } catch (jex: JsonSyntaxException) {
                        null
                  }
            }
}

/**
 * The chain runs as execute, then extractDto, then unwrapData. The last two report problems by
 * throwing, and the destructured error component is printed whenever the Result fails.
 */
fun <T> Call<ServerResponseDTO<T>>.toResult(): Result<T, Exception> {
      return try {
            Result.Success(execute())
      } catch (ex: Exception) {
            Result.Failure(ex)
      }.map { httpResponse ->
            extractDto(httpResponse)
      }.map { backendResponse ->
            unwrapData(backendResponse)
      }.also { (_, error) ->
            error?.printStackTrace()
      }
}


/**
 * Only an explicit error flag of true takes the error path; with false or null, missing data fails
 * with "Empty response".
 */
private fun <Z> unwrapData(dto: ServerResponseDTO<Z>): Z {
      return if (dto.error == true) {
            throw BackendInternalException(dto.message ?: "Unknown backend error", dto.mapToErrorVO())
      } else {
            dto.data ?: throw BackendInternalException("Empty response")
      }
}

@Throws(BackendInternalException::class, HttpException::class, NotLoggedInException::class)
private fun <Z : ServerResponseDTO<*>> extractDto(response: retrofit2.Response<Z?>): Z {
      if (!response.isSuccessful) response.throwIfError()
      return response.body() ?: throw BackendInternalException("Empty response", null)
}

@Throws(BackendInternalException::class, HttpException::class, NotLoggedInException::class)
fun <U> retrofit2.Response<U>.throwIfError(): Nothing {
      // A 401 is checked before the error body is read, so its body is never consumed.
      if (this.code() == 401) throw NotLoggedInException()

      val errorBody = this.errorBody()
      val errorText = errorBody?.string()

      // The text is wrapped in a new body with the original content type because the first body
      // was already consumed. For example, a 500 response with {"message":"Down"} throws
      // BackendInternalException("Down"), and {"code":3} gives "Unknown backend error".
      errorText
            ?.let { ResponseBody.create(errorBody.contentType(), it) }
            ?.parseServerResponse<Any>()
            ?.let { msg ->
                  throw BackendInternalException(msg.message ?: "Unknown backend error", msg.mapToErrorVO())
            }

      // Reached only when the error body is missing or not parseable JSON; its text was read once
      // above and is reported here.
      throw HttpException(this.code(), errorText ?: "Empty response")
}
