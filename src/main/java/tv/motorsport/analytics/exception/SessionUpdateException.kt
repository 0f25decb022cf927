/*
 * Error with a fixed message for when ranges on the current session cannot be updated.
 */
package tv.motorsport.analytics.exception

class SessionUpdateException : KAnalyticsException("Unable to update ranges for current session")
