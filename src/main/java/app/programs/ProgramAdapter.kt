/*
 * Binds a fixed list of program thumbs to rows that show a circular avatar, a title, an episode
 * count and a follow toggle. Click listeners are set once per holder and look up the item by the
 * holder's current adapter position when the click happens. Follow state is kept in the Thumb
 * objects themselves. toggleFavorite and updateSubscription change isFollow and then notify with a
 * FAVORITE_STATE_CHANGED payload. The partial bind then refreshes only the follow view and leaves
 * the rest of the row as it was.
 */
package app.programs

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import base.BaseViewHolder
import tv.motorsport.mobile.R.id as ViewIds
import extensions2.inflateLayout
import app.home.model.Thumb
import app.model.MyFeedAction
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.internal.Utils
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import tv.motorsport.mobile.R
import tv.motorsport.mobile.presentation.common.view.FollowView

class ProgramAdapter(
    private val items: List<Thumb>,
    private val itemClickCallback: (Thumb) -> Unit,
    private val favoriteClickCallback: (Thumb, Int) -> Unit
) : RecyclerView.Adapter<ProgramAdapter.ProgramViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgramViewHolder {
        val holder = ProgramViewHolder(parent.inflateLayout(R.layout.item_program_group, false))

        holder.itemView.setOnClickListener {
            // -1 means the holder has no current adapter position, so there is no item to pass on.
            if (holder.adapterPosition == -1) return@setOnClickListener
            itemClickCallback(items[holder.adapterPosition])
        }

        holder.itemView.findViewById<FollowView>(ViewIds.followView).run {
            setOnClickListener {
                if (holder.adapterPosition == -1) return@setOnClickListener
                // The position passed here is the one toggleFavorite expects.
                favoriteClickCallback(items[holder.adapterPosition], holder.adapterPosition)
            }
        }

        return holder
    }

    override fun onBindViewHolder(holder: ProgramViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onBindViewHolder(
        holder: ProgramViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payload, the base class falls through to the two-argument onBindViewHolder,
        // which rebinds the whole row.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        // Only the first payload is read. An unknown payload leaves the row unchanged.
        when (payloads.first() as? PayloadType) {
            PayloadType.FAVORITE_STATE_CHANGED -> {
                holder.itemView.findViewById<FollowView>(ViewIds.followView).isSelected =
                    items[position].isFollow
            }
            else -> {}
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun toggleFavorite(position: Int) {
        val item = items[position]
        // This changes the shared Thumb instance, so anyone holding the same list sees the new
        // state.
        item.isFollow = !item.isFollow

        notifyItemChanged(position, PayloadType.FAVORITE_STATE_CHANGED)
    }

    enum class PayloadType {
        FAVORITE_STATE_CHANGED
    }

    fun updateSubscription(programId: Int, actionType: MyFeedAction.ActionType) {
        // Only the first Thumb with a matching id is updated. If no id matches, nothing changes
        // and nothing is notified.
        val itemPosition = items.indexOfFirst { it.id == programId }

        if (itemPosition > -1) {
            // Any action other than SUBSCRIBE sets the row to not followed.
            items[itemPosition].isFollow = actionType == MyFeedAction.ActionType.SUBSCRIBE

            notifyItemChanged(itemPosition, PayloadType.FAVORITE_STATE_CHANGED)
        }
    }

    class ProgramViewHolder(view: View) : BaseViewHolder<Thumb>(view) {

        private fun loadAvatar(view: ImageView, url: String?) {
            // A null url cancels the earlier request and clears the view, so a recycled view does
            // not keep the image from the row it showed before.
            if (url == null) return Glide.with(view.context).clear(view)

            // The border is Utils.toDp(1) wide. The image is cropped to a circle at the view's
            // measured size.
            val requestOptions = RequestOptions.bitmapTransform(
                CropCircleWithBorderTransformation(
                    Utils.toDp(1),
                    ResourcesCompat.getColor(
                        view.resources,
                        R.color.image_border,
                        view.context?.theme
                    )
                )
            ).override(view.measuredWidth, view.measuredHeight)

            // This shows the placeholder, cropped the same way, while the real image loads. The
            // cross-fade then replaces it.
            val thumb = Glide
                .with(view.context)
                .load(R.drawable.img_placeholder_circle)
                .apply(requestOptions)

            Glide
                .with(view.context)
                .load(url)
                .apply(requestOptions)
                .thumbnail(thumb)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(view)
        }

        override fun bind(data: Thumb) {
            itemView.findViewById<ImageView>(ViewIds.avatar).also {
                loadAvatar(it, data.imgCoverUrl)
            }

            itemView.findViewById<TextView>(ViewIds.titleView).run {
                text = data.title
            }

            itemView.findViewById<TextView>(ViewIds.episodesView).run {
                // The quantity picks the plural form and also fills the number into the text. For
                // example, 1 chooses the singular form.
                text = itemView.resources.getQuantityString(
                    R.plurals.number_episodes,
                    data.episodesAmount,
                    data.episodesAmount
                )
            }

            // The full bind sets the follow state too, so a recycled row never keeps the state of
            // the item it showed before.
            itemView.findViewById<FollowView>(ViewIds.followView).apply {
                isSelected = data.isFollow
            }
        }
    }
}
