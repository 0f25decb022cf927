/*
 * Shows a one-shot single-choice AlertDialog, reports the tapped row shifted back by one, then
 * dismisses itself.
 */
package screen

import android.content.Context
import androidx.appcompat.app.AlertDialog
import tv.motorsport.mobile.R

/**
 * A single-choice list of the subtitle labels, with "Off" first. [onSelected] receives the index
 * in [subtitles], or null for "Off"; [selected] marks the current choice (null marks "Off").
 */
class SubtitlesDialog(
    private val context: Context,
    private val subtitles: List<String>,
    private val selected: Int?,
    private val onSelected: (Int?) -> Unit
) {
    fun show() {
        // Row 0 is Off, so subtitle i sits at row i + 1: with selected = 1 the check mark lands on
        // row 2, and tapping row 2 reports 1.
        val items = (listOf(context.getString(R.string.subtitles_off)) + subtitles).toTypedArray()
        AlertDialog.Builder(context)
            .setTitle(R.string.subtitles)
            .setSingleChoiceItems(items, (selected ?: -1) + 1) { dialog, which ->
                onSelected(if (which == 0) null else which - 1)
                dialog.dismiss()
            }
            .show()
    }
}
