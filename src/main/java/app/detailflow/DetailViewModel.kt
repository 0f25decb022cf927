/*
 * Loads detail-screen data for a program, racing series or channel and publishes it through two
 * observable holders. loadInfo streams the content group into infoFlow; getCarousels first reads
 * the premium unlock flag, then pairs it with each carousel emission into carouselsFlow.
 */
package app.detailflow

import episode.MediaUseCase
import user.UserUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.base.BaseViewModel
import app.livedata.MutableLiveStateData
import tv.motorsport.mobile.domain.entity.ContentType
import app.home.model.Carousel2
import app.home.model.ContentItem
import app.content.ContentGroup

class DetailViewModel(private val mediaUseCase: MediaUseCase, private val userUseCase: UserUseCase) : BaseViewModel() {

    val infoFlow = MutableLiveStateData<ContentGroup>()
    /**
     * Holds the premium flag, the carousel list and the child episodes; the third slot is null for
     * racing series.
     */
    val carouselsFlow = MutableLiveStateData<Triple<Boolean, List<Carousel2>, List<ContentItem>?>>()

    fun getCarousels(id: Int, type: ContentType): Job = launch {
        try {
            // Runs on the Default dispatcher and is awaited at once, so every posted triple
            // carries this one value, read before any fetch starts.
            val isPremiumUnlocked = async(Dispatchers.Default) {
                userUseCase.isPremiumContentUnlocked()
            }.await()
            when (type){
                ContentType.PROGRAM -> mediaUseCase.fetchProgram(id).collect {
                    carouselsFlow.postData(Triple(isPremiumUnlocked, it.carousels, it.childEpisodes))
                }

                ContentType.RACING_SERIES -> mediaUseCase.getRacingSeriesCarousels(id).collect {
                    carouselsFlow.postData(Triple(isPremiumUnlocked, it, null))
                }

                ContentType.CHANNEL -> mediaUseCase.fetchChannel(id).collect {
                    carouselsFlow.postData(Triple(isPremiumUnlocked, it.carousels, it.childEpisodes))
                }
            }
        } catch (ex: Exception) {
            // Failures from the premium check or any fetch end the coroutine here; this path never
            // posts a loading state first.
            carouselsFlow.setError(ex)
        }
    }

    fun loadInfo(id: Int, type: ContentType): Job = launch {
        withContext(Dispatchers.Default) {
            when (type) {
                ContentType.PROGRAM -> mediaUseCase.getProgram(id)
                ContentType.RACING_SERIES ->  mediaUseCase.getRacingSeries(id)
                ContentType.CHANNEL -> mediaUseCase.getChannel(id)
            }.onStart {
                infoFlow.postLoading()
            }.catch {
                infoFlow.postError(it as Exception)
            }.collect { contentGroup ->
                infoFlow.postData(contentGroup)
            }
        }
    }
}
