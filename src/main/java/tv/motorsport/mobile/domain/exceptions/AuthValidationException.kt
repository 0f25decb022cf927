/*
 * Carries per-field server messages beside the general one; the two accessor functions hand them
 * to whoever shows errors next to each field.
 */
package tv.motorsport.mobile.domain.exceptions

/**
 * The server refused the email or password of a login or registration; the messages per field,
 * null for a field without errors.
 */
class AuthValidationException(
    message: String?,
    private val emailErrors: List<String>?,
    private val passwordErrors: List<String>?
) : Exception(message) {

    fun emailErrors(): List<String>? = emailErrors

    fun passwordErrors(): List<String>? = passwordErrors
}
