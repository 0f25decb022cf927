/*
 * A vertical adapter that mixes Carousel2 rows and ThumbEpisode rows in one list. getItemViewType
 * picks a view type from the item class and the carousel type. Assigning items through setContent
 * runs a DiffUtil pass via the observable delegate. Standard carousel rows (type 1) and live
 * studio rows (type 3) each host a horizontal RecyclerView that shares one view pool. For type 1
 * rows, layout managers and saved scroll states are kept per adapter position, so horizontal
 * scroll can be restored on rebind. Clicks go out through CarouselListener for episodes and
 * see-all, and through CarouselVisibilityListener for the banner.
 */
package carousel2

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tv.motorsport.mobile.R.id as ViewIds
import app.home.model.Carousel2
import app.home.model.CarouselType
import app.home.model.ThumbEpisode
import carousel.CarouselAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.button.MaterialButton
import countdown.SpacingItemDecoration
import java.util.concurrent.Executor
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import clock.Clock
import tv.motorsport.mobile.R
import extensions2.dipToPx
import extensions2.inflateLayout

class MixedContentAdapter(
    private val listener: CarouselListener? = null,
    private val headerListener: CarouselVisibilityListener? = null,
    private val clock: Clock,
    executor: Executor,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every reassignment calls ListObservableProperty.afterChange, which diffs and dispatches
     * updates on the calling thread.
     */
    private var items: List<Any> by ListObservableProperty(listOf(), this)

    /**
     * Returns -1 when the list holds no ThumbEpisode.
     */
    fun findFreeEpisodesIndex(): Int = items.indexOfFirst { it is ThumbEpisode }

    /**
     * Passed into every bound holder, so changing it requires rebinding all rows.
     */
    private var showFreeEpisodes: Boolean = false
    /**
     * Shared by every nested carousel RecyclerView created in onCreateViewHolder.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    /**
     * Keyed by adapter position at save time, so a saved state follows the position and not the
     * carousel that was there.
     */
    private val savedScrollStates = HashMap<Int, Parcelable?>()
    /**
     * Filled only when type 1 rows are bound; each bind replaces the entry for its position.
     */
    private val layoutManagers = HashMap<Int, RecyclerView.LayoutManager>()

    // scroll position of recyclerviews should be persisted
    fun saveAllScrollStates() {
        // Saves state only for layout managers attached to a window, overwriting any earlier entry for
        // the same position.
        layoutManagers
            .filter { it.value.isAttachedToWindow }
            .forEach { savedScrollStates[it.key] = it.value.onSaveInstanceState() }
    }

    // dispatches a diff to the adapter whenever the item list is replaced
    private class ListObservableProperty(
        initialValue: List<Any>,
        private val adapter: MixedContentAdapter
    ) : ObservableProperty<List<Any>>(initialValue) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: List<Any>,
            newValue: List<Any>
        ) {
            // Runs after the backing field already holds newValue, so getItemCount reports the new
            // size while DiffUtil dispatches.
            adapter.dispatchDiff(oldValue, newValue)
        }
    }

    fun setShowFreeEpisodes(show: Boolean) {
        val previous = showFreeEpisodes
        showFreeEpisodes = show
        // Skips the full refresh when the value does not change.
        if (previous != show) {
            notifyDataSetChanged()
        }
    }

    /**
     * The LIVE_STUDIO and PREMIUM_BANNER checks must come before the plain Carousel2 case, or
     * those carousels would map to 1. Types 3 and 4 are the values CarouselDividerDecoration
     * tests. Any other item class yields 0, for which onCreateViewHolder throws.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            items[position] is Carousel2 &&
                (items[position] as Carousel2).type == CarouselType.LIVE_STUDIO -> 3

            items[position] is Carousel2 &&
                (items[position] as Carousel2).type == CarouselType.PREMIUM_BANNER -> 4

            items[position] is Carousel2 -> 1
            items[position] is ThumbEpisode -> 2
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CarouselViewHolder -> {
                // This is the row's root view; the nested list is looked up by id below.
                val recyclerView = holder.itemView

                // first create the layout manager and restore scroll state
                val layoutManager = LinearLayoutManager(
                    recyclerView.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )

                // The state is restored before the manager is attached, so the first layout of the
                // nested list uses it.
                savedScrollStates[position]?.let { scrollState ->
                    layoutManager.onRestoreInstanceState(scrollState)
                }

                recyclerView.findViewById<RecyclerView>(ViewIds.carouselRecycler).layoutManager = layoutManager
                // Records the latest manager for this position, which saveAllScrollStates and
                // saveScrollState later read.
                layoutManagers[position] = layoutManager
                (holder as? CarouselViewHolder)?.bind(
                    data = showFreeEpisodes to items[position] as Carousel2
                )
            }

            is CarouselAdapter.EpisodeViewHolder -> {
                // The click listener is set on every bind, replacing the previous one.
                holder.bind(showFreeEpisodes to items[position] as ThumbEpisode)
                holder.itemView.apply {
                    // The position is read when the click happens, so it stays correct after
                    // items move without a rebind.
                    setOnClickListener { view ->
                        val current = holder.adapterPosition
                        if (current != RecyclerView.NO_POSITION) onItemClick(current, view)
                    }
                    (layoutParams as FlexboxLayoutManager.LayoutParams).apply {
                        // The cast requires the outer list to use FlexboxLayoutManager; other
                        // layout params throw ClassCastException.
                        leftMargin = 16.dipToPx().toInt()
                    }
                }
            }

            is LiveStudioCarouselViewHolder -> {
                holder.bind(
                    showFreeEpisodes to items[position] as Carousel2
                )
            }
        }
    }

    /**
     * Each branch matches a value returned by getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            1 -> {
                // Each type 1 row gets its own inner adapter, whose callback forwards episode
                // clicks together with the carousel type.
                val carouselAdapter = CarouselAdapter(
                    callback = { item, type -> listener?.onEpisodeClick(item, type) },
                    clock = clock
                )
                CarouselViewHolder(parent, carouselAdapter).apply holder@{
                    itemView.apply {
                        findViewById<MaterialButton>(ViewIds.seeAllBtn).setOnClickListener {
                            // The holder is passed so that its position is read when the click
                            // happens.
                            onSeeAllClicked(this@holder, this@MixedContentAdapter, it)
                        }

                        findViewById<RecyclerView>(ViewIds.carouselRecycler).apply {
                            adapter = carouselAdapter
                            addItemDecoration(
                                SpacingItemDecoration(
                                    parent.resources.getDimensionPixelSize(R.dimen.dp_8),
                                ),
                            )
                            setRecycledViewPool(viewPool)
                        }

                        // The snap helper is attached once per holder, at creation.
                        CarouselSnapHelper().attachToRecyclerView(
                            findViewById(ViewIds.carouselRecycler)
                        )
                    }
                }
            }

            2 -> {
                CarouselAdapter.EpisodeViewHolder(
                    parent.inflateLayout(R.layout.item_episode),
                    clock
                )
            }
            3 -> {
                val carousel2Adapter = CarouselAdapter(
                    callback = { item, type -> listener?.onEpisodeClick(item, type) },
                    clock = clock
                )
                LiveStudioCarouselViewHolder(
                    parent,
                    carousel2Adapter
                ).apply {
                    itemView.findViewById<RecyclerView>(ViewIds.liveStudioRecycler).apply {
                        // Type 3 rows get a fixed layout manager here that is never stored in
                        // layoutManagers, so their scroll state is not saved or restored.
                        layoutManager = LinearLayoutManager(
                            context,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )

                        adapter = carouselAdapter()

                        addItemDecoration(
                            SpacingItemDecoration(
                                parent.resources.getDimensionPixelSize(R.dimen.dp_8)
                            )
                        )

                        setRecycledViewPool(viewPool)

                        CarouselSnapHelper().attachToRecyclerView(this)
                    }
                }
            }
            4 -> {
                // A banner has three click targets: the image hides the carousel, while the
                // container and the button both show it.
                CarouselBannerViewHolder(parent).apply {
                    itemView.findViewById<ImageView>(ViewIds.bannerImage).setOnClickListener {
                        onPremiumClick(this@MixedContentAdapter, it)
                    }

                    itemView.findViewById<ConstraintLayout>(ViewIds.bannerContainer).setOnClickListener {
                        onHeaderClick(this@MixedContentAdapter, it)
                    }

                    itemView.findViewById<MaterialButton>(ViewIds.bannerButton).setOnClickListener {
                        onBannerButtonClick(this@MixedContentAdapter, it)
                    }
                }
            }

            else -> throw IllegalArgumentException("Unknown ViewType")
        }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Saves before recycling; saveScrollState skips the save if the holder has no adapter
        // position.
        saveScrollState(holder)
        super.onViewRecycled(holder)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Counts by class, so live studio and premium banner carousels are included.
     */
    fun countCarousels(): Int = items.filterIsInstance(Carousel2::class.java).size
    fun countFreeEpisodes(): Int = items.filterIsInstance(ThumbEpisode::class.java).size

    fun setContent(carousels: List<Carousel2>, freeEpisodes: List<ThumbEpisode> = emptyList()) {
        // Carousels always precede free episodes in the combined list.
        items = (carousels + freeEpisodes)
    }

    private fun dispatchDiff(oldList: List<Any>, newList: List<Any>) {
        val diffResult = DiffUtil.calculateDiff(
            DiffCallback(oldList, newList),
        )

        // The diff is computed synchronously, so long lists cost time on the caller's thread.
        diffResult.dispatchUpdatesTo(this)
    }

    // compares carousels by type and free episodes by id
    private class DiffCallback(
        private val oldList: List<Any>,
        private val newList: List<Any>
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]

            return when {
                // Carousels count as the same item when their types match, so two carousels of one
                // type cannot be told apart by identity.
                oldItem is Carousel2 && newItem is Carousel2 -> oldItem.type == newItem.type
                oldItem is ThumbEpisode && newItem is ThumbEpisode -> oldItem.id == newItem.id
                else -> false
            }
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Relies on equals of the item classes to decide whether a row is rebound.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

    // save the scroll state of the carousel at the holder's position
    private fun saveScrollState(holder: RecyclerView.ViewHolder) {
        val position = holder.adapterPosition
        if (position != RecyclerView.NO_POSITION) {
            // Stores null when no layout manager was recorded for the position, overwriting any
            // earlier state.
            savedScrollStates[position] = layoutManagers[position]?.onSaveInstanceState()
        }
    }

    private fun onItemClick(position: Int, view: View) {
        // The carousel type is null because free episodes do not belong to a carousel.
        listener?.onEpisodeClick(items[position] as ThumbEpisode, null)
    }

    private fun onSeeAllClicked(holder: CarouselViewHolder, adapter: MixedContentAdapter, view: View) {
        // Ignores clicks on a row that has been removed or not yet laid out.
        if ( holder.adapterPosition == RecyclerView.NO_POSITION ) return

        val data = adapter.items[ holder.adapterPosition ] as Carousel2
        // Sends the carousel's title and its full item list.
        listener?.onCarouselsLoaded( ( data.title to data.items ) )
    }

    private fun onPremiumClick(adapter: MixedContentAdapter, view: View) {
        headerListener?.onCarouselHidden()
    }

    private fun onHeaderClick(adapter: MixedContentAdapter, view: View) {
        headerListener?.onCarouselShown()
    }

    private fun onBannerButtonClick(adapter: MixedContentAdapter, view: View) {
        headerListener?.onCarouselShown()
    }

    companion object
}
