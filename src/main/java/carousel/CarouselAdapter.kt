/*
 * Shows a horizontal strip of content items, where each episode becomes a big or small card and
 * each group becomes a titled tile, and clicks are reported back along with the section type. New
 * lists arrive through submitItems, which diffs them against the current items with
 * EpisodeDiffCallback and then replaces them. getItemViewType and onCreateViewHolder share the
 * view-type numbers 0, 1 and 2. The highlighted flag and section type are stored state that the
 * bind and click paths read.
 */
package carousel

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.home.model.CarouselType
import app.home.model.ContentItem
import app.home.model.Thumb
import app.home.model.ThumbEpisode
import base.BaseViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import episode2.EpisodeVO
import extensions2.formatAddedOn
import extensions2.formatStreamedAgo
import extensions2.inflateLayout
import clock.Clock
import org.joda.time.DateTime
import countdown.BorderedRoundedTransformation as BorderTransformation
import tv.motorsport.mobile.R
import tv.motorsport.mobile.presentation.common.view.CoverImageView
import tv.motorsport.mobile.presentation.common.view.LiveBadgeView

class CarouselAdapter(val items: MutableList<ContentItem> = mutableListOf(), val callback: (item: ContentItem, sectionType: CarouselType?) -> Unit, private val clock: Clock) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Applies to every episode row and only affects premium episodes, which are shown as unlocked
     * when this is true.
     */
    private var highlighted = false

    /**
     * Chooses the card size for episodes and is passed unchanged to the click callback; null
     * counts as a small-card section.
     */
    private var sectionType: CarouselType? = null

    fun submitItems(newItems: List<ContentItem>, highlighted: Boolean, sectionType: CarouselType? = null) {
        this.sectionType = sectionType
        this.highlighted = highlighted
        // The diff must be computed before items is cleared, since the callback reads this same
        // list as the old list. Rows whose id and content are unchanged are not rebound, so a
        // change to only highlighted or sectionType does not reach them.
        val diffResult = DiffUtil.calculateDiff(EpisodeDiffCallback(items, newItems))
        this.items.clear()
        this.items.addAll(newItems)
        // This is dispatched after the list is replaced, so getItemCount already reports the new
        // size when the notifications fire.
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemViewType(position: Int): Int {
        // For example, a ThumbEpisode in a FEED section maps to 0 (big card), one in any other
        // section or with no section maps to 1, and a Thumb maps to 2.
        return when (this.items[position]) {
            is ThumbEpisode -> {
                if (sectionType == CarouselType.TOP ||
                    sectionType == CarouselType.LIVE_NEXT ||
                    sectionType == CarouselType.FEED
                ) {
                    0
                } else {
                    1
                }
            }
            is Thumb -> 2
            else -> throw IllegalArgumentException("Undefined item type")
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is EpisodeViewHolder) {
            // Pairs the adapter-wide highlighted flag with the episode, because EpisodeViewHolder
            // binds a Pair.
            val elem = highlighted to (this.items[position] as ThumbEpisode)
            holder.bind(elem)
        } else if (holder is GroupViewHolder) {
            holder.bind(this.items[position] as Thumb)
        }
        holder.itemView.setOnClickListener {
            // The position is read at click time rather than captured at bind time, so the
            // callback gets the item currently in that row. NO_POSITION, which occurs while a
            // removal is pending, is ignored.
            val clickedPosition = holder.adapterPosition
            if (clickedPosition != RecyclerView.NO_POSITION) {
                callback(this.items[clickedPosition], sectionType)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // These view types must match the numbers returned by getItemViewType, and any other value
        // throws.
        return when (viewType) {
            0 -> EpisodeViewHolder(parent.inflateLayout(R.layout.item_big_episode), clock)
            1 -> EpisodeViewHolder(parent.inflateLayout(R.layout.item_episode), clock)
            2 -> GroupViewHolder(parent.inflateLayout(R.layout.item_group))
            else -> throw IllegalArgumentException("undefined view type")
        }
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    class GroupViewHolder(view: View) : BaseViewHolder<Thumb>(view) {

        private val preview: ImageView = itemView.findViewById(R.id.preview)
        private val titleView: TextView = itemView.findViewById(R.id.title)

        override fun bind(data: Thumb) {
            val context = itemView.context
            // The corner radius, border width and border colour are read from resources on every
            // bind to build the bordered rounded transformation.
            val radius = itemView.resources.getDimensionPixelOffset(R.dimen.default_picture_corner_radius)
            val borderSize = itemView.resources.getDimensionPixelSize(R.dimen.border_size)
            val borderColor = ResourcesCompat.getColor(itemView.resources, R.color.image_border, context.theme)
            val borderTransformation = BorderTransformation(radius, borderSize, borderColor)

            val imageOptions = RequestOptions().override(preview.measuredWidth, preview.measuredHeight)
                .transform(CenterCrop(), borderTransformation)

            // The placeholder is loaded with the same size and transformation, so it has the same
            // shape as the cover that later cross-fades over it.
            val thumbnail = Glide.with(context).load(R.drawable.img_placeholder_rectangle).apply(imageOptions)
            Glide.with(context).load(data.imgCoverUrl).apply(imageOptions).thumbnail(thumbnail).transition(DrawableTransitionOptions.withCrossFade()).into(preview)

            titleView.text = data.title
        }
    }

    class EpisodeViewHolder(private val view: View, private val clock: Clock) : BaseViewHolder<Pair<Boolean, ThumbEpisode>>(view) {

        private val preview: CoverImageView = itemView.findViewById(R.id.preview)
        private val titleView: TextView = itemView.findViewById(R.id.title)
        private val subtitleView: TextView = itemView.findViewById(R.id.subtitle)
        private val liveBadge: LiveBadgeView = itemView.findViewById(R.id.liveBadge)
        private val dateView: TextView = itemView.findViewById(R.id.episodeDate)

        override fun bind(data: Pair<Boolean, ThumbEpisode>) {
            val context = itemView.context
            // The image is fitted inside the view rather than cropped, unlike group tiles.
            val imageOptions = RequestOptions().override(preview.measuredWidth, preview.measuredHeight).fitCenter()
            val thumbnail = Glide.with(context).load(R.drawable.img_placeholder_rectangle).apply(imageOptions)
            Glide.with(context).load(data.second.imgCoverUrl).apply(imageOptions).thumbnail(thumbnail).transition(DrawableTransitionOptions.withCrossFade()).into(preview)

            val ottType = data.second.ottType
            // For example, PREMIUM with highlighted true gives UNLOCKED_PREMIUM, and PPV is
            // displayed like FREE.
            preview.ottType = when (ottType) {
                EpisodeVO.OttType.FREE -> CoverImageView.OttType.FREE
                EpisodeVO.OttType.PREMIUM -> if (data.first) CoverImageView.OttType.UNLOCKED_PREMIUM else CoverImageView.OttType.PREMIUM
                EpisodeVO.OttType.PPV -> CoverImageView.OttType.FREE
            }
            titleView.text = data.second.title
            subtitleView.text = data.second.subtitle
            // Both views are hidden first because holders are recycled, and every branch below
            // only turns on what it needs.
            liveBadge.visibility = View.GONE
            dateView.visibility = View.GONE

            // Episodes with a live stream start never fall back to the added-on date
            data.second.liveStream?.startDateTime?.let {startDateTime ->
                data.second.liveStream?.endDateTime?.let {endDateTime ->
                    if (endDateTime > DateTime.now()) {
                        // A stream whose end is after the device's current time shows the live
                        // badge, which then receives the injected clock. A stream that has already
                        // ended shows how long ago it streamed.
                        liveBadge.updatePeriod(startDateTime to endDateTime, clock)
                        liveBadge.visibility = View.VISIBLE
                    } else {
                        dateView.text = endDateTime.formatStreamedAgo(context)
                        dateView.visibility = View.VISIBLE
                    }
                    return
                }
                // A stream with a start but no end leaves both the badge and the date hidden.
                return
            }
            // This is reached only when there is no live stream start time.
            data.second.date?.let {
                dateView.text = it.formatAddedOn(context)
                dateView.visibility = View.VISIBLE
            }

        }
    }
}
