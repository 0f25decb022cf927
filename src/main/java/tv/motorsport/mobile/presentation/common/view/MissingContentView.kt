/*
 * A placeholder panel that starts hidden and is revealed by show with an optional circular image,
 * a title, a description and up to two buttons. The layout is inflated once in init, and every
 * child lookup goes through findCachedView, so repeated show calls reuse the same views. Each
 * button runs the callback of the Action passed for it, or is hidden with its listener cleared
 * when none is given.
 */
package tv.motorsport.mobile.presentation.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.android.material.button.MaterialButton
import extensions2.gone
import extensions2.visible
import tv.motorsport.mobile.R.id as ViewIds
import tv.motorsport.mobile.R

open class MissingContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewCache = mutableMapOf<Int, View>()

    init {
        // The panel starts hidden so it only appears once show runs, which calls visible as its
        // last step.
        gone()

        inflate(context, R.layout.layout_missing_content, this)
    }

    /**
     * Shows the view
     */
    fun show(
        @DrawableRes image: Int?,
        @StringRes title: Int?,
        @StringRes description: Int?,
        accentAction: Action? = null,
        simpleAction: Action? = null
    ) {
        // Image
        image?.let { findCachedView<ImageView>(ViewIds.missingContentImage)
                .let { imageView ->
                    Glide.with(this)
                        .load(it)
                        .transform(CircleCrop())
                        .into(imageView) }
        }

        // Title
        findCachedView<TextView>(ViewIds.missingContentTitle).text = title?.let { resources.getString(it) }

        // Description
        findCachedView<TextView>(ViewIds.missingContentDescription).text = description?.let { resources.getString(it) }

        // Accent action
        if (accentAction == null) {
            // A null action hides the button and drops its listener, so a click handler left from
            // an earlier show call cannot fire.
            findCachedView<MaterialButton>(ViewIds.btn_action_accent).gone()
            findCachedView<MaterialButton>(ViewIds.btn_action_accent).setOnClickListener(null)
        } else {
            findCachedView<MaterialButton>(ViewIds.btn_action_accent).text = accentAction.title
            findCachedView<MaterialButton>(ViewIds.btn_action_accent).setOnClickListener { onAccentClick(accentAction, it) }
            findCachedView<MaterialButton>(ViewIds.btn_action_accent).visible()
        }

        // Simple action
        if (simpleAction == null) {
            findCachedView<MaterialButton>(ViewIds.btn_action_simple).gone()
            findCachedView<MaterialButton>(ViewIds.btn_action_simple).setOnClickListener(null)
        } else {
            findCachedView<MaterialButton>(ViewIds.btn_action_simple).text = simpleAction.title
            findCachedView<MaterialButton>(ViewIds.btn_action_simple).setOnClickListener { onSimpleClick(simpleAction, it) }
            findCachedView<MaterialButton>(ViewIds.btn_action_simple).visible()
        }

        // The panel is revealed only after every child is filled; a null image leaves the image
        // view as it was, while a null title or description sets empty text.
        visible()
    }

    private fun onAccentClick(action: Action, view: View) {
        action.callback.invoke()
    }

    private fun onSimpleClick(action: Action, view: View) {
        action.callback.invoke()
    }

    /**
     * Holds the button label and the no-argument callback run when that button is tapped.
     */
    class Action(val title: String, val callback: () -> Unit)

    @Suppress("UNCHECKED_CAST")
    private fun <T: View> findCachedView(@IdRes id: Int): T {
        /**
         * getOrPut runs the lookup only for an id not yet cached; the !! throws if the inflated
         * layout has no child with that id, and a wrong type argument fails at the cast where the
         * result is used.
         */
        return viewCache.getOrPut(id) {
            findViewById<T>(id)!!
        } as T
    }
}
