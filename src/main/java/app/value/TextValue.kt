/*
 * Koin qualifier built from a string, equal to another TextValue exactly when the strings match,
 * with hash and toString taken from the string.
 */
package app.value

import org.koin.core.qualifier.Qualifier

class TextValue(override val value: String) : Qualifier {

    override fun toString(): String = value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is TextValue && value == other.value) return true
        return false
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

}
