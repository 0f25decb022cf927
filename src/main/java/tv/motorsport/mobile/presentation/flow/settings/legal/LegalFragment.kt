/*
 * Shows the regional legal web page in a web view and loads it again whenever the selected region
 * in the shared settings state changes.
 */
package tv.motorsport.mobile.presentation.flow.settings.legal

import android.os.Bundle
import android.view.View
import app.model.RegionVO as Region
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import tv.motorsport.mobile.presentation.common.base.fragment.WebViewFragment
import app.profile.nav.SettingsViewModel

class LegalFragment : WebViewFragment() {

    private val viewModel: SettingsViewModel by sharedViewModel(from = { requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so loads stop while the view is destroyed and the current
        // region is delivered again when the view is recreated.
        viewModel.selectedRegion.observe(viewLifecycleOwner, ::openLegalPage)
    }

    private fun openLegalPage(region: Region) {
        // Regional sites are served from a subdomain prefix
        val prefix: String = when (region.nameShort) {
            "bl" -> "bl."
            "fr" -> "fr."
            "ru" -> "ru."
            "uk" -> "uk."
            "europe" -> "eu."
            else -> ""
        }
        // For example, "uk" loads from the uk. subdomain, and an unknown short name loads from the
        // host with no prefix.
        loadPage("https://${prefix}videosite.example/mobile/legal")
    }
}
