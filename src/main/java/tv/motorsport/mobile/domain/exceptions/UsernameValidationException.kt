package tv.motorsport.mobile.domain.exceptions

/**
 * The server refused a first or last name; the messages per field, null for a field without
 * errors.
 */
class UsernameValidationException(
    message: String?,
    val firstNameErrors: List<String>?,
    val lastNameErrors: List<String>?
) : Exception(message)
