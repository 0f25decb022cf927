/*
 * Loads the followed racing series into liveData, setting loading first, then each emitted list,
 * or an error if the load fails.
 */
package app.viewmodel2

import app.home.model.ThumbRacingSeries
import app.livedata.Resource
import app.presentation.BaseViewModel
import user.CurrentUserEmitter
import episode.MediaUseCase
import control.Controller
import kotlinx.coroutines.launch

class RacingSeriesViewModel(private val mediaUseCase: MediaUseCase,
							controller: Controller,
							currentUserEmitter: CurrentUserEmitter
) : BaseViewModel<List<ThumbRacingSeries>>(controller, currentUserEmitter) {

	override fun loadData() {
		// The view model itself is the coroutine scope
		launch {
			try {
				liveData.value = (Resource.loading())

				mediaUseCase.getFollowedRacingSeries()
						.collect {
							// Observers get each list with first set to true, while lastResource
							// keeps the same list with first set to false.
							Pair(true, it).let { pair ->
								liveData.value = (Resource.success(pair))
								lastResource = (Resource.success(pair.copy(first = false)))
							}
						}
			} catch (e: Exception) {
				// A failure sets lastResource to the error as well, so both lastResource and
				// liveData hold the same error Resource.
				lastResource = (Resource.error(e))
				liveData.value = lastResource
			}
		}
	}
}
