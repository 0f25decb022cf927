package tv.motorsport.mobile.presentation.common.base.fragment

import androidx.navigation.fragment.NavHostFragment
import app.base.ToggleableHost
import ui.fragment.updateHostEnabled

class MyNavHostFragment : NavHostFragment(), ToggleableHost {
    /**
     * Lets child fragments toggle the host the same way BaseFragment does.
     */
    override fun setLoading(enabled: Boolean) {
        updateHostEnabled(enabled)
    }
}
