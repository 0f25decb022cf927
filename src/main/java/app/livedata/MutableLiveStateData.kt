package app.livedata

import com.github.kittinunf.result.Result
import logging.LoggerFactory
import kotlinx.coroutines.Deferred

class MutableLiveStateData<T> : ObservableStateLiveData<T>() {

	//region POSTS
	/**
	 * Stamp current LiveData's value with LOADING status
	 * - If Fragment is visible in foreground, observers will get UI state change
	 * - if Fragment is in background, observers will get UI state change once they become active again
	 */
	public fun postLoading() = postValue(Resource.loading())

	/**
	 * Stamp current LiveData's value with a given data and SUCCESS status
	 * - If Fragment is visible in foreground, observers will get UI state change
	 * - if Fragment is in background, observers will get UI state change once they become active again
	 */
	fun postData(data: T) = postValue(Resource.success(data))

	/**
	 * Stamp current LiveData's value with an error and ERROR status
	 * - If Fragment is visible in foreground, observers will get UI state change
	 * - if Fragment is in background, observers will get UI state change once they become active again
	 */
	fun postError(error: Exception) {
		// Every posted error is logged before it reaches observers.
		LoggerFactory.log(error)
		postValue(Resource.error(error))
	}

	/**
	 * Stamps LOADING, then SUCCESS with the value produced by `sourceBlock`,
	 * or ERROR if getting that value throws
	 */
	fun postDeferredData(sourceBlock: () -> Result<T, Exception>) {
		// LOADING is posted before the block runs, so observers see it even if the block throws.
		this.postLoading()
		try {
			// get() either returns the value or throws; a throw from it or from sourceBlock lands in
			// the catch below.
			postData(sourceBlock().get())
		} catch (error: Exception) {
			postError(error)
		}
	}

	/**
	 * Stamps LOADING, awaits the Deferred produced by `sourceBlock`,
	 * then stamps SUCCESS with its value or ERROR if getting that value throws
	 */
	suspend fun smartDeferredPostData(sourceBlock: () -> Deferred<Result<T, Exception>>) {
		// LOADING is posted before awaiting, so observers see it while the Deferred is pending.
		this.postLoading()

		//When coroutine fully finishes, stamp the LiveData with data
		sourceBlock().await().let { result ->
			try {
				// The catch covers only getting the value; an exception from sourceBlock() or
				// await() itself escapes this function.
				postData(result.get())

				//Catch value error & stamp UI with Error
			} catch (error: Exception) {
				postError(error)
			}
		}
	}
	//endregion

	//region SETS
	/**
	 * Stamp current LiveData's value with LOADING status
	 * - If Fragment is visible in foreground, observers will instantly get UI state change
	 * - if Fragment is in background, observers will get UI state change once they become active again
	 */
	fun setLoading() = setValue(Resource.loading())

	/**
	 * Stamp current LiveData's value with a given data and SUCCESS status
	 * - If Fragment is visible in foreground, observers will instantly get UI state change
	 * - if Fragment is in background, observers will get UI state change once they become active again
	 */
	fun setData(data: T) = setValue(Resource.success(data))

	/**
	 * Stamp current LiveData's value with an error and ERROR status
	 * - If Fragment is visible in foreground, observers will instantly get UI state change
	 * - if Fragment is in background, observers will get UI state change once they become active again
	 */
	fun setError(error: Exception) {
		// Unlike postError, setValue must be called on the main thread.
		LoggerFactory.log(error)
		setValue(Resource.error(error))
	}
	//endregion
}
