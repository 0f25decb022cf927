/*
 * Base fragment with helpers that hand off to other apps; when no app can handle the intent, the
 * user sees a short app-not-found toast.
 */
package tv.motorsport.mobile.presentation.common.base.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.annotation.LayoutRes
import tv.motorsport.mobile.R

abstract class ViewFragment(@LayoutRes contentLayoutId: Int = 0) : BaseFragment(contentLayoutId) {

    /**
     * Opens an activity that handles the view action intent of given [uri]
     */
    fun openUri(uri: Uri) {
        // Only ActivityNotFoundException is caught; other failures still propagate.
        try {
            startActivity(Intent(Intent.ACTION_VIEW).apply { data = uri })
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), R.string.app_not_found, Toast.LENGTH_SHORT).show()
        }
    }

    fun openSupportEmail() {
        try {
            // ACTION_MAIN with CATEGORY_APP_EMAIL opens an email app's main screen, with no
            // recipient or text filled in.
            startActivity(Intent(Intent.ACTION_MAIN).apply {
                addCategory(Intent.CATEGORY_APP_EMAIL)
            })
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), R.string.app_not_found, Toast.LENGTH_SHORT).show()
        }
    }
}
