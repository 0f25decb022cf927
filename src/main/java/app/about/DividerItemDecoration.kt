/*
 * Draws horizontal dividers for the About list by reading each visible child's view holder type
 * and placing a strip of the given drawable relative to that child. It runs in onDraw, so dividers
 * are painted beneath the item views.
 */
package app.about

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration(private val divider: Drawable, private val padding: Int) :
    RecyclerView.ItemDecoration() {

    // Dividers go below program and text items and above channel and links items
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        c.save()
        // Both ends are inset by the list's own padding plus the extra padding given to the
        // constructor.
        val left = parent.paddingLeft + padding
        val right = parent.width - parent.paddingRight - padding
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            // A child without an adapter position (for example, one being removed) yields a null
            // holder here, matches no branch and gets no divider.
            val view = parent.findViewHolderForAdapterPosition(parent.getChildAdapterPosition(child))
            when(view) {
                is AboutAdapter.ProgramViewHolder -> {
                    val top = child.bottom
                    val bottom = top + divider.intrinsicHeight
                    divider.setBounds(left, top, right, bottom)
                    divider.draw(c)
                }
                is AboutAdapter.TextViewHolder -> {
                    // Placed after the bottom margin: with bottom 300, margin 16 and drawable
                    // height 2 the divider spans 316 to 318.
                    val top = child.bottom + ((child.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                    val bottom = top + divider.intrinsicHeight
                    divider.setBounds(left, top, right, bottom)
                    divider.draw(c)
                }
                is AboutAdapter.ChannelViewHolder, is AboutAdapter.LinksViewHolder -> {
                    // Drawn from the child's top edge downward, so it overlaps the item's first
                    // pixels.
                    val top = child.top
                    val bottom = top + divider.intrinsicHeight
                    divider.setBounds(left, top, right, bottom)
                    divider.draw(c)
                }
            }
        }
        c.restore()
    }

}
