/*
 * Adds vertical spacing around the rows of a RecyclerView and draws a horizontal divider under
 * rows, using the view types reported by a MixedContentAdapter. getItemOffsets reserves the space
 * and onDraw paints the divider into the bottom spacing of each child. Both skip rows of view type
 * 3 (live studio) and type 4 (premium banner). If the adapter is any other class, both type checks
 * return false, so spacing and dividers apply everywhere.
 */
package carousel2

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import tv.motorsport.mobile.R
import extensions2.dipToPx

class CarouselDividerDecoration(
    context: Context,
    private val insetStart: Boolean = true,
    private val drawTop: Boolean = false
) : RecyclerView.ItemDecoration() {

    /**
     * Sizes are converted from dp once, when the decoration is built.
     */
    private val topSpacing: Int = 12.dipToPx().toInt()
    private val bottomSpacing: Int = 16.dipToPx().toInt()
    private val sideInset: Int = 16.dipToPx().toInt()
    private val divider: Drawable =
        ContextCompat.getDrawable(context, R.drawable.view_carousels_divider)!!

    /**
     * Returns false for a null or negative position, such as NO_POSITION (-1), or when the adapter
     * is not a MixedContentAdapter.
     */
    private fun isCarouselAt(view: RecyclerView, position: Int?): Boolean {
        return position != null
            && position >= 0 &&
            (view.getAdapter() as? MixedContentAdapter)
                ?.getItemViewType(position) == 3
    }

    private fun isPremiumBannerAt(view: RecyclerView, position: Int?): Boolean {
        return position != null
            && position >= 0 &&
            (view.getAdapter() as? MixedContentAdapter)
                ?.getItemViewType(position) == 4
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        val position = parent.getChildAdapterPosition(view)
        // For the first row, top spacing is added only when drawTop is set.
        if (position == 0 ) {
            outRect.top = if (drawTop) topSpacing else 0
            outRect.bottom = bottomSpacing

        } else {
            // For later rows with drawTop set, the top offset leaves room for the divider height
            // plus bottomSpacing.
            outRect.top = if (drawTop) divider.intrinsicHeight + bottomSpacing else 0

            // Live studio and premium banner rows get no bottom spacing; outRect.bottom keeps the
            // value passed in.
            if ( !isCarouselAt( parent, parent.getChildAdapterPosition(view) ) &&
                !isPremiumBannerAt( parent, parent.getChildAdapterPosition(view) )
            ) {
                outRect.bottom = bottomSpacing
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val dividerLeft = parent.paddingLeft
        val dividerRight = parent.width - parent.paddingRight
        // Loops over one child fewer than are attached, so getChildAt(i + 1) always exists and the
        // last visible child gets no divider. With 5 children, i runs from 0 to 3.
        val childCount = parent.childCount - 1

        repeat(childCount) { i: Int ->
            val childView: View = parent.getChildAt(i)
            val currentPosition = (parent.getChildAdapterPosition(parent.getChildAt(i)))
            val params = childView.layoutParams as RecyclerView.LayoutParams
            // The divider sits bottomSpacing below the child's bottom margin. For example, with
            // bottom 400 px, margin 0 and 16 dp = 32 px, the top is 432.
            val dividerTop = childView.bottom + params.bottomMargin + bottomSpacing
            val dividerBottom = dividerTop + divider.intrinsicHeight

            // When insetStart is set, sideInset is taken from both the left and the right edges.
            divider.bounds = Rect(
                dividerLeft + if (insetStart) sideInset else 0,
                dividerTop,
                dividerRight - if (insetStart) sideInset else 0,
                dividerBottom
            )

            // Draws only when neither this child nor its neighbour is a type 3 or type 4 row. The
            // banner checks use currentPosition + 1, while the carousel checks use the next
            // child's adapter position.
            if (!isCarouselAt(parent, parent.getChildAdapterPosition(parent.getChildAt(i))) &&
                !isCarouselAt(parent, parent.getChildAdapterPosition(parent.getChildAt(i + 1))) &&
                !isPremiumBannerAt( parent, currentPosition ) &&
                !isPremiumBannerAt( parent, currentPosition + 1 )
            ) {
                divider.draw(c)
            }
        }
    }
}
