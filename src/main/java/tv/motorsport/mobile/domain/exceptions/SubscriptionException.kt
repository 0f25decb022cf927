package tv.motorsport.mobile.domain.exceptions

/**
 * A subscription could not be made, e.g. because the user already has it.
 */
class SubscriptionException(message: String?) : Exception(message)
