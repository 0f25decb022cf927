/*
 * Holds positional values and returns them by index. The cast is unchecked, so a wrong requested
 * type fails only where the caller uses the value.
 */
package koin.parameters

import org.koin.core.error.NoParameterFoundException

class ParametersHolder(private vararg val values: Any?) {

    @Suppress("UNCHECKED_CAST")
    private fun <T> elementAt(i: Int): T {
        if (values.size <= i)
            throw NoParameterFoundException("Can't get parameter value #$i from $this")
        else {
            return values[i] as T
        }
    }

    fun <T> first(): T {
        return elementAt(0)
    }
    companion object
}
