/*
 * Loads one episode's access state into a LiveData for the screen to observe. The load is launched
 * from init, so it runs once for each view model. The state moves to loading, then to either the
 * fetched access or the caught exception.
 */
package access

import app.base.BaseViewModel
import app.livedata.MutableLiveStateData
import app.livedata.ObservableStateLiveData
import app.model.EpisodeAccess
import episode.EpisodeUseCase
import kotlinx.coroutines.launch

/**
 * Whether the user may watch episode [episodeId]: its access state, read once when built.
 */
class AccessViewModel(
    private val episodeId: Int,
    private val episodeUseCase: EpisodeUseCase
) : BaseViewModel() {

    private val mutableAccessState = MutableLiveStateData<EpisodeAccess.AccessState>()
    val accessState: ObservableStateLiveData<EpisodeAccess.AccessState> = mutableAccessState

    init {
        launch {
            try {
                mutableAccessState.setLoading()
                // Only the access part of the fetched info is kept; the rest of the response is
                // dropped here.
                mutableAccessState.setData(episodeUseCase.getEpisodeAccessInfo(episodeId).access)
            } catch (e: Exception) {
                mutableAccessState.setError(e)
            }
        }
    }
}
