package ui.fragment

import androidx.fragment.app.Fragment
import host.ToggleableHost

/**
 * If neither the parent fragment nor the activity implements ToggleableHost, nothing happens.
 */
fun Fragment.updateHostEnabled(enable: Boolean) {
    // The parent fragment is used as host if it is one, else the activity.
    (G() as? ToggleableHost
        ?: (o() as? ToggleableHost))
        ?.setEnabled(enable)
}
