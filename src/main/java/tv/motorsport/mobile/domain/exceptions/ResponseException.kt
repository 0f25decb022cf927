package tv.motorsport.mobile.domain.exceptions

/**
 * The server refused a request with a message meant for the user.
 */
class ResponseException(message: String?) : Exception(message)
