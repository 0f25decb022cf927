/*
 * Runs a callback when the keyboard's Done action fires on an EditText; any other action returns
 * false, so it stays unhandled.
 */
package extensions2

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

fun EditText.setOnEditorDoneAction(action: (EditText) -> Unit) {
	setOnEditorActionListener { v, actionId, _ -> onEditorDone(action, v, actionId) }
}

private fun onEditorDone(action: (EditText) -> Unit, v: TextView?, actionId: Int): Boolean {
	if (actionId == EditorInfo.IME_ACTION_DONE) {
		action(v as EditText)
		return true
	}
	return false
}
