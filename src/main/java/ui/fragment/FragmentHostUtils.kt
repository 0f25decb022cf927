package ui.fragment

import androidx.fragment.app.Fragment
import app.base.ToggleableHost

/**
 * If neither the parent fragment nor the activity implements ToggleableHost, nothing happens.
 */
fun Fragment.updateHostLoading(loading: Boolean) {
    // The parent fragment is used as host if it is one, else the activity.
    (parentFragment as? ToggleableHost
        ?: (activity as? ToggleableHost))
        ?.setLoading(loading)
}
