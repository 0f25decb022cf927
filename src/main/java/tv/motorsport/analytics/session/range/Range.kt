/*
 * Immutable pair of second marks bounding one stretch of continuous playback.
 */
package tv.motorsport.analytics.session.range

data class Range(
    val startSec: Int,
    val endSec: Int
)
