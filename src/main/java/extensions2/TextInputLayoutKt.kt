/*
 * Clears a TextInputLayout's error when the user focuses or types into any TextInputEditText found
 * one level inside its direct children. addResetErrorListener puts a focus listener and a text
 * watcher on each such field, and both end in clearError, which sets error to null.
 */
package extensions2

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import androidx.core.view.children

fun TextInputLayout.addResetErrorListener() {
	children.forEach { child ->
		val viewGroup = child as ViewGroup
		for (index in 0 until viewGroup.childCount) {
			(viewGroup.getChildAt(index) as? TextInputEditText)?.run {
				setOnFocusChangeListener { view, hasFocus ->
					resetErrorOnFocus(view, hasFocus)
				}
				addTextChangedListener(
					object : TextWatcher {
						override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
						}

						override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
							this@addResetErrorListener.resetError()
						}

						override fun afterTextChanged(s: Editable?) {
						}
					}
				)
			}
		}
	}
}

fun TextInputLayout.resetError() = clearError()

private fun TextInputLayout.resetErrorOnFocus(view: View, hasFocus: Boolean) {
	if (hasFocus) clearError()
}

private fun TextInputLayout.clearError() {
	error = null
}
