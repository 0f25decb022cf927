package extensions2

import android.view.View
import androidx.core.view.isVisible

fun View.setGoneIf(condition: Boolean = true) {
	// setVisibleIf is the inverse of this, and the no-argument call hides the view.
	visibility = if (condition) View.GONE else View.VISIBLE
}

fun View.setInvisibleIf(condition: Boolean = true) {
	visibility = if (condition) View.INVISIBLE else View.VISIBLE
}

fun View.setVisibleIf(condition: Boolean = true) {
	visibility = if (condition) View.VISIBLE else View.GONE
}

fun View.show() = setVisibleIf(true)
fun View.visible() = setVisibleIf(true)
fun View.makeVisible() = setVisibleIf(true)
fun View.hide() = setGoneIf(true)
fun View.gone() = setGoneIf(true)
fun View.invisible() = setInvisibleIf(true)
fun View.showIf(condition: Boolean) = setVisibleIf(condition)

/**
 * Fades the view in (made visible first) or out (gone at the end); nothing runs when it already
 * has the wanted visibility.
 */
fun View.animateVisibility(visible: Boolean, duration: Long = 200) {
	animate().cancel()
	if (isVisible == visible && (!visible || alpha == 1f)) return
	if (visible) {
		if (!isVisible) alpha = 0f
		setVisibleIf(true)
		animate().alpha(1f).setDuration(duration).setListener(null)
	} else {
		animate().alpha(0f).setDuration(duration).withEndAction { setGoneIf(true); alpha = 1f }
	}
}

/** setVisibleIf for callers that pass the view as an argument. */
@JvmName("setVisibleIfOf")
fun setVisibleIf(view: View, condition: Boolean = true) = view.setVisibleIf(condition)

@JvmName("setGoneIfOf")
fun setGoneIf(view: View, condition: Boolean = true) = view.setGoneIf(condition)
