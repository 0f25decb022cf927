package tv.motorsport.mobile.domain.exceptions

/**
 * The app itself is not in a state to do the request, e.g. it runs under another package name.
 */
class SystemException(message: String?) : Exception(message)
