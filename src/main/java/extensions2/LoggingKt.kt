package extensions2

import ge.a_2

/**
 * A null receiver is logged as the literal text "NULL" instead of failing.
 */
fun Any?.logDebug() = a_2.f("asdasd").a(this?.toString() ?: "NULL")
