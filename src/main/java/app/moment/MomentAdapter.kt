/*
 * Shows video moments as cards and marks the ones whose period contains the current playback
 * position. setMoments swaps in a new list and updateActiveState recomputes each moment's isActive
 * flag; both then redraw every row. The view holder reads that flag to show the play marker. Each
 * card loads a rounded, bordered thumbnail with a placeholder and shows category, name, length as
 * mm:ss and the period as hh:mm:ss. Tapping a row passes its moment to the callback.
 */
package app.moment

import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import base.BaseViewHolder
import extensions2.inflateLayout
import extensions2.setVisibleIf
import com.bumptech.glide.Glide as GlideApp
import kotlinx.android.synthetic.main.item_video_moment.view.*
import time.PeriodTime
import countdown.BorderedRoundedTransformation as RoundedBorderTransformation
import tv.motorsport.mobile.R
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

class MomentAdapter(private val callback: (MomentVO) -> Unit) : RecyclerView.Adapter<MomentAdapter.MomentViewHolder>() {

    /**
     * The adapter keeps this list by reference, so updateActiveState changes the caller's own
     * MomentVO objects.
     */
    private var moments: List<MomentVO> = emptyList()
    fun setMoments(moments: List<MomentVO>) {
        this.moments = moments
        notifyDataSetChanged()
    }

    /**
     * Turns the position into whole seconds before the test, so 90500 ms checks second 90, then
     * redraws all rows so play markers move.
     */
    fun updateActiveState(currentPositionMillis: Long) {
        this.moments.forEach {
            it.isActive = it.periodTime.contains(TimeUnit.MILLISECONDS.toSeconds(currentPositionMillis))
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            MomentViewHolder(parent.inflateLayout(R.layout.item_video_moment, false))

    override fun onBindViewHolder(holder: MomentViewHolder, position: Int) {
        holder.bind(moments[position])
        holder.itemView.setOnClickListener {
            callback(moments[position])
        }
    }

    override fun getItemCount(): Int = moments.size

    class MomentViewHolder(view: View) : BaseViewHolder<MomentVO>(view) {
        /**
         * Pads each number to at least two digits: 5 becomes 05, while 125 stays 125.
         */
        private val timeFormat = DecimalFormat("00")
        override fun bind(data: MomentVO) {
            val borderRadius = itemView.resources.getDimensionPixelOffset(R.dimen.dp_2)
            val borderSize = itemView.resources.getDimensionPixelSize(R.dimen.border_size)
            val borderColor = ResourcesCompat.getColor(itemView.resources, R.color.image_border, itemView.context.theme)
            val requestOptions = RequestOptions().override(
                    itemView.mom_pic_iv.measuredWidth,
                    itemView.mom_pic_iv.measuredHeight
            ).centerCrop().transform(RoundedBorderTransformation(borderRadius, borderSize, borderColor))

            // The placeholder uses the same options, so it gets the same size, crop and rounded
            // border as the real thumbnail.
            val thumbnail = Glide.with(itemView.context)
                    .load(R.drawable.img_placeholder_rectangle).apply(requestOptions)

            GlideApp.with(itemView.context)
                    .load(data.thumbnailUrl)
                    .apply(requestOptions)
                    .thumbnail(thumbnail)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(itemView.mom_pic_iv)
            itemView.mom_desc_tv.text = data.category
            itemView.mom_name_tv.text = data.name
            // Length in seconds: for example, start 30 and end 155 give 125, which shows as 02:05.
            val durationSecs = data.periodTime.end - data.periodTime.start
            itemView.mom_duration_tv.text = String.format("%s:%s",
                    timeFormat.format(durationSecs / 60),
                    timeFormat.format(durationSecs % 60)
            )
            itemView.mom_time_range_tv.text = formatPeriod(data.periodTime)
            setVisibleIf(itemView.status_play, data.isActive)
        }

        /**
         * Both ends are seconds, so each is converted to milliseconds for formatDuration.
         */
        private fun formatPeriod(periodTime: PeriodTime): String {
            return String.format("%s - %s",
                    formatDuration(TimeUnit.SECONDS.toMillis(periodTime.start.toLong())),
                    formatDuration(TimeUnit.SECONDS.toMillis(periodTime.end.toLong()))
            )
        }

        /**
         * Splits the time into hours, minutes past the hour and seconds past the minute; 3725000
         * ms gives 01:02:05.
         */
        private fun formatDuration(milliseconds: Long): String {
            val hours = TimeUnit.MILLISECONDS.toHours(milliseconds)
            val minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds) - TimeUnit.HOURS.toMinutes(hours)
            val seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliseconds))
            return timeFormat.format(hours).plus(":")
                    .plus(timeFormat.format(minutes)).plus(":")
                    .plus(timeFormat.format(seconds))
        }
    }
}
