/*
 * Holds the selected id in a state flow; a collector gets the current id at once and then each
 * change.
 */
package control

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Shared between the screens' view models: the item last selected in one of them.
 */
class Controller {

    private val selected = MutableStateFlow<Long?>(null)

    /** The id of the item last selected; null before any selection. */
    val selectedItem: StateFlow<Long?> = selected

    fun selectItem(id: Long) {
        // A StateFlow skips a value equal to the current one, so selecting the same id twice
        // notifies collectors only once.
        selected.value = id
    }
}
