package tv.motorsport.mobile.presentation.common.base.fragment

import androidx.navigation.fragment.NavHostFragment
import host.ToggleableHost
import hostutils.updateHostEnabled

class MyNavHostFragment : NavHostFragment(), ToggleableHost {
    /**
     * Lets child fragments toggle the host the same way BaseFragment does.
     */
    override fun setLoading(enabled: Boolean) {
        updateHostEnabled(enabled)
    }
}
