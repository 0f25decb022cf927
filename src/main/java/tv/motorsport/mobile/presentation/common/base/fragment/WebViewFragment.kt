/*
 * Loads URLs into the fragment_webview WebView and hides its progress bar by polling page progress
 * every 10 ms in the view lifecycle scope, which cancels the poll when the view is destroyed.
 */
package tv.motorsport.mobile.presentation.common.base.fragment

import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.motorsport.mobile.R

abstract class WebViewFragment : ViewFragment(R.layout.fragment_webview) {

    override fun setLoading(loading: Boolean) {
        requireView().findViewById<ProgressBar>(R.id.web_view_progress).visibility = if(loading) View.VISIBLE else View.GONE
    }

    fun loadPage(url: String) = viewLifecycleOwner.lifecycleScope.launch {
        requireView().findViewById<WebView>(R.id.web_view).loadUrl(url)
        delay(10)
        // Poll the page progress until loading has finished
        while (true) {
            if (requireView().findViewById<WebView>(R.id.web_view).progress == 100) {
                setLoading(false)
            }
            // The loop ends only at 100 or more, so a page that never completes keeps polling
            // until the view scope ends.
            if (requireView().findViewById<WebView>(R.id.web_view).progress >= 100) {
                break
            }
            delay(10)
        }
    }
}
