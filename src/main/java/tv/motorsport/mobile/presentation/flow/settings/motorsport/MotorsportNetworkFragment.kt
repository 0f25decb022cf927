/*
 * Shows a fixed page of network brand logos, where each logo opens its own site. Inflation is
 * followed by binding: once the view exists, every logo ImageView is looked up by id and given a
 * click handler tied to one URL string resource. Nothing is shared between clicks; each tap builds
 * and starts a fresh view intent.
 */
package tv.motorsport.mobile.presentation.flow.settings.motorsport

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import tv.motorsport.mobile.R
import tv.motorsport.mobile.presentation.common.base.fragment.ViewFragment
import tv.motorsport.mobile.R.id as ViewIds

class MotorsportNetworkFragment : ViewFragment() {

    /**
     * Passing false for attachToRoot leaves attaching the inflated view to the fragment framework.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(
            R.layout.fragment_motorsport,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindLogoLinks()
    }

    /**
     * Runs only after the view exists, since requireView throws while there is no view. Each logo
     * id in the layout pairs with exactly one URL resource here, so a new logo needs both a layout
     * entry and a line here.
     */
    private fun bindLogoLinks() {
        requireView().findViewById<ImageView>(ViewIds.logo_motorsport).also {
            it.setLogoClickListener(R.string.url_motorsport_full)
        }
        requireView().findViewById<ImageView>(ViewIds.logo_autosport).also {
            it.setLogoClickListener(R.string.url_autosport)
        }
        requireView().findViewById<ImageView>(ViewIds.logo_motor1).also {
            it.setLogoClickListener(R.string.url_motor1)
        }
        requireView().findViewById<ImageView>(ViewIds.logo_ms_live).also {
            it.setLogoClickListener(R.string.url_motorsport_live)
        }
        requireView().findViewById<ImageView>(ViewIds.logo_images).also {
            it.setLogoClickListener(R.string.url_motorsport_images)
        }
        requireView().findViewById<ImageView>(ViewIds.logo_gallery).also {
            it.setLogoClickListener(R.string.url_motorsport_gallery)
        }
        requireView().findViewById<ImageView>(ViewIds.logo_gp).also {
            it.setLogoClickListener(R.string.url_piola)
        }
        requireView().findViewById<ImageView>(ViewIds.logo_ms_pro).also {
            it.setLogoClickListener(R.string.url_motorsport_pro)
        }
        requireView().findViewById<ImageView>(ViewIds.logo_f1).also {
            it.setLogoClickListener(R.string.url_f1_racing)
        }
    }

    /**
     * The resource id is kept in the listener and resolved with getString only at click time, so
     * the text comes from the current configuration's resources.
     */
    private fun ImageView.setLogoClickListener(urlStringId: Int) {
        setOnClickListener {
            // An ACTION_VIEW intent with a parsed web URI lets the system choose which installed
            // app handles the link.
            Intent(Intent.ACTION_VIEW).apply {
                openUri(Uri.parse(getString(urlStringId)))
                startActivity(this)
            }
        }
    }
}
