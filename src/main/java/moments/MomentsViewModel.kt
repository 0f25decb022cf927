/*
 * Collects an episode's moments from EpisodeUseCase in a coroutine. Each emitted list is mapped to
 * MomentVO and published in state as a success Result. An exception from the flow ends the
 * collection and publishes an error Result instead.
 */
package moments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.moment.MomentVO
import com.github.kittinunf.result.Result
import episode.EpisodeUseCase
import kotlinx.coroutines.launch

/**
 * The moments of an episode, as the moments tab shows them.
 */
class MomentsViewModel(private val episodeUseCase: EpisodeUseCase) : BaseViewModel() {

    private val mutableState = MutableLiveData<Result<List<MomentVO>, Exception>>()
    val state: LiveData<Result<List<MomentVO>, Exception>> = mutableState

    fun loadMoments(episodeId: Int) = launch {
        try {
            episodeUseCase.getEpisodeMoments(episodeId).collect { moments ->
                mutableState.value = Result.success(moments.map {
                    // Only id, name, category, thumbnail and periodTime are carried into each
                    // MomentVO.
                    MomentVO(it.id, it.name, it.category, it.thumbnail, it.periodTime)
                })
            }
        } catch (e: Exception) {
            mutableState.value = Result.error(e)
        }
    }
}
