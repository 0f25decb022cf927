/*
 * Error with a fixed message for when an analytics session cannot be created.
 */
package tv.motorsport.analytics.exception

class SessionCreationException : KAnalyticsException("Unable to create analytics session")
