/*
 * A MaterialButton that styles itself in code as a follow toggle. It takes its colors from the
 * follow_btn resources, uses 14sp centered text and sets a 120 by 40 minimum size through dipToPx.
 * These values are set after super, so they take precedence over the same attributes given in XML.
 */
package tv.motorsport.mobile.presentation.common.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import tv.motorsport.mobile.R
import extensions2.dipToPx

class FollowView : MaterialButton {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        backgroundTintList = ContextCompat.getColorStateList(context, R.color.follow_btn_bkg)
        setStrokeColorResource(R.color.follow_btn_stroke_color)
        setTextColor(ContextCompat.getColorStateList(context, R.color.follow_btn_text_color))
        setStrokeWidthResource(R.dimen.follow_btn_stroke_width)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        minWidth = dipToPx(120).toInt()
        minHeight = dipToPx(40).toInt()
        text = context.getString(R.string.add_to_my_feed)
        gravity = Gravity.CENTER
        isClickable = true
        isFocusable = true
    }

    /**
     * The label follows the selected state: selected shows in_my_feed and unselected shows
     * add_to_my_feed.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        text = if (selected) context.getString(R.string.in_my_feed) else context.getString(R.string.add_to_my_feed)
    }
}
