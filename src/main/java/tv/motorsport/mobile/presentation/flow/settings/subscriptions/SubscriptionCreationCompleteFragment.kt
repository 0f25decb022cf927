/*
 * Inflates a static confirmation layout and wires its done button to move back up the navigation
 * graph; the screen keeps no state of its own and loads no data.
 */
package tv.motorsport.mobile.presentation.flow.settings.subscriptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.android.synthetic.main.fragment_subscription_created.*
import tv.motorsport.mobile.R
import tv.motorsport.mobile.presentation.common.base.fragment.ViewFragment

class SubscriptionCreationCompleteFragment : ViewFragment() {

    /**
     * The view is inflated with attachToRoot set to false, as fragments require; the framework
     * attaches it to the container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_subscription_created, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The single exit from this screen; navigating up is the only action taken.
        doneBtn.setOnClickListener {
            getNavController().navigateUp()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
