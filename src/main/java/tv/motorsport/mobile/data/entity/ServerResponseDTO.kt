/*
 * Generic envelope for server replies: Gson fills in the payload, an error flag, a JSON object of
 * per-field errors and a message. mapToErrorVO turns the errors object and the message into an
 * ErrorInfo, keeping only string values found inside arrays.
 */
package tv.motorsport.mobile.data.entity

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import app.model.ErrorVO as ErrorInfo

data class ServerResponseDTO<T>(
    @SerializedName("data")
    val data: T?,
    @SerializedName("error")
    val error: Boolean?,
    @SerializedName(FIELD_ERRORS)
    val errors: JsonObject?,
    @SerializedName(FIELD_MESSAGE)
    val message: String?
) {
    companion object {
        const val FIELD_MESSAGE = "message"
        const val FIELD_ERRORS = "errors"
    }
    /**
     * Builds a map from each errors key to its string messages. A key is dropped if its value is
     * not an array or if its array yields no strings. Example:
     * {"email":["bad","taken"],"name":"x"} gives {email=[bad, taken]}, and name is skipped.
     */
    fun mapToErrorVO(): ErrorInfo {
        val fields = hashMapOf<String, List<String>>()
        errors?.keySet()?.forEach { key ->
            errors[key]?.let {
                try {
                    val messages = mutableListOf<String>()
                    for (jsonElement in it.asJsonArray) {
                        try {
                            val message = jsonElement.asString
                            if (message != null) {
                                messages.add(message)
                            }
                        } catch (e: RuntimeException) {
                            // element is not a single string value, skipped (an object throws
                            // UnsupportedOperationException, an array IllegalStateException)
                        }
                    }
                    if (messages.isNotEmpty()) {
                        fields[key] = messages
                    }
                } catch (e: IllegalStateException){
                    // value is not an array, skipped
                }
            }
        }
        // An empty map becomes null, so callers get no errors map rather than an empty one.
        return ErrorInfo(
            message = message,
            errors = if (fields.isEmpty()) null else fields
        )
    }

}
