/*
 * Base error for the analytics code; because it extends Throwable rather than Exception, a catch
 * of Exception will not catch it.
 */
package tv.motorsport.analytics.exception

open class KAnalyticsException(message: String) : Throwable(message)
