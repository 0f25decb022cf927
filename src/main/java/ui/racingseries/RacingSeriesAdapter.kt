/*
 * Shows a list of ThumbRacingSeries in a RecyclerView, each row with a cover, title, episode count
 * and follow toggle. The adapter owns the mutable items list. submitItems replaces that list and
 * lets DiffUtil dispatch row changes, matching rows by id and comparing them by equality.
 * toggleFavorite and updateSubscription flip isFollow in place and send a FAVORITE_STATE_CHANGED
 * payload, so the payload overload of onBindViewHolder refreshes only followView. Click listeners
 * are wired once per holder and find their row through adapterPosition at click time.
 */
package ui.racingseries

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import extensions2.inflateLayout
import extensions2.dipToPx
import base.BaseViewHolder
import com.bumptech.glide.Glide as GlideApp
import countdown.BorderedRoundedTransformation as BorderTransformation
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import app.model.MyFeedAction
import app.home.model.ThumbRacingSeries
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import kotlinx.android.synthetic.main.item_racing_series.view.*
import tv.motorsport.mobile.R

class RacingSeriesAdapter(
    private val items: MutableList<ThumbRacingSeries> = mutableListOf<ThumbRacingSeries>(),
    private val callback: (ThumbRacingSeries) -> Unit,
    private val callbackMyFeed: (ThumbRacingSeries, Int) -> Unit,
) : RecyclerView.Adapter<RacingSeriesAdapter.SeriesViewHolder>() {

    class SeriesViewHolder(private val view: View) : BaseViewHolder<ThumbRacingSeries>(view) {
        override fun bind(data: ThumbRacingSeries) = with(view) {
            cover.loadCover(data.imgCoverUrl)
            tvTitle.text = data.title
            // The count both picks the plural form and fills the format argument, so 1 gives the
            // singular string with 1 in it.
            tvEpisodesAmount.text = resources.getQuantityString(R.plurals.number_episodes, data.episodesAmount, data.episodesAmount)
            followView.isSelected = data.isFollow
        }

        private fun ImageView.loadCover(imageUrl: String?) {
            // A null URL cancels the earlier request and clears the view, so a recycled holder
            // shows no previous cover.
            if (imageUrl == null) return GlideApp.with(context).clear(this)

            // A 5 dp corner radius converted to pixels and truncated to an Int for the border
            // transformation.
            val radius = dipToPx(5).toInt()
            val borderSize = resources.getDimensionPixelSize(R.dimen.border_size)
            val borderColor = ResourcesCompat.getColor(resources, R.color.image_border, context.theme)
            // The request is sized to the view's measured dimensions and center-cropped before the
            // rounded border is drawn, so the border frames the cropped image.
            val requestOptions = RequestOptions()
                .override(this.measuredWidth, this.measuredHeight)
                .transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), BorderTransformation(radius, borderSize, borderColor))
            // The placeholder goes through the same options, so it has the same size, crop and
            // border as the real cover while the URL loads.
            val placeholder = Glide.with(context)
                .load(R.drawable.img_placeholder_rectangle)
                .apply(requestOptions)

            GlideApp.with(context)
                .load(imageUrl)
                .apply(requestOptions)
                .thumbnail(placeholder)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(this)
        }
    }

    /**
     * Marks a change to isFollow only, so a bind can skip reloading the cover.
     */
    enum class PayloadType {
        FAVORITE_STATE_CHANGED,
    }

    class SeriesDiffCallback(
        private val oldItems: List<ThumbRacingSeries>,
        private val newItems: List<ThumbRacingSeries>,
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldItems.size

        override fun getNewListSize(): Int = newItems.size

        /**
         * Rows are matched by id, so an edited or moved series keeps its row identity.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldItems[oldItemPosition].id == newItems[newItemPosition].id

        /**
         * Compares whole items with ==; a difference makes DiffUtil report the row as changed,
         * which rebinds it.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldItems[oldItemPosition] == newItems[newItemPosition]

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeriesViewHolder {
        val viewHolder = SeriesViewHolder(parent.inflateLayout(R.layout.item_racing_series, false))
        // The listeners are set here once per holder rather than in bind, so recycled holders do
        // not stack listeners.
        viewHolder.itemView.setOnClickListener {
            onItemClick(viewHolder, it)
        }
        viewHolder.itemView.followView.setOnClickListener {
            onFollowClick(viewHolder, it)
        }
        return viewHolder
    }

    fun submitItems(newItems: List<ThumbRacingSeries>) {
        // The diff must be computed before items is cleared; clearing first would compare newItems
        // with itself and dispatch no updates.
        val diffCallback = SeriesDiffCallback(this.items, newItems)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        // The new items are copied into the adapter's own list, so later changes to the caller's
        // list do not alter the rows.
        items.clear()
        items.addAll(newItems)

        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Has no bounds check, so a position outside items throws; the payload limits the rebind to
     * the follow view.
     */
    fun toggleFavorite(position: Int) {
        items[position].isFollow = !items[position].isFollow
        notifyItemChanged(position, PayloadType.FAVORITE_STATE_CHANGED)
    }

    fun updateSubscription(id: Int, actionType: MyFeedAction.ActionType) {
        // An index of -1 means the series is not in the list, and then nothing changes.
        val index = items.indexOfFirst { it.id == id }

        if (index > -1) {
            // SUBSCRIBE sets follow, and every other action type clears it.
            items[index].isFollow = actionType == MyFeedAction.ActionType.SUBSCRIBE
            notifyItemChanged(index, PayloadType.FAVORITE_STATE_CHANGED)
        }
    }

    override fun onBindViewHolder(holder: SeriesViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private fun onItemClick(viewHolder: SeriesViewHolder, view: View) {
        val clickPosition = viewHolder.adapterPosition
        // adapterPosition is NO_POSITION while the row is being removed or a layout is pending, so
        // a click then is ignored.
        if (clickPosition == RecyclerView.NO_POSITION) return
        val item = items[viewHolder.adapterPosition]
        callback.invoke(item)
    }

    private fun onFollowClick(viewHolder: SeriesViewHolder, view: View) {
        val clickPosition = viewHolder.adapterPosition
        if (clickPosition == RecyclerView.NO_POSITION) return
        val item = items[viewHolder.adapterPosition]
        // The position is passed along with the item.
        callbackMyFeed.invoke(item, viewHolder.adapterPosition)
    }

    override fun onBindViewHolder(
        holder: SeriesViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        if (payloads.isEmpty()) {
            // With no payloads, super falls through to the two-argument onBindViewHolder for a
            // full bind.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only the first payload is read, and a payload that is not a PayloadType leaves the
            // row unchanged without a full bind.
            val payload = payloads.firstOrNull()
            if (payload is PayloadType) {
                when (payload) {
                    PayloadType.FAVORITE_STATE_CHANGED -> {
                        holder.itemView.followView.isSelected = items[position].isFollow
                    }
                }
            }
        }

    }

}
