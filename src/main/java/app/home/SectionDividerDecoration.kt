/*
 * Draws horizontal dividers between rows of the HomeAdapter list and leaves extra space under
 * carousel rows. getItemOffsets reserves 16dp below each carousel row, and onDraw places that
 * row's divider below the reserved gap, so both must use the same 16dp. No divider is drawn under
 * header rows.
 */
package app.home

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.home.HomeAdapter.Companion.VIEW_TYPE_CHANNELS
import app.home.HomeAdapter.Companion.VIEW_TYPE_HEADER
import app.home.HomeAdapter.Companion.VIEW_TYPE_PROGRAMS
import app.home.HomeAdapter.Companion.VIEW_TYPE_RACING_SERIES
import extensions2.dipToPx
import tv.motorsport.mobile.R

class SectionDividerDecoration(
    context: Context,
    private val leftInset: Int
) : RecyclerView.ItemDecoration() {

    private val divider: Drawable = ContextCompat.getDrawable(context, R.drawable.divider_default)!!

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Rows of any other type, including headers and episodes, keep zero offsets.
        when (parent.adapter?.getItemViewType(parent.getChildAdapterPosition(view))) {
            VIEW_TYPE_CHANNELS, VIEW_TYPE_PROGRAMS, VIEW_TYPE_RACING_SERIES -> outRect.set(
                0,
                0,
                0,
                16.dipToPx().toInt()
            )
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        val childCount = parent.childCount

        // Stops before the last attached child, so no divider is drawn below the final visible
        // row.
        for (i in 0 until (childCount - 1)) {
            val child: View = parent.getChildAt(i)
            val adapterPosition = parent.getChildAdapterPosition(child)
            val viewType = parent.adapter?.getItemViewType(adapterPosition)

            val layoutParams = child.layoutParams as RecyclerView.LayoutParams

            // For carousel rows the divider starts below the 16dp gap reserved in getItemOffsets;
            // for example bottom 400, margin 0 and 16dp equal to 32px give a top of 432.
            val top: Int = child.bottom + layoutParams.bottomMargin + if (viewType in arrayOf(
                    VIEW_TYPE_CHANNELS, VIEW_TYPE_PROGRAMS, VIEW_TYPE_RACING_SERIES
                )
            ) 16.dipToPx().toInt() else 0
            val bottom = top + divider.intrinsicHeight
            divider.setBounds(left + leftInset, top, right - leftInset, bottom)
            // Bounds are set for every row, but the draw is skipped under a header row.
            if (viewType != VIEW_TYPE_HEADER) {
                divider.draw(c)
            }
        }
    }
}
