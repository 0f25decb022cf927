/*
 * Shows an About screen as a RecyclerView list of mixed rows: programs, titles, plain text,
 * title-and-text pairs, channels and social links. setItems replaces the list, getItemViewType
 * maps each item's class to a view type constant, and onCreateViewHolder inflates the matching
 * layout and holder for that constant. onBindViewHolder then passes the item to the holder's bind.
 * Program and channel rows load circle-cropped images with Glide, while text rows measure their
 * text off the main thread with PrecomputedTextCompat. Clicks are not handled here but forwarded
 * to callbacks carried by the items themselves.
 */
package app.about

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.about.info.AboutInfo
import app.about.info.ChannelInfo
import app.about.info.LinksInfo
import app.about.info.ProgramInfo
import app.about.info.TextInfo
import app.about.info.TitleAndTextInfo
import app.about.info.TitleInfo
import tv.motorsport.mobile.R.id as ViewIds
import extensions2.inflateLayout
import extensions2.setGoneIf
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation as CircleCropTransform
import jp.wasabeef.glide.transformations.internal.Utils as TransformationUtils
import base.BaseViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import tv.motorsport.mobile.R
import tv.motorsport.mobile.presentation.common.view.FollowView

class AboutAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Owned by the adapter: setItems copies elements in, so later changes to the caller's list do
     * not reach the adapter.
     */
    private val items: MutableList<AboutInfo> = ArrayList()

    fun setItems(info: List<AboutInfo>) {
        items.clear()
        items.addAll(info)
        // Notifies a full change because the old and new lists are not compared; every visible row
        // is rebound.
        notifyDataSetChanged()
    }

    /**
     * Any AboutInfo subtype not listed here throws, so a new item type needs a branch here, a
     * constant and a holder in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is ProgramInfo -> VIEW_TYPE_PROGRAM
        is TitleInfo -> VIEW_TYPE_TITLE
        is TextInfo -> VIEW_TYPE_TEXT
        is TitleAndTextInfo -> VIEW_TYPE_TITLE_AND_TEXT
        is ChannelInfo -> VIEW_TYPE_CHANNEL
        is LinksInfo -> VIEW_TYPE_LINKS
        else -> throw IllegalArgumentException("view type doesn't resolved")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (viewType) {
            VIEW_TYPE_PROGRAM -> ProgramViewHolder(parent.inflateLayout(R.layout.item_about_program))
            VIEW_TYPE_TITLE -> TitleViewHolder(parent.inflateLayout(R.layout.item_about_title))
            VIEW_TYPE_TEXT -> TextViewHolder(parent.inflateLayout(R.layout.item_about_text))
            VIEW_TYPE_TITLE_AND_TEXT -> TitleAndTextViewHolder(parent.inflateLayout(R.layout.item_about_title_and_text))
            VIEW_TYPE_CHANNEL -> ChannelViewHolder(parent.inflateLayout(R.layout.item_about_channel))
            VIEW_TYPE_LINKS -> LinksViewHolder(parent.inflateLayout(R.layout.item_about_links))
            else -> throw IllegalArgumentException("view type doesn't resolved")
        }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder<AboutInfo>).bind(items[position])
    }

    class ProgramViewHolder(view: View) : BaseViewHolder<ProgramInfo>(view) {
        override fun bind(data: ProgramInfo) {
            // A 1 dp circular border (toDp converts to pixels) in the image_border color; the
            // theme is passed so themed colors resolve.
            val requestOptions =
                RequestOptions.bitmapTransform(
                    CircleCropTransform(
                        TransformationUtils.toDp(1),
                        ResourcesCompat.getColor(
                            itemView.resources,
                            R.color.image_border,
                            itemView.context?.theme
                        )
                    )
                )

            // The placeholder goes through the same circle crop and border, so it matches the
            // final image while the URL loads.
            val thumbnailRequest = Glide.with(itemView)
                .load(R.drawable.img_placeholder_circle)
                .apply(requestOptions)

            with(Glide.with(itemView)) {
                load(data.imageUrl)
                    .thumbnail(thumbnailRequest)
                    .apply(requestOptions)
                    .into(itemView.findViewById<ImageView>(ViewIds.image))
            }
            itemView.findViewById<TextView>(ViewIds.text_type).text =
                itemView.resources.getString(R.string.program)
            itemView.findViewById<TextView>(ViewIds.text_title).text = data.title
            itemView.setOnClickListener { onProgramClick(data, it) }
            // Set on every bind so a recycled row does not keep the follow state of an earlier
            // item.
            itemView.findViewById<FollowView>(ViewIds.follow_view).isSelected = data.isSelected
            itemView.findViewById<FollowView>(ViewIds.follow_view)
                .setOnClickListener { onProgramFollowClick(data, it) }
        }

        private fun onProgramClick(data: ProgramInfo, view: View) {
            data.onClick()
        }

        private fun onProgramFollowClick(data: ProgramInfo, view: View) {
            // The cast holds because this listener is only attached to the FollowView.
            data.onFollowClick(view as FollowView)
        }
    }

    class TitleViewHolder(view: View) : BaseViewHolder<TitleInfo>(view) {
        override fun bind(data: TitleInfo) {
            itemView.findViewById<AppCompatTextView>(ViewIds.text_about_title).let {
                // Text layout is computed in the background and setTextFuture waits for it at the
                // next measure; the metrics params come from this same view so the precomputed
                // text matches its styling.
                it.setTextFuture(
                    PrecomputedTextCompat.getTextFuture(
                        data.text,
                        TextViewCompat.getTextMetricsParams(it),
                        null
                    )
                )
            }
        }
    }

    class TextViewHolder(view: View) : BaseViewHolder<TextInfo>(view) {
        override fun bind(data: TextInfo) {
            itemView.findViewById<AppCompatTextView>(ViewIds.text_about_text).let {
                it.setTextFuture(
                    PrecomputedTextCompat.getTextFuture(
                        data.text,
                        TextViewCompat.getTextMetricsParams(it),
                        null
                    )
                )
            }
        }
    }

    class TitleAndTextViewHolder(view: View) :
        BaseViewHolder<TitleAndTextInfo>(view) {

        @Suppress("DEPRECATION")
        override fun bind(data: TitleAndTextInfo) {
            // Two spaces follow the colon. For title "Age" and text "27" the string is "Age:  27"
            // (length 8): the font span covers 0 to 4, "Age:", and the link span below covers 8
            // minus 2 = 6 to 8, just "27".
            val text = SpannableString("${data.title}:  ${data.text}")
            // The title together with its colon is drawn in the medium font
            text.setSpan(
                TypefaceSpan("sans-serif-medium"),
                0,
                data.title.length + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // Only items with an onClick get a link span over the text part; the title and the
            // separator are never clickable.
            data.onClick?.let { action ->
                text.setSpan(
                    ClickableLinkSpan(action, itemView),
                    text.length - data.text.length,
                    text.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // Without a LinkMovementMethod the TextView does not route taps to the
                // ClickableSpan.
                itemView.findViewById<AppCompatTextView>(ViewIds.text_about_title_and_text).movementMethod =
                    LinkMovementMethod()
            }
            itemView.findViewById<AppCompatTextView>(ViewIds.text_about_title_and_text).let {
                it.setTextFuture(
                    PrecomputedTextCompat.getTextFuture(
                        text,
                        TextViewCompat.getTextMetricsParams(it),
                        null
                    )
                )
            }
        }

        /**
         * Holds the view only to resolve the link color from its context.
         */
        class ClickableLinkSpan(private val action: () -> Unit, private val view: View) :
            ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                // Replaces the default link look of ClickableSpan: fixed deep_sky_blue color and
                // no underline.
                ds.color = ContextCompat.getColor(view.context, R.color.deep_sky_blue)
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) = action()
        }
    }

    class ChannelViewHolder(view: View) : BaseViewHolder<ChannelInfo>(view) {
        override fun bind(data: ChannelInfo) {
            val requestOptions =
                RequestOptions.bitmapTransform(
                    CircleCropTransform(
                        TransformationUtils.toDp(1),
                        ResourcesCompat.getColor(
                            itemView.resources,
                            R.color.image_border,
                            itemView.context?.theme
                        )
                    )
                )

            val thumbnailRequest = Glide.with(itemView)
                .load(R.drawable.img_placeholder_circle)
                .apply(requestOptions)

            with(Glide.with(itemView)) {
                load(data.imageUrl)
                    .thumbnail(thumbnailRequest)
                    .apply(requestOptions)
                    .into(itemView.findViewById<ImageView>(ViewIds.image))
            }
            itemView.findViewById<TextView>(ViewIds.text_type).text =
                itemView.resources.getString(R.string.channel)
            itemView.findViewById<TextView>(ViewIds.text_title).text = data.title
            itemView.setOnClickListener { onChannelClick(data, it) }
            itemView.findViewById<FollowView>(ViewIds.follow_view).isSelected = data.isSelected
            itemView.findViewById<FollowView>(ViewIds.follow_view)
                .setOnClickListener { onChannelFollowClick(data, it) }
        }

        private fun onChannelClick(data: ChannelInfo, view: View) {
            data.onClick()
        }

        private fun onChannelFollowClick(data: ChannelInfo, view: View) {
            data.onFollowClick(view as FollowView)
        }
    }

    class LinksViewHolder(view: View) : BaseViewHolder<LinksInfo>(view) {
        override fun bind(data: LinksInfo) {
            // A missing URL hides its button; a present one shows it again and sets the listener,
            // so a recycled holder does not keep a button hidden on an earlier bind.
            data.globalUrl?.let {
                itemView.findViewById<ImageView>(ViewIds.btn_link_global).visibility = View.VISIBLE
                // Inside the listener, it is the non-null URL captured by let and v is the tapped
                // button.
                itemView.findViewById<ImageView>(ViewIds.btn_link_global).setOnClickListener { v ->
                    onGlobalLinkClick(
                        data,
                        it,
                        v
                    )
                }
            } ?: run {
                itemView.findViewById<ImageView>(ViewIds.btn_link_global).setGoneIf()
            }

            data.facebookUrl?.let {
                itemView.findViewById<ImageView>(ViewIds.btn_link_facebook).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(ViewIds.btn_link_facebook).setOnClickListener { v ->
                    onFacebookLinkClick(
                        data,
                        it,
                        v
                    )
                }
            } ?: run {
                itemView.findViewById<ImageView>(ViewIds.btn_link_facebook).setGoneIf()
            }

            data.twitterUrl?.let {
                itemView.findViewById<ImageView>(ViewIds.btn_link_twitter).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(ViewIds.btn_link_twitter).setOnClickListener { v ->
                    onTwitterLinkClick(
                        data,
                        it,
                        v
                    )
                }
            } ?: run {
                itemView.findViewById<ImageView>(ViewIds.btn_link_twitter).setGoneIf()
            }
        }

        /**
         * The three link handlers all pass their URL to the same onLinkClick, so the receiver
         * tells the links apart only by URL.
         */
        private fun onGlobalLinkClick(data: LinksInfo, url: String, view: View) {
            data.onLinkClick(url)
        }

        private fun onFacebookLinkClick(data: LinksInfo, url: String, view: View) {
            data.onLinkClick(url)
        }

        private fun onTwitterLinkClick(data: LinksInfo, url: String, view: View) {
            data.onLinkClick(url)
        }
    }

    companion object {
        /**
         * Values must stay distinct, since they are the only link between getItemViewType and
         * onCreateViewHolder.
         */
        private const val VIEW_TYPE_PROGRAM = 0
        private const val VIEW_TYPE_TITLE = 1
        private const val VIEW_TYPE_TEXT = 2
        private const val VIEW_TYPE_TITLE_AND_TEXT = 3
        private const val VIEW_TYPE_CHANNEL = 4
        private const val VIEW_TYPE_LINKS = 5
    }
}
