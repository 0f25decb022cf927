/*
 * Holds one moment's card data; only isActive changes, following playback.
 */
package app.moment

import time.PeriodTime

data class MomentVO(
        val id: Int,
        val name: String?,
        val category: String,
        val thumbnailUrl: String,
        val periodTime: PeriodTime,
        var isActive: Boolean = false
)
