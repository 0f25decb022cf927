/*
 * Feeds the live screen its carousels through the liveData inherited from BaseViewModel.
 * loadCarousels and loadContent hand off to the inherited load, and loadData does the work: it
 * publishes loading, reads the premium flag off the main thread, then republishes every list the
 * live-carousel flow emits. Only one collection runs at a time, because each loadData cancels the
 * job it stored before. Every success goes both to observers and to lastResource, with a different
 * flag in each.
 */
package live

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
 * The live screen's carousels. MediaUseCase polls them every 60 s, so one collection keeps running;
 * a new load cancels the one before.
 */
class LiveViewModel(
    private val mediaUseCase: MediaUseCase,
    private val userUseCase: UserUseCase,
    controller: Controller,
    currentUserEmitter: CurrentUserEmitter
) : BaseViewModel<List<Carousel2>>(controller, currentUserEmitter) {

    private var showFree = false

    /**
     * Holds the running collection so the next loadData can cancel it.
     */
    private var loading: Job? = null

    fun carouselsState() = liveData

    /** Whether free episodes are marked: true when the user has no premium, read once per load. */
    fun showFreeEpisodes() = showFree

    /** The first load: the stored carousels if there are any. */
    fun loadCarousels() = load()

    /** With [showProgress] the carousels are requested again even when some are stored. */
    fun loadContent(showProgress: Boolean) = load(force = showProgress)

    override fun loadData() {
        // Cancelling first stops two collections from writing liveData in turn.
        loading?.cancel()
        loading = launch {
            try {
                liveData.value = Resource.loading()
                // isPremium runs on the IO dispatcher. showFree is set before the first list is
                // published, so showFreeEpisodes already holds this load's value when observers
                // see the carousels.
                showFree = !withContext(Dispatchers.IO) { userUseCase.isPremium() }
                mediaUseCase.getLiveCarousels().collect {
                    // Observers get the list flagged true; the stored resource keeps it flagged false.
                    liveData.value = Resource.success(true to it)
                    lastResource = Resource.success(false to it)
                }
            } catch (e: CancellationException) {
                // A newer load took over; it publishes its own result.
                throw e
            } catch (e: Exception) {
                // A failure is stored as well as published, so lastResource holds the error rather
                // than the last good list.
                lastResource = Resource.error(e)
                liveData.value = lastResource
            }
        }
    }
}
