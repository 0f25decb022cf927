/*
 * prepare sets the activity window's soft-input state to hidden and also calls hideKeyboard;
 * restore only sets the state back to visible.
 */
package app.extensions

import android.app.Activity
import android.view.WindowManager
import extensions2.hideKeyboard

/**
 * Prepares the activity for a results screen (keyboard hidden) and restores it for typing.
 */
object ActivityHelper {
    fun prepare(activity: Activity) {
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        activity.hideKeyboard()
    }

    fun restore(activity: Activity) {
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }
}
