/*
 * Spaces and decorates the rows of a list driven by MixedContentAdapter. getItemOffsets reserves
 * room above and below each row. onDraw paints a divider below rows of view type 1 and a titled
 * section header in a 48dp band above the row at position countCarousels(). Both passes ask the
 * adapter for positions and view types on every call, so they follow its current content.
 * getItemOffsets gives the first two rows from findFreeEpisodesIndex() a 48dp top offset, the same
 * height as the header band that onDraw draws.
 */
package carousel2

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import tv.motorsport.mobile.R.id as ViewIds
import carousel2.MixedContentAdapter as CarouselsAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import extensions2.dipToPx
import extensions2.inflateLayout
import tv.motorsport.mobile.R
import tv.motorsport.mobile.domain.entity.ContentType

/**
 * includeStart controls the side inset of dividers, includeTop controls the top offset of rows,
 * and contentType picks the header title.
 */
class CarouselItemDecoration(context: Context, private val includeStart: Boolean = true, private val includeTop: Boolean = false, private val contentType: ContentType) : RecyclerView.ItemDecoration() {
    private val topSpacing = 12.dipToPx().toInt()
    private val bottomSpacing = 16.dipToPx().toInt()
    private val sideInset = 16.dipToPx().toInt()

    /**
     * Resolved once at construction, and the !! throws if the drawable cannot be loaded. Its
     * intrinsic height sizes both the divider band and, when includeTop is set, the top offset of
     * later rows.
     */
    private val divider: Drawable = ContextCompat.getDrawable(context, R.drawable.view_carousels_divider)!!

    private fun Canvas.drawDivider(left: Int, top: Int, right: Int, bottom: Int) {
        // Insets the divider by sideInset on both sides only when includeStart is set, and moves
        // it down by bottomSpacing. For example, a 16dp inset on a 360dp-wide area yields a 328dp
        // divider.
        divider.setBounds(left + (sideInset.takeIf { includeStart } ?: 0), top + bottomSpacing, right - (sideInset.takeIf { includeStart } ?: 0), bottom + bottomSpacing)
        divider.draw(this)
    }

    private fun isBannerItem(position: Int, adapter: CarouselsAdapter) = adapter.getItemViewType(position) == 1
    private fun isHeaderItem(position: Int, adapter: CarouselsAdapter) = position == adapter.countCarousels()
    private fun isFollowedByBanner(position: Int, adapter: CarouselsAdapter) =
        (position != adapter.itemCount - 1) && ( adapter.getItemViewType(position + 1) == 2)

    private fun isNotLastItem(position: Int, adapter: CarouselsAdapter) = position != adapter.itemCount - 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // This is a safe cast, so with any other adapter getItemOffsets falls through to the
        // generic branches.
        val adapter = parent.adapter as? CarouselsAdapter
        // free episodes section: room for the section header on its first two rows, regular spacing after
        if (adapter != null && adapter.countFreeEpisodes() > 0 && adapter.findFreeEpisodesIndex() <= parent.getChildAdapterPosition(view) && parent.getChildAdapterPosition(view) <= adapter.itemCount) {
            // Example: with findFreeEpisodesIndex() = 3, rows 3 and 4 get a 48dp top offset and
            // rows 5 onward get topSpacing (12dp). This branch never sets outRect.bottom, so it
            // stays 0.
            if (parent.getChildAdapterPosition(view) <= (adapter.findFreeEpisodesIndex() + 1) && adapter.findFreeEpisodesIndex() <= parent.getChildAdapterPosition(view))
                outRect.top = 48.dipToPx().toInt()
            else if ((adapter.findFreeEpisodesIndex() + 2) <= parent.getChildAdapterPosition(view) && parent.getChildAdapterPosition(view) <= adapter.itemCount)
                outRect.top = topSpacing
        } else if (parent.getChildAdapterPosition(view) == 0) {
            // Only the first row can use topSpacing, and only when includeTop is set.
            outRect.top = if (includeTop) topSpacing else 0

            outRect.bottom = bottomSpacing
        } else {
            // When includeTop is set, later rows reserve bottomSpacing plus the divider height
            // above them.
            outRect.top = if (includeTop) bottomSpacing + divider.intrinsicHeight else 0

            outRect.bottom = bottomSpacing
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Inflates a new header view on every draw and titles it by contentType and by whether
        // countCarousels() is zero. It then lays the header out as a parent-wide 48dp band that
        // ends at the child's top.
        fun Canvas.drawNewSection(parent: RecyclerView, adapter: CarouselsAdapter, child: View) {
            val divider = inflateLayout(parent, R.layout.view_free_episodes_in_carousel_divider, false)
            val textView = divider.findViewById<TextView>(ViewIds.free_episodes_divider_title)

            textView.text = when {
                contentType == ContentType.PROGRAM && adapter.countCarousels() == 0 -> divider.context.getString(R.string.videos_in_this_program)
                contentType == ContentType.PROGRAM && adapter.countCarousels() != 0 -> divider.context.getString(R.string.more_videos_in_this_program)
                contentType == ContentType.CHANNEL && adapter.countCarousels() == 0 -> divider.context.getString(R.string.videos_in_this_channel)
                contentType == ContentType.CHANNEL && adapter.countCarousels() != 0 -> divider.context.getString(R.string.more_videos_in_this_channel)
                else -> divider.context.getString(R.string.episodes)
            }

            divider.measure(parent.width, 48.dipToPx().toInt())
            divider.layout(0, child.top - 48.dipToPx().toInt(), parent.width, child.top)
            // Moves the canvas to that band for the header's draw and back after it, so nothing
            // drawn on this canvas afterwards is shifted.
            translate(0f, child.top.toFloat() - 48.dipToPx().toInt())
            divider.draw(this)
            translate(0f, -(child.top.toFloat() - 48.dipToPx().toInt()))
        }

        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // This is a hard cast: onDraw requires a MixedContentAdapter and throws with any other
        // adapter.
        val adapter = parent.adapter as CarouselsAdapter

        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            val position = parent.getChildAdapterPosition(child)
            // Children must carry FlexboxLayoutManager layout params. Adding the bottom margin
            // places the divider just below the child's margin box.
            val params = child.layoutParams as FlexboxLayoutManager.LayoutParams
            val top = child.bottom + params.bottomMargin
            val bottom = top + divider.intrinsicHeight

            // Dividers go under type-1 rows other than the last row. The header is drawn only for
            // the row whose position equals countCarousels().
            if (isBannerItem(position, adapter) && (isNotLastItem(position, adapter) || (isFollowedByBanner(position, adapter)))) {
                canvas.drawDivider(left, top, right, bottom)
            } else if (isHeaderItem(position, adapter)) {
                canvas.drawNewSection(parent, adapter, child)
            }
        }
    }
}
