/*
 * Runs the main screen's state: feed follow and unfollow requests, an app version check, carousel
 * and selection updates, and live network status. Follow and unfollow results are returned as
 * LiveData and also kept in a private list until drainMyFeed hands them over. The network LiveData
 * registers its callback only while it has active observers, and that callback posts a new
 * NetworkState on each change. Blocking use-case calls run on Dispatchers.IO, and results are set
 * back in the calling coroutine.
 */
package app.presentation

import episode.MediaUseCase
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import system.SystemUseCase
import logging.LoggerFactory
import control.Controller
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.base.BaseViewModel
import app.livedata.Resource
import app.model.AppVersionStatus
import app.model.MyFeedAction
import app.home.model.ContentItem
import app.home.model.FollowableItem

class MainViewModel(
    private val systemUseCase: SystemUseCase,
    private val mediaUseCase: MediaUseCase,
    private val controller: Controller,
    private val connectivityManager: ConnectivityManager,
    private val networkRequest: NetworkRequest
) : BaseViewModel() {
    /**
     * Holds subscribe and unsubscribe results in the order they finish, until drainMyFeed empties
     * it.
     */
    private val myFeed = ArrayList<MyFeedAction>()
    val appVersion = MutableLiveData<AppVersionStatus>()
    val carousels = MutableLiveData<Pair<String, List<ContentItem>>>()

    // Registers for network updates only while the LiveData has active observers
    private val networkStateLiveData =
        object : MutableLiveData<NetworkState>() {
            override fun onActive() {
                connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
            }

            override fun onInactive() {
                connectivityManager.unregisterNetworkCallback(networkCallback)
            }
        }
    val networkState: LiveData<NetworkState>
        get() = networkStateLiveData
    /**
     * Declared after the LiveData that uses it; onActive reaches this field only once an observer
     * attaches, which is after construction.
     */
    private val networkCallback: NetworkStateCallback = NetworkStateCallback(networkStateLiveData)

    /**
     * Each call returns a new LiveData whose block runs when observed: loading, then success, or
     * error if subscribe throws, in which case nothing is recorded.
     */
    fun <T : FollowableItem> addToMyFeed(item: T) = liveData {
        try {
            emit(Resource.loading())
            val result = withContext(Dispatchers.IO) {
                mediaUseCase.subscribe(item)
            }
            myFeed.add(result)
            emit(Resource.success(result))
        } catch (ex: Exception) {
            emit(Resource.error(ex))
        }
    }

    fun checkAppVersion() = launch {
        try {
            val appStatus = withContext(Dispatchers.IO) {
                systemUseCase.getAppVersionStatus("2.5.10")
            }
            // Skips assigning an equal status, so observers are not notified again with the same
            // value.
            if (appVersion.value != appStatus) {
                appVersion.value = appStatus
            }
        } catch (ex: Exception) {
            LoggerFactory.error(ex)
        }
    }

    /**
     * A followed item (isFollow true) goes to unsubscribe, any other to subscribe.
     */
    fun <T : FollowableItem> toggleMyFeed(item: T) = if (item.isFollow) {
        removeFromMyFeed(item)
    } else {
        addToMyFeed(item)
    }

    class NetworkStateCallback(private val networkLiveData: MutableLiveData<NetworkState>) :
        ConnectivityManager.NetworkCallback() {

        private fun publishState(connected: Boolean) {
            // postValue allows calls from the connectivity callback thread; quick successive posts
            // may reach observers only as the last one.
            networkLiveData.postValue(NetworkState(connected))
        }

        override fun onAvailable(network: Network) {
            publishState(true)
        }

        override fun onLost(network: Network) {
            publishState(false)
        }

        override fun onUnavailable() {
            publishState(false)
        }
    }

    /**
     * A fresh instance per change, so each change can be consumed once even when LiveData replays
     * it to a newly attached observer.
     */
    class NetworkState(val connected: Boolean) {
        private var handled = false

        // Returns this state only the first time it is consumed, null afterwards
        fun consume(): NetworkState? {
            return if (handled) {
                null
            } else {
                handled = true
                this
            }
        }
    }

    fun selectItemById(id: Long) {
        controller.selectItem(id)
    }

    fun setCarousels(newCarousel: Pair<String, List<ContentItem>>) {
        carousels.value = newCarousel
    }

    fun <T : FollowableItem> removeFromMyFeed(item: T) = liveData {
        try {
            emit(Resource.loading())
            val result = withContext(Dispatchers.IO) {
                mediaUseCase.unsubscribe(item)
            }
            myFeed.add(result)
            emit(Resource.success(result))
        } catch (ex: Exception) {
            emit(Resource.error(ex))
        }
    }

    // Returns the collected feed actions and clears the pending list
    fun drainMyFeed(): List<MyFeedAction> {
        // Copies before clearing so the returned list is unaffected by later additions.
        val retval = ArrayList<MyFeedAction>()
        retval.addAll(myFeed)
        myFeed.clear()
        return retval
    }
}
