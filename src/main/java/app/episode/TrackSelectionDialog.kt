/*
 * Shows a bottom sheet listing an "off" row followed by one row per non-null track title, with a
 * check mark on the row that matches the current selection. Tapping a row passes that row's tag to
 * the callback and then dismisses the sheet. The tag is the title's index in the list, or null for
 * the off row, which never gets a tag. Null titles produce no row but still use up their index, so
 * later rows report their true position in the list.
 */
package app.episode

import android.content.Context
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import extensions2.dpToPx
import com.google.android.material.bottomsheet.BottomSheetDialog
import tv.motorsport.mobile.R

class TrackSelectionDialog(context: Context, trackList: List<String?>, private val selectedTrack: Int?, trackSelectionCallback: (Int?) -> Unit) : BottomSheetDialog(context, R.style.BottomSheetDialog) {
    private val trackCallback: (Int?) -> Unit = trackSelectionCallback
    private val itemParams = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
    private val trackList = LinearLayout(context)

    /**
     * Inflates a row without attaching it, so the caller must add it. The click handler reads the
     * tag at click time, so it sees a tag set after this method returns.
     */
    private fun createTrackView(showCheck: Boolean): AppCompatTextView? {
        val trackView = layoutInflater.inflate(R.layout.item_track, trackList, false) as? AppCompatTextView
        trackView?.let {
            trackView.setOnClickListener {
                // Gives null for the off row, which has no Int tag.
                trackCallback.invoke(trackView.tag as? Int)
                dismiss()
            }
            if (showCheck) {
                val checkDrawable = ContextCompat.getDrawable(trackView.context, R.drawable.ic_check_gray)
                trackView.setCompoundDrawablesRelativeWithIntrinsicBounds(checkDrawable, null, null, null)
                // Centres the check mark inside a 56dp start area
                val paddingSize = (checkDrawable?.let {
                    (dpToPx(56) - checkDrawable.intrinsicWidth) / 2
                } ?: dpToPx(56)).toInt()
                // The start padding, the drawable and the drawable padding together fill 56dp. For
                // example, 168px for 56dp and a 72px drawable give 48px on each side. If the
                // drawable is missing, the padding falls back to the full 56dp.
                trackView.compoundDrawablePadding = paddingSize
                // This call also sets top, end and bottom padding to zero.
                trackView.setPadding(paddingSize, 0, 0, 0)
            }
        }
        return trackView
    }

    init {
        this.trackList.layoutParams = itemParams
        this.trackList.orientation = LinearLayout.VERTICAL

        // The off row is checked only when no track is selected.
        this.trackList.addView(createTrackView(selectedTrack == null)?.apply {
            text = context.getString(R.string.off)
        })

        // Inside init, the constructor parameter shadows the property. This name is the list of
        // titles, while this.trackList is the layout.
        trackList.forEachIndexed { index: Int, it: String? ->
            it?.let { title ->
                this.trackList.addView(createTrackView(selectedTrack == index)?.apply {
                    text = title
                    tag = index
                })
            }
        }

        setContentView(this.trackList)
    }
}
