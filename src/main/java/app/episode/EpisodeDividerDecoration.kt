/*
 * Draws a divider drawable as a horizontal line under every attached RecyclerView child except the
 * last one. The line spans the list's width inside its padding, shrunk by dividerInset on both
 * sides, and sits right below each child's bottom margin.
 */
package app.episode

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import tv.motorsport.mobile.R

class EpisodeDividerDecoration(
    context: Context,
    private val dividerInset: Int
) : RecyclerView.ItemDecoration() {
    
        /**
         * Loaded once at construction; the `!!` throws if the resource cannot be resolved to a
         * drawable.
         */
        private val divider: Drawable =
            ContextCompat.getDrawable(context, R.drawable.divider_default)!!
        
        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val dividerLeft = parent.paddingLeft
        val dividerRight = parent.width - parent.paddingRight
        
        // No divider after the last child
        val childCount = parent.childCount
        // With 3 attached children, i runs 0 and 1. With 0 or 1 children the range is empty, so
        // nothing is drawn.
        for (i in 0..childCount - 2) {
        val child = parent.getChildAt(i)
        val params = child.layoutParams as RecyclerView.LayoutParams
        
        // The divider's height is the drawable's intrinsic height, so a drawable without one (−1)
        // gets an inverted box.
        val dividerTop = child.bottom + params.bottomMargin
        val dividerBottom = dividerTop + divider.intrinsicHeight
        
        divider.setBounds(
            dividerLeft + dividerInset,
            dividerTop,
            dividerRight - dividerInset,
            dividerBottom
        )
        divider.draw(c)
    }
}
}
