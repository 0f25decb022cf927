package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import tv.motorsport.mobile.presentation.common.base.fragment.BaseFragment

/**
 * Every value is a Resource, so observers see status as well as data.
 */
open class ObservableStateLiveData<T> : LiveData<Resource<T>>() {

	/**
	 * Observes state changes with a StateObserver
	 */
	fun observeState(owner: LifecycleOwner, observer: BaseFragment.StateObserver<T>) =
			super.observe(owner, observer)
}
