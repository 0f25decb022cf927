/*
 * Exposes LiveData of Resource values; observeState forwards to LiveData.observe, so the lifecycle
 * rules are unchanged.
 */
package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

open class ObservableStateLiveData<T> : LiveData<Resource<T>>() {

	/**
	 * Observes state changes with a StateObserver
	 */
	fun observeState(owner: LifecycleOwner, observer: Observer<Resource<T>>) =
			super.observe(owner, observer)
}
