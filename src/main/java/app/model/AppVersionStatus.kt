/*
 * Pairs an optional version string with one of three status values, and compares, hashes and
 * prints instances by both fields.
 */
package app.model

class AppVersionStatus(
        val version: String?,
        val status: VersionStatus
) {

    enum class VersionStatus {
        OK,
        UPDATE_REQUIRED,
        UPDATE_SUGGESTED
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppVersionStatus) return false

        if (version != other.version) return false
        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        // A null version adds 0 to the hash, and equals treats two null versions as matching.
        var result = version?.hashCode() ?: 0
        result = 31 * result + status.hashCode()
        return result
    }

    override fun toString(): String {
        return "AppVersionStatusVO(version=$version, status=$status)"
    }
}
