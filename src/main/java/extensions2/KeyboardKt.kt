/*
 * Closes the soft keyboard through the input method service. The extension does the work, and the
 * top-level function and the object method both call it.
 */
package extensions2

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Hides the soft keyboard from the focused view (or the window's root view); a null activity does
 * nothing.
 */
fun Activity?.hideKeyboard() {
	val activity = this ?: return
	val view = activity.currentFocus ?: View(activity)
	(activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
		.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * The JVM name stops this function from clashing with the extension, which also becomes a static
 * hideKeyboard(Activity) in KeyboardKt.
 */
@JvmName("hideKeyboardOf")
fun hideKeyboard(activity: Activity?) = activity.hideKeyboard()

object KeyboardUtils {
	fun hideKeyboard(activity: Activity?) = activity.hideKeyboard()
}
