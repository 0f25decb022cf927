/*
 * Navigation host that forwards loading changes to updateHostLoading, as BaseFragment does.
 */
package tv.motorsport.mobile.presentation.common.base.fragment

import androidx.navigation.fragment.NavHostFragment
import app.base.ToggleableHost
import ui.fragment.updateHostLoading

class MyNavHostFragment : NavHostFragment(), ToggleableHost {
    override fun setLoading(loading: Boolean) {
        updateHostLoading(loading)
    }
}
