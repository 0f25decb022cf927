/*
 * Loads followed channels and followed programs together and publishes them through the inherited
 * liveData as loading, success or error resources.
 */
package app.programs2

import control.Controller
import app.home.model.ThumbChannel
import app.home.model.ThumbProgram
import app.livedata.Resource
import app.presentation.BaseViewModel as DataViewModel
import user.CurrentUserEmitter
import episode.MediaUseCase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class ProgramsViewModel(
    private val mediaUseCase: MediaUseCase,
    controller: Controller,
    currentUserEmitter: CurrentUserEmitter,
) :
    DataViewModel<Pair<List<ThumbChannel>, List<ThumbProgram>>>(controller, currentUserEmitter) {

    override fun loadData() {
        launch {
            try {
                // Loading is posted before collection starts, so observers see it before any data
                // arrives.
                liveData.setValue(Resource.loading())

                // combine emits a new pair each time either flow emits, once both flows have
                // emitted at least once.
                mediaUseCase
                    .getFollowedChannels()
                    .combine(mediaUseCase.getFollowedPrograms()) { c, p ->
                        c to p
                    }.collect(LoadDataCollector())
            } catch (e: Exception) {
                // An exception from either flow or from the collector ends collection. The error
                // resource is also kept as lastResource.
                lastResource = Resource.error(e)
                liveData.setValue(lastResource)
            }
        }
    }

    private inner class LoadDataCollector : FlowCollector<Pair<List<ThumbChannel>, List<ThumbProgram>>> {
        override suspend fun emit(value: Pair<List<ThumbChannel>, List<ThumbProgram>>) {
            // The Boolean marks a fresh delivery. Live data receives true, while lastResource
            // keeps the same lists with false. A later replay of lastResource can then be told
            // apart from a new emission.
            val s = true to value
            liveData.setValue(Resource.success(s))
            lastResource = Resource.success(s.copy(first = false))
        }
    }
}
