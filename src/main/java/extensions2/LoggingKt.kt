/*
 * Logs any value at debug level through Timber, writing NULL for null.
 */
package extensions2

import timber.log.Timber

fun Any?.logDebug() = Timber.tag("asdasd").d(this?.toString() ?: "NULL")

@JvmName("logDebugOf")
fun logDebug(value: Any?) = value.logDebug()
