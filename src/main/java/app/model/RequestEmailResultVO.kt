/*
 * Outcome of an email request: message text and success flag.
 */
package app.model

data class RequestEmailResultVO(val message: String, val isSuccessful:Boolean)
