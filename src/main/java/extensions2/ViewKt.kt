package extensions2

import android.view.View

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
