/*
 * Base for flow screens, adding a status bar color helper that acts only when the host activity is
 * MainActivity.
 */
package tv.motorsport.mobile.presentation.common.base.fragment

import android.os.Build
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import tv.motorsport.mobile.presentation.MainActivity

abstract class FlowFragment(@LayoutRes contentLayoutId: Int = 0) : BaseFragment(contentLayoutId) {

    protected fun setStatusBarColor(@ColorRes colorId: Int, isContentDark: Boolean = false) {
        (activity as? MainActivity)?.apply {
            // On API 23 and up it sets the color and, when isContentDark is true, the light status
            // bar flag for dark icons; assigning 0 clears all other visibility flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.statusBarColor = ContextCompat.getColor(this, colorId)
                window.decorView.systemUiVisibility = if (isContentDark) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else 0
            }
        }
    }
}
