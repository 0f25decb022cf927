/*
 * Callback contract for reporting which track id was chosen.
 */
package app.episode

interface TrackListener {
    fun onTrackSelected(trackId: Long)
}
