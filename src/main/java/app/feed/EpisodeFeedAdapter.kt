/*
 * Displays episode thumbnails in a RecyclerView, loading each cover with Glide and marking it
 * free, premium or unlocked premium. updateItems replaces the whole list by diffing it against the
 * old contents, and stores the unlocked flag that later binds read. Each bind sets a click
 * listener that turns the episode into an EpisodeFragmentArgument for onItemClick.
 */
package app.feed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import tv.motorsport.mobile.R.id as ViewIds
import app.home.model.ContentItem
import app.home.model.ThumbEpisode
import base.BaseViewHolder
import carousel.EpisodeDiffCallback
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import episode2.EpisodeVO
import extensions2.inflateLayout
import com.bumptech.glide.Glide as GlideApp
import tv.motorsport.mobile.R
import tv.motorsport.mobile.presentation.common.view.CoverImageView
import tv.motorsport.mobile.presentation.flow.episode.entity.EpisodeFragmentArgument
import java.util.Locale

class EpisodeFeedAdapter(
        private val items: MutableList<ContentItem> = mutableListOf(),
        private var unlocked: Boolean = false,
        private val onItemClick: (EpisodeFragmentArgument) -> Unit
) : RecyclerView.Adapter<EpisodeFeedAdapter.EpisodeViewHolder>(){
    inner class EpisodeViewHolder(view: View) : BaseViewHolder<ThumbEpisode>(view) {
        override fun bind(data: ThumbEpisode) = with(itemView) {
            // Placeholder and cover share these options, so both are sized to the cover view's
            // measured dimensions and center-cropped alike.
            val options = RequestOptions()
                    .override(findViewById<CoverImageView>(ViewIds.cover).measuredWidth, findViewById<CoverImageView>(ViewIds.cover).measuredHeight)
                    .centerCrop()

            // Placeholder image loaded as the thumbnail of the cover request
            val thumbRequest = GlideApp.with(context)
                    .load(R.drawable.img_placeholder_rectangle)
                    .apply(options)

            // The placeholder shows as the thumbnail until the cover URL loads, then the cover
            // cross-fades over it.
            GlideApp.with(context)
                    .load(data.imgCoverUrl)
                    .apply(options)
                    .thumbnail(thumbRequest)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(findViewById<CoverImageView>(ViewIds.cover))
            findViewById<TextView>(ViewIds.subtitle).text = data.subtitle
            findViewById<TextView>(ViewIds.title).text = data.title
            // A null date leaves the date view with null text.
            findViewById<TextView>(ViewIds.date).text = data.date?.toString(context.getString(R.string.const_date_medium_mask), Locale.getDefault())

            // For example, PREMIUM binds as UNLOCKED_PREMIUM while unlocked is true, else PREMIUM;
            // FREE and PPV both show as FREE.
            val coverImageViewOttType = when(data.ottType) {
                EpisodeVO.OttType.FREE, EpisodeVO.OttType.PPV -> CoverImageView.OttType.FREE
                EpisodeVO.OttType.PREMIUM -> if(unlocked) CoverImageView.OttType.UNLOCKED_PREMIUM else CoverImageView.OttType.PREMIUM
            }
            findViewById<CoverImageView>(ViewIds.cover).ottType = coverImageViewOttType
        }
    }

    fun updateItems(newItems: List<ContentItem>, unlocked: Boolean) {
        this.unlocked = unlocked
        // The diff must be computed before the old contents are cleared below.
        val diffResult = DiffUtil.calculateDiff(EpisodeDiffCallback(items, newItems))

        items.clear()
        items.addAll(newItems)

        // Dispatching after the list is replaced keeps getItemCount in step with the notified
        // changes.
        diffResult.dispatchUpdatesTo(this)
    }

    private fun handleItemClick(item: ThumbEpisode, view: View) {
        onItemClick(EpisodeFragmentArgument.fromEpisodeItem(item))
    }

    override fun onBindViewHolder(holder: EpisodeViewHolder, position: Int) = with(holder) {
        // Every bound item must be a ThumbEpisode; the cast is unchecked.
        val item = items[position] as ThumbEpisode
        bind(item)
        itemView.setOnClickListener {
            handleItemClick(item, it)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        EpisodeViewHolder(parent.inflateLayout(R.layout.item_my_feed, false))

    override fun getItemCount() = items.size
}
