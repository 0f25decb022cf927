/*
 * Hosts the premium content flow: onCreateView inflates its layout without attaching it to the
 * container, and onViewCreated wires the back button to move up one destination in this fragment's
 * navigation controller.
 */
package tv.motorsport.mobile.presentation.flow.episode.premium_content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.navigation.fragment.findNavController
import tv.motorsport.mobile.R
import tv.motorsport.mobile.presentation.common.base.fragment.FlowFragment

class PremiumContentFlowFragment : FlowFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireView works here because onCreateView has already returned the layout, and that
        // layout must contain a backButton ImageView or this lookup fails.
        requireView().findViewById<ImageView>(R.id.backButton).setOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_flow_premium_content, container, false)
    }
}
