/*
 * Lays out a home or search-results list in a RecyclerView: one row for each non-empty carousel
 * (channels, programs, racing series, in that order), then a header row and one row per episode
 * when there are episodes. updateData replaces the whole SearchResult and redraws everything.
 * getItemCount, getItemViewType and onBindViewHolder each work out this row order again from which
 * lists are empty, so all three must agree on it. Carousel rows host their own horizontal
 * RecyclerView built in onCreateViewHolder, and clicks on episode rows, carousel items and see-all
 * buttons all go to the one CarouselListener.
 */
package app.home

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tv.motorsport.mobile.R.id as ViewIds
import app.home.model.Carousel2
import app.home.model.CarouselType
import app.home.model.ThumbEpisode
import app.model.SearchResultVO as SearchResult
import carousel.CarouselAdapter
import carousel2.CarouselListener
import carousel2.CarouselSnapHelper
import carousel2.CarouselViewHolder
import com.google.android.material.button.MaterialButton
import countdown.SpacingItemDecoration
import carousel.CarouselAdapter.EpisodeViewHolder
import extensions2.inflateLayout
import clock.Clock
import tv.motorsport.mobile.R

class HomeAdapter(
    private val clock: Clock,
    private val listener: CarouselListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so the adapter shows zero rows until updateData is called; this adapter only
     * ever replaces it as a whole.
     */
    private var data: SearchResult = SearchResult.empty()
    /**
     * Passed to each episode holder as the first element of its bound pair.
     */
    private var headerVisible: Boolean = true

    fun updateData(headerVisible: Boolean, newData: SearchResult) {
        this.headerVisible = headerVisible
        this.data = newData
        // A full refresh is used because adding or emptying any one list shifts the position of
        // every row after it.
        notifyDataSetChanged()
    }

    /**
     * Episodes add size + 1 rows (the header plus one per episode), and each non-empty carousel
     * list adds one; for example 2 channels, no programs, 5 racing series and 3 episodes give 1 +
     * 0 + 1 + 4 = 6 rows.
     */
    override fun getItemCount(): Int = (if (data.episodes.isNotEmpty()) data.episodes.size + 1 else 0) + (if (data.channels.isNotEmpty()) 1 else 0) + (if (data.programs.isNotEmpty()) 1 else 0) + (if (data.racingSeries.isNotEmpty()) 1 else 0)

    // Non-empty carousels come first, then the episodes header and the episodes.
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 && data.channels.isNotEmpty() -> VIEW_TYPE_CHANNELS
            position == 0 && data.channels.isEmpty() && data.programs.isNotEmpty() -> VIEW_TYPE_PROGRAMS
            position == 0 && data.channels.isEmpty() && data.programs.isEmpty() && data.racingSeries.isNotEmpty() -> VIEW_TYPE_RACING_SERIES
            position == 0 && data.channels.isEmpty() && data.programs.isEmpty() && data.racingSeries.isEmpty() && data.episodes.isNotEmpty() -> VIEW_TYPE_HEADER
            position == 1 && data.channels.isNotEmpty() && data.programs.isNotEmpty() -> VIEW_TYPE_PROGRAMS
            // Infix xor binds tighter than &&, so this reads: exactly one of channels and programs
            // is present, and racing series is present, which puts racing series at row 1.
            position == 1 && data.channels.isEmpty() xor data.programs.isEmpty() && data.racingSeries.isNotEmpty() -> VIEW_TYPE_RACING_SERIES
            // True when exactly one carousel comes before the header; for channels only, !(false
            // xor true) is false, xor racingSeries empty (true) gives true, so the header is row
            // 1.
            position == 1 && !(data.channels.isEmpty() xor data.programs.isEmpty()) xor data.racingSeries.isEmpty() && data.episodes.isNotEmpty() -> VIEW_TYPE_HEADER
            // Recurses on row 0: when there are no carousels the header is row 0, so row 1 is the
            // first episode.
            position == 1 && getItemViewType(0) == VIEW_TYPE_HEADER -> VIEW_TYPE_UP_NEXT
            position == 2 && data.channels.isNotEmpty() && data.programs.isNotEmpty() && data.racingSeries.isNotEmpty() -> VIEW_TYPE_RACING_SERIES
            position == 2 && !(data.channels.isNotEmpty() xor data.programs.isNotEmpty() xor data.racingSeries.isNotEmpty()) && !(data.channels.isEmpty() && data.programs.isEmpty() && data.racingSeries.isEmpty()) && data.episodes.isNotEmpty() -> VIEW_TYPE_HEADER
            // && binds tighter than ||, so row 2 is an episode when the header is row 1, or when
            // the header is row 0 and there are at least two episodes.
            position == 2 && (getItemViewType(1) == VIEW_TYPE_HEADER || getItemViewType(0) == VIEW_TYPE_HEADER && data.episodes.size >= 2) -> VIEW_TYPE_UP_NEXT
            position == 3 && data.channels.isNotEmpty() && data.programs.isNotEmpty() && data.racingSeries.isNotEmpty() && data.episodes.isNotEmpty() -> VIEW_TYPE_HEADER
            position == 3 && (getItemViewType(0) == VIEW_TYPE_HEADER || getItemViewType(1) == VIEW_TYPE_HEADER || getItemViewType(2) == VIEW_TYPE_HEADER) -> VIEW_TYPE_UP_NEXT
            // At most three carousels plus the header fill rows 0 to 3, so every later row is an
            // episode.
            position > 3 -> VIEW_TYPE_UP_NEXT
            else -> throw IllegalArgumentException("Wrong viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder is EpisodeViewHolder -> {
                // Subtracts the rows above the first episode, one per non-empty carousel plus the
                // header; with channels and programs present and racing series empty the offset is
                // 3, so row 3 binds episodes[0].
                val episode = data.episodes[position - ((if (data.channels.isNotEmpty()) 1 else 0) + 1 + (if (data.programs.isNotEmpty()) 1 else 0) + (if (data.racingSeries.isNotEmpty()) 1 else 0))]
                   holder.bind(headerVisible to episode)
                    // Set again on every bind, so the click uses the episode now at this position
                    // and not one from an earlier bind.
                    holder.itemView.setOnClickListener { view ->
                        onEpisodeClickInternal(episode, view)
                    }
            }
            // Each carousel row is bound with a new Carousel2 holding its localized title and the
            // current list from data.
            holder is CarouselViewHolder && getItemViewType(position) == VIEW_TYPE_CHANNELS -> {
                    holder.bind(
                        true to
                        Carousel2(
                            CarouselType.FEATURED_CHANNELS,
                            holder.itemView.context.resources.getString(R.string.channels),
                            data.channels
                        )
                    )
            }
            holder is CarouselViewHolder && getItemViewType(position) == VIEW_TYPE_PROGRAMS -> {
                    holder.bind(
                        true to
                        Carousel2(
                            CarouselType.FEATURED_CHANNELS,
                            holder.itemView.context.resources.getString(R.string.programs),
                            data.programs
                        )
                    )
            }
            holder is CarouselViewHolder && getItemViewType(position) == VIEW_TYPE_RACING_SERIES -> {
                    holder.bind(
                        true to
                        Carousel2(
                            CarouselType.FEATURED_CHANNELS,
                            holder.itemView.context.resources.getString(R.string.racing_series),
                            data.racingSeries
                        )
                    )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_UP_NEXT -> EpisodeViewHolder(
                parent.inflateLayout(R.layout.item_video_up_next, false),
                clock,
            )
            // The three carousel types share one holder setup; RecyclerView reuses a holder only
            // for the view type it was created with, so the viewType captured by the see-all
            // listener stays correct.
            VIEW_TYPE_CHANNELS, VIEW_TYPE_PROGRAMS, VIEW_TYPE_RACING_SERIES -> {
                // Taps on items inside the inner list go straight to the listener, with the
                // carousel type the inner adapter reports.
                val adapter = CarouselAdapter(
                    callback = { item, carouselType ->
                        listener.onEpisodeClick(item, carouselType)
                    },
                    clock = clock
                )
                val holder = CarouselViewHolder(
                    parent,
                    adapter
                )
                holder.itemView.findViewById<MaterialButton>(ViewIds.seeAllBtn).setOnClickListener { view ->
                    onMoreClick(
                        holder,
                        viewType,
                        parent,
                        this,
                        view
                    )
                }
                // Layout manager, spacing and snap helper are set up once per holder here and not
                // in onBindViewHolder, so they are not added again each time the row is rebound.
                holder.itemView.findViewById<RecyclerView>(ViewIds.carouselList).apply {
                    this.adapter = adapter
                    layoutManager =
                        LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
                    addItemDecoration(SpacingItemDecoration(left = parent.resources.getDimensionPixelSize(R.dimen.dp_8)))
                }.also {
                    CarouselSnapHelper().apply {
                        attachToRecyclerView(it)
                    }
                }
                holder
            }
            // Header rows carry no data, so onBindViewHolder has no branch for them and they keep
            // the inflated layout.
            VIEW_TYPE_HEADER -> HeaderViewHolder(
                parent.inflateLayout(R.layout.item_carousel_header)
            )
            else -> throw IllegalArgumentException("wrong view type")
        }
    }

    /**
     * Resolves the section behind a see-all tap and hands its title and full list to
     * listener.onCarouselsLoaded.
     */
    private fun onMoreClick(
        holder: CarouselViewHolder,
        viewType: Int,
        parent: ViewGroup,
        homeAdapter: HomeAdapter,
        view: View?
    ) {
        // A holder that no longer maps to a data position, such as during a pending full refresh,
        // ignores the tap.
        if (holder.adapterPosition == RecyclerView.NO_POSITION) return
            (when (viewType) {
                // Reads data when the tap happens, so the list comes from the latest updateData
                // and not from the time the holder was created.
                VIEW_TYPE_CHANNELS -> {
                    parent.context.resources.getString(R.string.channels) to homeAdapter.data.channels
                }
                VIEW_TYPE_PROGRAMS -> {
                    parent.context.resources.getString(R.string.programs) to homeAdapter.data.programs
                }
                VIEW_TYPE_RACING_SERIES -> {
                    parent.context.resources.getString(R.string.racing_series) to homeAdapter.data.racingSeries
                }
                else -> {
                    "" to emptyList()
                }
            }).also { homeAdapter.listener.onCarouselsLoaded(it) }
    }

    /**
     * Episode rows are not part of a carousel, so they report CarouselType.UNKNOWN.
     */
    private fun onEpisodeClickInternal(episode: ThumbEpisode, view: View) {
        listener.onEpisodeClick(episode, CarouselType.UNKNOWN)
    }

    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Header is 0, carousels are 1 to 3 and episodes are 4; SectionDividerDecoration matches on
     * these same values.
     */
    companion object {
        const val VIEW_TYPE_UP_NEXT = 4
        const val VIEW_TYPE_CHANNELS = 1
        const val VIEW_TYPE_PROGRAMS = 2
        const val VIEW_TYPE_RACING_SERIES = 3
        const val VIEW_TYPE_HEADER = 0
    }
}
