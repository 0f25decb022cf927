/*
 * Binds a live-studio carousel row from a pair of login state and carousel. When the first item is
 * a ThumbEpisode, it fills the large main-episode card: image, titles, live or past-air state,
 * up-next line and the more button. The remaining items go to the thumbnail adapter inside
 * itemView.post, so the row's width decides how many are submitted. Clicks on the card and on the
 * more button reach adapter.callback tagged with LIVE_STUDIO and FEATURED_CHANNELS respectively.
 */
package carousel2

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import tv.motorsport.mobile.R.id as ViewIds
import app.home.model.Carousel2
import app.home.model.CarouselType
import app.home.model.ContentItem
import app.home.model.ThumbChannel
import app.home.model.ThumbEpisode
import base.BaseViewHolder
import carousel.CarouselAdapter
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import extensions2.dpToPx
import extensions2.formatStreamedAgo
import extensions2.inflateLayout
import extensions2.setGoneIf
import extensions2.setVisibleIf
import com.bumptech.glide.Glide as ImageLoader
import tv.motorsport.mobile.R
import tv.motorsport.mobile.presentation.common.view.LiveBadgeView

/**
 * The adapter passed in serves both as the thumbnail list's adapter and as the target of every
 * click callback.
 */
class LiveStudioCarouselViewHolder(parent: ViewGroup, val adapter: CarouselAdapter) : BaseViewHolder<Pair<Boolean, Carousel2>>(inflateLayout(parent, R.layout.item_live_studio_carousel, false)) {

    /**
     * data.first is the login flag, which is passed on to the thumbnail adapter, and data.second
     * is the carousel. If the first item is not a ThumbEpisode, the main card keeps whatever an
     * earlier bind set, but the thumbnails are still resubmitted.
     */
    override fun bind(data: Pair<Boolean, Carousel2>) {
        val isLoggedIn = data.first
        val carousel = data.second

        fun onEpisodeClicked(holder: LiveStudioCarouselViewHolder, episode: ThumbEpisode, view: View) {
            holder.adapter.callback(episode, CarouselType.LIVE_STUDIO)
        }

        fun onMoreClicked(holder: LiveStudioCarouselViewHolder, contentId: Int, view: View) {
            // A bare channel item with an empty title is enough to route to the channel by id.
            holder.adapter.callback(ThumbChannel(
                id = contentId,
                title = "", imgCoverUrl = null, episodesAmount = 0
            ), CarouselType.FEATURED_CHANNELS)
        }

        (carousel.items.firstOrNull() as? ThumbEpisode)?.let { mainEpisode ->
            itemView.apply {
                // bind data to main episode
                findViewById<ConstraintLayout>(ViewIds.live_studio_carousel_main_episode).setOnClickListener {
                    onEpisodeClicked(holder = this@LiveStudioCarouselViewHolder, episode = mainEpisode, it)
                }

                // Glide ties the request to the image view, and the placeholder shows until the
                // cover loads.
                ImageLoader.with(findViewById<ShapeableImageView>(ViewIds.live_studio_carousel_main_episode_image))
                    .load(mainEpisode.imgCoverUrl)
                    .placeholder(R.drawable.img_placeholder_rectangle)
                    .into(findViewById<ShapeableImageView>(ViewIds.live_studio_carousel_main_episode_image))

                findViewById<TextView>(ViewIds.live_studio_carousel_main_episode_subtitle).text = mainEpisode.subtitle
                findViewById<TextView>(ViewIds.live_studio_carousel_main_episode_title).text = mainEpisode.title
                // Only an explicit true counts as live. A null liveStream or a false flag takes
                // the past-air branch.
                if (mainEpisode.liveStream?.isLiveStream == true) {
                    findViewById<LiveBadgeView>(ViewIds.live_studio_carousel_main_episode_liveBadge).visibility = View.VISIBLE
                    findViewById<LiveBadgeView>(ViewIds.live_studio_carousel_main_episode_liveBadge).showLiveNow()
                    findViewById<TextView>(ViewIds.live_studio_carousel_main_episode_passed_live_indicator).setGoneIf()
                    findViewById<TextView>(ViewIds.live_studio_carousel_main_episode_up_next).setGoneIf()
                } else {
                    findViewById<LiveBadgeView>(ViewIds.live_studio_carousel_main_episode_liveBadge).setGoneIf()
                    findViewById<TextView>(ViewIds.live_studio_carousel_main_episode_passed_live_indicator).setVisibleIf()
                    // Without a name the up-next view is hidden, so a recycled holder does not keep
                    // an earlier carousel's name.
                    carousel.upNextEpisodeName?.let { name ->
                        findViewById<TextView>(ViewIds.live_studio_carousel_main_episode_up_next).setVisibleIf()
                        findViewById<TextView>(ViewIds.live_studio_carousel_main_episode_up_next).text = context.getString(R.string.up_next) + ": " + name
                    } ?: findViewById<TextView>(ViewIds.live_studio_carousel_main_episode_up_next).setGoneIf()
                    // Air-time text is written only when the stream has an end time.
                    bindAirTime(mainEpisode, findViewById<TextView>(ViewIds.live_studio_carousel_main_episode_passed_live_indicator))
                }


                // get channel Id from episode
                mainEpisode.parentChannelId?.let { parentChannelId ->
                    val channelId = parentChannelId.toInt()

                    // With a parent channel id the more button opens that channel; without one,
                    // a click listener from an earlier bind is cleared.
                    findViewById<MaterialButton>(ViewIds.live_studio_carousel_more_button).setOnClickListener {
                        onMoreClicked(holder = this@LiveStudioCarouselViewHolder, contentId = channelId, it)
                    }
                } ?: findViewById<MaterialButton>(ViewIds.live_studio_carousel_more_button).setOnClickListener(null)
            }
        }

        // bind data to other episode thumbnails in carousel
        itemView.post {
            // Running inside post lets itemView.width be read after the row has had a chance to be
            // laid out, instead of during bind.
            fun fillCarouselItems() {
                val missingDataThreshold = 192.dpToPx()
                // Each extra thumbnail counts as 168dp, margins included, on top of a 192dp base.
                // Example: in a 600dp-wide row with five items, the loop adds items 1, 2 and 3 at
                // running widths of 360, 528 and 696dp, and stops because 696dp exceeds 600dp.
                val otherEpisodeThumbWidthIncludingMargins = 168.dpToPx()
                var viewportWidth = missingDataThreshold

                // add each item until we hit the required minimum width
                var list = ArrayList<ContentItem>()

                do {
                    // Index list.size + 1 skips item 0, which the main card shows. Because the
                    // guard stops at the end of the items, a one-item carousel submits an empty
                    // list.
                    if (carousel.items.size > list.size + 1) list.add(carousel.items[list.size + 1])
                    viewportWidth += otherEpisodeThumbWidthIncludingMargins
                } while (itemView.width >= viewportWidth && carousel.items.size > list.size + 1)

                // Each bind replaces the thumbnail adapter's items with this subset and the login
                // flag.
                adapter.submitItems(list, isLoggedIn)
            }

            fillCarouselItems()
        }
    }

    /** The adapter of the thumbnails row. */
    fun carouselAdapter() = adapter

    /**
     * Formats endDateTime with formatStreamedAgo. Without an end time, the text view keeps its
     * previous text.
     */
    private fun View.bindAirTime(episode: ThumbEpisode, tv: TextView) {
        episode.liveStream?.endDateTime?.also {
            tv.text = it.formatStreamedAgo(context)
        }
    }

}
