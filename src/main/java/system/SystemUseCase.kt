/*
 * Fetches the supported range from the repository and places the running version against its
 * minimum and maximum with a part-by-part numeric comparison.
 */
package system

import app.model.AppVersionStatus

/**
 * Whether this app version is still supported by the backend.
 */
class SystemUseCase(private val systemRepository: SystemRepositoryContract) {

    /**
     * A blocking call. Below the minimum version an update is required, below the latest one it is
     * suggested; the status carries the latest version. Versions are compared number by number, so
     * "2.10" is above "2.9".
     */
    fun getAppVersionStatus(currentVersion: String): AppVersionStatus {
        val range = systemRepository.getAppVersionInfo()
        val status = when {
            // The minimum is tested first, so a version below both bounds counts as required, not
            // suggested.
            compareVersions(currentVersion, range.minAppVersion) < 0 -> AppVersionStatus.VersionStatus.UPDATE_REQUIRED
            compareVersions(currentVersion, range.maxAppVersion) < 0 -> AppVersionStatus.VersionStatus.UPDATE_SUGGESTED
            else -> AppVersionStatus.VersionStatus.OK
        }
        return AppVersionStatus(range.maxAppVersion, status)
    }

    private fun compareVersions(a: String, b: String): Int {
        // A part that is not a number counts as 0, so "2.x" reads as [2, 0].
        val left = a.split(".").map { it.trim().toIntOrNull() ?: 0 }
        val right = b.split(".").map { it.trim().toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(left.size, right.size)) {
            // Missing parts count as 0: "2" against "2.0.1" gives 0, then 0, then -1, so "2" is
            // lower.
            val diff = left.getOrElse(i) { 0 } - right.getOrElse(i) { 0 }
            if (diff != 0) return diff
        }
        return 0
    }
}
