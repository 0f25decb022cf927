/*
 * Loads the home carousels for the screen. Each load cancels the previous job, publishes loading
 * and reads the premium flag on the IO dispatcher. It then publishes every list the use case's
 * flow emits and stores each one as lastResource for BaseViewModel.load. An error ends the
 * collection and is both published and stored.
 */
package content

import app.home.model.Carousel2
import app.livedata.Resource
import app.presentation.BaseViewModel
import control.Controller
import episode.MediaUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import user.CurrentUserEmitter
import user.UserUseCase

/**
 * The home screen's carousels. MediaUseCase polls them every 60 s, so one collection keeps running;
 * a new load cancels the one before.
 */
class ContentViewModel(
    private val mediaUseCase: MediaUseCase,
    private val userUseCase: UserUseCase,
    controller: Controller,
    currentUserEmitter: CurrentUserEmitter
) : BaseViewModel<List<Carousel2>>(controller, currentUserEmitter) {

    /**
     * The same object as liveData, exposed under the screen's name.
     */
    val contentState = liveData

    /**
     * Whether free episodes are marked: true when the user has no premium, read once per load.
     */
    var showFreeEpisodes = false
        private set

    private var loading: Job? = null

    override fun loadData() {
        // Cancelling first keeps two collections from publishing into liveData at the same time.
        loading?.cancel()
        loading = launch {
            try {
                liveData.value = Resource.loading()
                // Set before collection starts, so the flag is current when the first list
                // arrives.
                showFreeEpisodes = !withContext(Dispatchers.IO) { userUseCase.isPremium() }
                mediaUseCase.getHomeCarousels().collect {
                    // Observers get the list flagged true; the stored resource keeps it flagged false.
                    liveData.value = Resource.success(true to it)
                    lastResource = Resource.success(false to it)
                }
            } catch (e: CancellationException) {
                // A newer load took over; it publishes its own result.
                throw e
            } catch (e: Exception) {
                // Also stored so that load() finds no success and loads again instead of showing
                // the old error.
                lastResource = Resource.error(e)
                liveData.value = lastResource
            }
        }
    }

    /**
     * The premium banner was closed: it stays away for the next 24 hours.
     */
    fun resetCarousel() {
        mediaUseCase.markUpdated()
    }
}
