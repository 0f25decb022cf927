/*
 * Binds one carousel row: it sets the header visibility, the title text and the see-all button,
 * then hands the items to the inner CarouselAdapter given at construction. The Boolean in the pair
 * is forwarded unchanged to that adapter.
 */
package carousel2

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import tv.motorsport.mobile.R.id as ViewIds
import app.home.model.Carousel2
import app.home.model.CarouselType
import base.BaseViewHolder
import carousel.CarouselAdapter
import com.google.android.material.button.MaterialButton
import tv.motorsport.mobile.R
import extensions2.inflateLayout

class CarouselViewHolder(
    parent: ViewGroup,
    private val adapter: CarouselAdapter
): BaseViewHolder<Pair<Boolean, Carousel2>>(parent.inflateLayout(R.layout.item_carousel, false)) {

    override fun bind( data: Pair<Boolean, Carousel2> ) {
        // See-all applies to every carousel type except TOP, LIVE_NOW and LIVE_NEXT.
        val isSeeAllType =
            !listOf(CarouselType.TOP, CarouselType.LIVE_NOW, CarouselType.LIVE_NEXT)
                .contains(data.second.type)
        // A null or blank title hides both the title and the whole header.
        val hasTitle = data.second.title?.isNotBlank() == true
        // Needs at least two items, so a carousel with exactly one item never shows see-all.
        val hasItemsOnCarousel = data.second.items.size > 1

        itemView.apply {
            findViewById<AppCompatTextView>(ViewIds.title).apply {
                isVisible = hasTitle
            }

            findViewById<MaterialButton>(ViewIds.seeAllBtn).apply {
                isVisible = isSeeAllType && hasItemsOnCarousel
            }

            findViewById<ConstraintLayout>(ViewIds.header).isVisible = hasTitle

            findViewById<AppCompatTextView>(ViewIds.title).text = data.second.title
            // MixedContentAdapter passes showFreeEpisodes as data.first.
            adapter.submitItems( data.second.items, data.first, data.second.type )
        }
    }
}
