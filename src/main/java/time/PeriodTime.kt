package time

/**
 * A span of a video between two positions in seconds, such as a moment (chapter) of an episode.
 */
data class PeriodTime(val start: Int, val end: Int) {

    /**
     * True when [seconds] lies in this span, start included and end excluded.
     */
    fun contains(seconds: Long): Boolean = seconds >= start && seconds < end
}
