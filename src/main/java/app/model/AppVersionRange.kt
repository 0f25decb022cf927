/*
 * Immutable pair of version strings compared by value: equals, hashCode and toString use only the
 * two strings, in the same order.
 */
package app.model

class AppVersionRange (
        val minAppVersion: String,
        val maxAppVersion: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppVersionRange) return false

        if (minAppVersion != other.minAppVersion) return false
        if (maxAppVersion != other.maxAppVersion) return false

        return true
    }

    override fun hashCode(): Int {
        // Both strings are combined with the 31 multiplier, so swapping the two values usually
        // changes the hash.
        var result = minAppVersion.hashCode()
        result = 31 * result + maxAppVersion.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActualAppVersionVO(minAppVersion=$minAppVersion, maxAppVersion=$maxAppVersion)"
    }
}
