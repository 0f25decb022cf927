/*
 * A clickable horizontal settings row with an icon, a title and an optional description,
 * configured from XML attributes. init first inflates the row layout and applies the theme's
 * selectable background, then reads the attributes, because applying them looks up children that
 * only exist after inflation. The icon tint and the title text colour share one colour attribute.
 * The description goes through a property that hides its text view when the value is blank.
 */
package tv.motorsport.mobile.presentation.common.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import extensions2.gone
import extensions2.visible
import tv.motorsport.mobile.R.id as ViewIds
import tv.motorsport.mobile.R

class SettingsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val viewCache = mutableMapOf<Int, View>()

    init {
        initView()
        attrs?.let { applyAttributes(it) }
    }

    /**
     * Applies XML attributes
     */
    private fun applyAttributes(attributeSet: AttributeSet) {
        // Indices 2, 0, 1 and 3 are read as title, description, icon and colour. The colour falls
        // back to black when unset, and recycle returns the array once the values are applied.
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.SettingsItemView)
        val title = typedArray.getString(2)
        val description = typedArray.getString(0)
        val icon = typedArray.getDrawable(1)
        val color = typedArray.getColor(3, Color.BLACK)

        findCachedView<ImageView>(ViewIds.settingsItemIcon).setImageDrawable(icon)
        findCachedView<ImageView>(ViewIds.settingsItemIcon).setColorFilter(color)
        findCachedView<TextView>(ViewIds.settingsItemTitle).text = title
        findCachedView<TextView>(ViewIds.settingsItemTitle).setTextColor(color)
        this.description = description
        typedArray.recycle()
    }

    private fun initView() {
        orientation = HORIZONTAL
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        LayoutInflater.from(context).inflate(R.layout.view_settings_item, this, true)
        setupRipple()
    }

    private fun setupRipple() {
        isClickable = true
        context.obtainStyledAttributes(
            intArrayOf(R.attr.selectableItemBackground)
        ).apply {
            // Resolves the theme's selectableItemBackground to a resource id, defaulting to 0 when
            // it is missing, and uses it as the row's ripple background.
            setBackgroundResource(getResourceId(0, 0))
        }.recycle()
    }

    /**
     * Description helper
     */
    var description: String?
        get() = findCachedView<TextView>(ViewIds.tv_description).text.toString()
        set(value) {
            // Null, empty or whitespace-only values hide the text view without changing its text;
            // any other value shows the view and sets the text.
            if (value.isNullOrBlank()) {
                findCachedView<TextView>(ViewIds.tv_description).gone()
            } else {
                findCachedView<TextView>(ViewIds.tv_description).visible()
                findCachedView<TextView>(ViewIds.tv_description).text = value
            }
        }

    @Suppress("UNCHECKED_CAST")
    private fun <T: View> findCachedView(@IdRes id: Int): T {
        return viewCache.getOrPut(id) {
            // Each id is looked up once and then served from the cache; the !! throws when the
            // inflated row layout lacks that id.
            findViewById<T>(id)!!
        } as T
    }

    companion object {
        private val quotes = listOf(
            "It's alive! It's alive!",
            "I'm gonna make you an offer you can't refuse",
            "May the Force be with you",
            "You talking to me?",
            "I love the smell of napalm in the morning!",
            "Yippee ki-yay",
            "Bond. James Bond",
            "I'll be back",
            "Houston, we have a problem",
            "Elementary, my dear Watson",
            "Hasta la vista, baby",
            "A martini. Shaken, not stirred.")
    }
}
