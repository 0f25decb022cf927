/*
 * Inflates the item_carousel_banner layout, unattached to its parent, as a RecyclerView row that
 * binds no data.
 */
package carousel2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import extensions2.inflateLayout
import tv.motorsport.mobile.R

class CarouselBannerViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(inflateLayout(parent, R.layout.item_carousel_banner, false))
