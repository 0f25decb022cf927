package tv.motorsport.mobile.domain.exceptions

/**
 * The server refused a new password; the messages per field, null for a field without errors.
 */
class PasswordValidationException(
    message: String?,
    val newPasswordErrors: List<String>?,
    val repeatPasswordErrors: List<String>?
) : Exception(message)
