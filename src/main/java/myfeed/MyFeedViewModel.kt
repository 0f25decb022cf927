/*
 * Loads the user's feed into LiveData. It first emits loading, then asks on the IO dispatcher
 * whether the user is premium, then pushes one success per list emitted by the feed flow. The
 * latest result is also kept in lastResource, and any exception becomes an error in both places.
 */
package myfeed

import app.home.model.ContentItem
import app.livedata.Resource
import app.presentation.BaseViewModel
import control.Controller
import episode.MediaUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import user.CurrentUserEmitter
import user.UserUseCase

class MyFeedViewModel(
    private val mediaUC: MediaUseCase,
    private val userUC: UserUseCase,
    controller: Controller,
    currentUserEmitter: CurrentUserEmitter
) :
    BaseViewModel<List<ContentItem>>(controller, currentUserEmitter) {

    /**
     * Holds the result of userUC.isPremium() from the latest load, and stays false until that call
     * finishes.
     */
    var hasMore = false

    override fun loadData() {
        launch {
            try {
                liveData.value = Resource.loading()
                val isPremiumAsync = async(Dispatchers.IO) { userUC.isPremium() }
                hasMore = isPremiumAsync.await()
                mediaUC.getMyFeed().collect {
                    // The true flag goes only to the live emission, while the copy kept in
                    // lastResource carries false.
                    val data = true to it
                    val resource = Resource.success(data)
                    liveData.value = resource
                    lastResource = Resource.success(data.copy(first = false))
                }
            } catch (e: Exception) {
                lastResource = Resource.error(e)
                liveData.value = this@MyFeedViewModel.lastResource
            }
        }
    }
}
