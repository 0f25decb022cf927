/*
 * Shows the about page for the region held by the settings view model, and loads it again each
 * time that region is emitted. The view model is shared with the parent fragment, so this fragment
 * must be hosted inside a fragment that owns it.
 */
package tv.motorsport.mobile.presentation.flow.settings.about

import android.os.Bundle
import android.view.View
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.model.RegionVO as Region
import tv.motorsport.mobile.presentation.common.base.fragment.WebViewFragment
import app.profile.nav.SettingsViewModel

class AboutUsFragment : WebViewFragment() {

    private val settings: SettingsViewModel by sharedViewModel(from = { requireParentFragment() })

    private fun openAboutUsForRegion(region: Region) {
        // Regional subdomain prefix of the site
        val subdomain = when (region.nameShort) {
            "europe" -> "eu."
            "bl" -> "bl."
            "fr" -> "fr."
            "ru" -> "ru."
            "uk" -> "uk."

            else -> ""
        }

        // Any short name not listed gets no prefix, so the page loads from the main domain.
        val aboutUsPageUrl = "https://${subdomain}motorsport.tv/mobile/about-us"

        loadPage(aboutUsPageUrl)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with the view's lifecycle owner stops page loads once the view is destroyed.
        settings.selectedRegion.observe(viewLifecycleOwner) { region ->
            openAboutUsForRegion(region)
        }
    }
}
