/*
 * Starts loading as soon as it is built: the state turns to loading, each list the use case emits
 * replaces the data, and any exception ends collection with an error state.
 */
package upnext

import app.base.BaseViewModel
import app.home.model.ThumbEpisode
import app.livedata.MutableLiveStateData
import app.livedata.ObservableStateLiveData
import episode.EpisodeUseCase
import kotlinx.coroutines.launch

/**
 * The episodes to watch after [episodeId]; the list comes again when an upcoming live stream among
 * them starts.
 */
class EpisodesViewModel(
    private val episodeId: Int,
    private val episodeUseCase: EpisodeUseCase
) : BaseViewModel() {

    private val mutableEpisodes = MutableLiveStateData<List<ThumbEpisode>>()
    val episodes: ObservableStateLiveData<List<ThumbEpisode>> = mutableEpisodes

    init {
        launch {
            try {
                mutableEpisodes.setLoading()
                // collect returns only when the flow ends, so every later list is applied as it
                // comes.
                episodeUseCase.getUpNext(episodeId).collect { mutableEpisodes.setData(it) }
            } catch (e: Exception) {
                mutableEpisodes.setError(e)
            }
        }
    }
}
