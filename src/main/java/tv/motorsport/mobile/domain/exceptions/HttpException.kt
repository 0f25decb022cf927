package tv.motorsport.mobile.domain.exceptions

/**
 * A non-successful HTTP response whose error body could not be read as a backend error.
 */
class HttpException(val code: Int, message: String) : Exception(message)
