/*
 * Gives screens a load-once, show-again pattern: load reuses a stored success, while refresh and a
 * forced load always go to the subclass's loadData, which publishes on liveData and fills
 * lastResource.
 */
package app.presentation

import androidx.lifecycle.MutableLiveData
import app.livedata.Resource
import control.Controller
import user.CurrentUserEmitter

/**
 * A view model that loads one piece of data of type [T] and publishes it on [liveData] as
 * Resource<Pair<Boolean, T>>: the Boolean is true on a fresh emission. Subclasses keep the last
 * resource in [lastResource], flagged false, so [load] can hand it out again without a request.
 */
abstract class BaseViewModel<T>(
    protected val controller: Controller,
    protected val currentUserEmitter: CurrentUserEmitter
) : app.base.BaseViewModel() {

    val liveData = MutableLiveData<Resource<Pair<Boolean, T>>>()

    var lastResource: Resource<Pair<Boolean, T>>? = null

    /** Requests the data and publishes loading, then the result or the error, on [liveData]. */
    abstract fun loadData()

    /**
     * Publishes the last loaded data again when there is some and [force] is false; otherwise
     * loads. A stored error is not handed out again: its error was consumed when first shown, so
     * a screen coming back (say after logging in from it) would show nothing; it loads instead.
     */
    fun load(force: Boolean = false) {
        val last = lastResource
        // Example: after a success stored as (false, list), load() sets liveData to that same
        // resource, so observers see false and can tell it from fresh data; load(true) calls
        // loadData instead.
        if (!force && last != null && last.status == Resource.Status.SUCCESS) {
            liveData.value = last
        } else {
            loadData()
        }
    }

    /** Loads again whatever is stored. */
    fun refresh() = loadData()
}
