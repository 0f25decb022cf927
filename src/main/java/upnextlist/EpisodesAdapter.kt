/*
 * Binds a fixed list of episode thumbnails into up-next rows for a RecyclerView. Every row comes
 * from one layout inflated in onCreateViewHolder, and onBindViewHolder fills all of it on every
 * bind, looking each view up by id. Because rows are recycled, each bind sets every field,
 * including the date, the badge visibility and the click listener, so nothing from the row's
 * previous item stays behind.
 */
package upnextlist

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.home.model.ThumbEpisode
import clock.Clock
import com.bumptech.glide.Glide
import extensions2.inflateLayout
import extensions2.setGoneIf
import java.util.Locale
import androidx.recyclerview.widget.RecyclerView
import tv.motorsport.mobile.R
import tv.motorsport.mobile.presentation.common.view.LiveBadgeView

/**
 * The up-next list: cover, title, subtitle and date of each episode, with a live badge for live
 * streams; a tap hands the episode to [onItemClick]. [isLoading] is kept as the caller passes it.
 */
class EpisodesAdapter(
    private val items: List<ThumbEpisode>,
    private val isLoading: Boolean,
    private val onItemClick: (ThumbEpisode) -> Unit,
    private val clock: Clock
) : RecyclerView.Adapter<EpisodesAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(parent.inflateLayout(R.layout.item_video_up_next, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val view = holder.itemView
        view.findViewById<TextView>(R.id.title).text = item.title
        view.findViewById<TextView>(R.id.subtitle).text = item.subtitle
        // A null date sets the text to null, which empties the field instead of leaving the date
        // that a recycled row showed before.
        view.findViewById<TextView>(R.id.episodeDate).text =
            item.date?.toString(view.context.getString(R.string.const_date_full_mask), Locale.getDefault())
        Glide.with(view).load(item.imgCoverUrl).into(view.findViewById<ImageView>(R.id.preview))
        val badge = view.findViewById<LiveBadgeView>(R.id.liveBadge)
        val start = item.liveStream?.startDateTime
        // The badge shows only when the item has a live-stream start time. updatePeriod then gets
        // that start paired with the end, which may be null, and the adapter's Clock.
        badge.setGoneIf(start == null)
        start?.let { badge.updatePeriod(it to item.liveStream?.endDateTime, clock) }
        // Each bind replaces the recycled row's listener, so a tap always reports the item at this
        // position.
        view.setOnClickListener { onItemClick(item) }
    }
}
