/*
 * Folds reported playback seconds into ranges of continuous playback. A second that is 0 to DELTA
 * ahead of the previous one extends the current run, and any other second starts a new run, which
 * enters ranges only from its second report.
 */
package tv.motorsport.analytics.session.range

class RangeManager {

    private val mutableRanges = mutableListOf<Range>()
    private var currentRange = mutableListOf<Int>()

    val ranges: List<Range>
        get() = mutableRanges


    fun played(sec: Int) {
        if (currentRange.isEmpty()) {
            currentRange.add(sec)
            return
        }
        // A gap of up to DELTA seconds still counts as continuous playback
        val delta = (sec - currentRange.last())
        if (delta < 0 || delta > DELTA) {
            currentRange.clear()
            currentRange.add(sec)
            return
        }
        currentRange.add(sec)

        if (mutableRanges.isEmpty()) {
            mutableRanges.add(Range(currentRange.first(), sec))
        } else {
            // A matching start means this run already has an entry, so only its end moves; for
            // example, 10, 12 and 14 yield a single Range(10, 14).
            if (mutableRanges[mutableRanges.lastIndex].startSec == currentRange.first()) {
                mutableRanges[mutableRanges.lastIndex] = Range(mutableRanges[mutableRanges.lastIndex].startSec, sec)
            } else {
                mutableRanges.add(Range(currentRange.first(), currentRange.last()))
            }
        }
    }

    companion object {
        private const val DELTA = 2
    }
}
