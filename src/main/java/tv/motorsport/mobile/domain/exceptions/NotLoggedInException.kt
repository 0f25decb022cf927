package tv.motorsport.mobile.domain.exceptions

/**
 * No user is logged in, or the server answered 401.
 */
class NotLoggedInException : Exception()
