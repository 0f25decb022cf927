/*
 * Shows a list of programs in a RecyclerView, with a click callback for the row and another for
 * its follow button. updateItems replaces the whole list through a DiffUtil pass. toggleFavorite
 * and setFavoriteState change the follow flag on the held item and notify with a payload. The
 * payload-aware bind then updates only the follow view and does not reload the avatar or text.
 */
package ui.programs

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import base.BaseViewHolder
import extensions2.inflateLayout
import app.model.MyFeedAction
import app.home.model.ThumbProgram
import tv.motorsport.mobile.R
import tv.motorsport.mobile.presentation.common.view.FollowView
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import jp.wasabeef.glide.transformations.internal.Utils

class ProgramsAdapter(
    private val items: MutableList<ThumbProgram> = mutableListOf(),
    private val callback: (ThumbProgram) -> Unit,
    private val callbackMyFeed: (ThumbProgram, position: Int) -> Unit
) : RecyclerView.Adapter<ProgramsAdapter.ProgramViewHolder>() {

    /**
     * Click listeners are attached once for each holder, not on every bind, so they read the
     * position when the click happens.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgramViewHolder {
        val view = parent.inflateLayout(R.layout.item_program, false)
        val viewGroup = ProgramViewHolder(view)
        viewGroup.itemView.setOnClickListener { onItemClicked(viewGroup) }
        viewGroup.itemView.findViewById<FollowView>(R.id.follow_view).setOnClickListener { onFollowClicked(viewGroup) }
        return viewGroup
    }

    /**
     * An empty payload list means a full rebind, and super forwards it to the two-argument
     * onBindViewHolder. Otherwise only the first payload is checked, so any other payload value
     * leaves the row untouched.
     */
    override fun onBindViewHolder(holder: ProgramViewHolder, position: Int, payloads: MutableList<Any?>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {

            val payloadType = payloads.firstOrNull() as? PayloadType
            if (payloadType == PayloadType.FAVORITE_STATE_CHANGED) {
                holder.itemView.findViewById<FollowView>(R.id.follow_view).isSelected = items[position].isFollow
            }
        }
    }

    /**
     * adapterPosition is NO_POSITION while the holder is being removed or a layout is pending, and
     * the click is ignored then.
     */
    private fun onItemClicked(holder: ProgramViewHolder) {
        val viewPosition = holder.adapterPosition
        if (viewPosition == RecyclerView.NO_POSITION) return

        val item = items[viewPosition]
        callback(item)
    }
    private fun onFollowClicked(holder: ProgramViewHolder) {
        val viewPosition = holder.adapterPosition
        if (viewPosition == RecyclerView.NO_POSITION) return

        val item = items[viewPosition]
        callbackMyFeed(item, viewPosition)
    }

    /**
     * ProgramDiffCallback keeps a reference to this same mutable list, not a copy, so the diff
     * must be computed before the list is cleared. Rows whose ids match are kept, and changed
     * contents are rebound.
     */
    fun updateItems(newItems: List<ThumbProgram>) {
        val diff = DiffUtil.calculateDiff(ProgramDiffCallback(this.items, newItems)
        )
        this.items.clear()
        this.items.addAll(newItems)
        diff.dispatchUpdatesTo(this)
    }

    /**
     * Flips the flag in place. For example, toggleFavorite(3) turns item 3 from unfollowed to
     * followed, and only its FollowView selection is redrawn.
     */
    fun toggleFavorite(position: Int) {
        items[position].isFollow = !items[position].isFollow
        notifyItemChanged(position, PayloadType.FAVORITE_STATE_CHANGED)
    }

    /**
     * SUBSCRIBE sets the flag to true and any other action type sets it to false. An id that is
     * not in the list is ignored.
     */
    fun setFavoriteState(id: Int, actionType: MyFeedAction.ActionType) {
        val index = items.indexOfFirst { it.id == id }
        if (index > -1) {
            items[index].isFollow = actionType == MyFeedAction.ActionType.SUBSCRIBE
            notifyItemChanged(index,PayloadType.FAVORITE_STATE_CHANGED)
        }
    }

    override fun onBindViewHolder(holder: ProgramViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    class ProgramViewHolder(view: View) : BaseViewHolder<ThumbProgram>(view) {

        private fun loadAvatar(imageView: ImageView, url: String?) {
            // A null URL clears the view, which also drops any pending request for it.
            if (url == null) return Glide.with(imageView.context).clear(imageView)
            val placeholder = R.drawable.img_placeholder_circle
            val resource = ResourcesCompat.getColor(imageView.resources, R.color.image_border, imageView.context?.theme)
            val size = Utils.toDp(1)
            val opts = RequestOptions.bitmapTransform(CropCircleWithBorderTransformation(size, resource))
                .override(imageView.measuredWidth, imageView.measuredHeight)
            // The circle placeholder is loaded with the same crop, border and size. It shows until
            // the real image arrives and then cross-fades away.
            val thumbnail = Glide.with(imageView.context)
                .load(placeholder)
                .apply(opts)

            val glide = Glide.with(imageView.context)
                .load(url)
                .apply(opts)
                .thumbnail(thumbnail)
                .transition(DrawableTransitionOptions.withCrossFade())
            glide.into(imageView)
        }

        override fun bind(data: ThumbProgram) {
            val logo = itemView.findViewById<ImageView>(R.id.avatar)
            loadAvatar(logo, data.imgCoverUrl)
            itemView.findViewById<TextView>(R.id.text_title).text = data.title
            val resources = itemView.resources
            val videos = data.episodesAmount
            // The first videos argument picks the plural form and the second fills the number into
            // the string.
            itemView.findViewById<TextView>(R.id.text_videos).text = resources.getQuantityString(R.plurals.number_episodes, videos, videos)
            itemView.findViewById<FollowView>(R.id.follow_view).isSelected = data.isFollow
        }
    }

    /**
     * Items count as the same row when their ids match. Contents are compared with equals, so any
     * changed field triggers a rebind.
     */
    class ProgramDiffCallback(private val oldItems: List<ThumbProgram>, private val newItems: List<ThumbProgram>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldItems.size
        }

        override fun getNewListSize(): Int {
            return newItems.size
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

            return oldItems[oldItemPosition] == newItems[newItemPosition]
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition].id == newItems[newItemPosition].id
        }

    }

    enum class PayloadType {
        FAVORITE_STATE_CHANGED,
    }
}
