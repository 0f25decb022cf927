/*
 * Feeds a ViewPager a fixed set of three promo pages, each a title and a text taken from a pair of
 * string resources. instantiateItem inflates a page, fills it and adds it to the container. It
 * returns the view itself as the page's key.
 */
package app.join.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import tv.motorsport.mobile.R

/**
 * The join page's promo pages: one title and one line of text per page, swiped in the pager above
 * the join button.
 */
class JoinPagerAdapter(private val context: Context) : PagerAdapter() {

    private val pages = listOf(
        R.string.join_page_live_title to R.string.join_page_live_text,
        R.string.join_page_archive_title to R.string.join_page_archive_text,
        R.string.join_page_devices_title to R.string.join_page_devices_text
    )

    override fun getCount(): Int = pages.size

    /**
     * The key returned by instantiateItem is the page view, so identity is the match test.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        LayoutInflater.from(context).inflate(R.layout.item_join_page, container, false).also { page ->
            page.findViewById<TextView>(R.id.joinPageTitle).setText(pages[position].first)
            page.findViewById<TextView>(R.id.joinPageText).setText(pages[position].second)
            // The page was inflated with attachToRoot false, so it must be added to the container
            // here by hand.
            container.addView(page)
        }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
