/*
 * Shows a fixed list of episodes using the carousel's episode holder, inflating item_episode for
 * every row. Each bind passes the premium flag paired with that row's episode. A click is turned
 * into an episode only when the row is tapped.
 */
package episodes

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.model.ThumbEpisode
import carousel.CarouselAdapter
import clock.Clock
import extensions2.inflateLayout
import tv.motorsport.mobile.R

/**
 * The see-all list of episodes: each row is a carousel episode row; premium badges show as unlocked
 * when [premiumUnlocked] is set, and a tap hands the episode to [onItemClick].
 */
class EpisodeAdapter(
    private val items: List<ThumbEpisode>,
    private val premiumUnlocked: Boolean,
    private val onItemClick: (ThumbEpisode) -> Unit,
    private val clock: Clock
) : RecyclerView.Adapter<CarouselAdapter.EpisodeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CarouselAdapter.EpisodeViewHolder(parent.inflateLayout(R.layout.item_episode), clock).apply {
            itemView.setOnClickListener {
                // The position is read when the row is tapped; NO_POSITION, which a holder has
                // while it is being removed or before layout, is skipped, so items is never
                // indexed with -1.
                if (adapterPosition != RecyclerView.NO_POSITION) onItemClick(items[adapterPosition])
            }
        }

    override fun onBindViewHolder(holder: CarouselAdapter.EpisodeViewHolder, position: Int) =
        holder.bind(premiumUnlocked to items[position])

    override fun getItemCount() = items.size
}
