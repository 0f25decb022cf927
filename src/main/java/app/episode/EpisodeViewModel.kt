/*
 * Loads one episode and its video into state channels, and watches whether a scheduled livestream
 * has started. It also drives a 10-second fake loading percentage and forwards playback positions
 * to an analytics session. Construction starts both loads and attaches the analytics observer with
 * observeForever, and onCleared detaches it again. The loads run as coroutines on the view model's
 * own scope. Each load catches exceptions and routes them to its channel's error state, so they do
 * not escape.
 */
package app.episode

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.livedata.MutableLiveStateData
import app.model.VideoVO as Video
import app.base.BaseViewModel
import episode.EpisodeUseCase
import episode.LiveStartedStatus as VideoState
import episode2.Episode
import episode2.ScheduledEpisode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.motorsport.analytics.KAnalytics
import tv.motorsport.analytics.session.Session
import tv.motorsport.mobile.BuildConfig
import user.UserUseCase
import kotlin.math.abs

class EpisodeViewModel(
    val episodeId: Int,
    private val episodeUseCase: EpisodeUseCase,
    private val userUseCase: UserUseCase,
    private val kAnalytics: KAnalytics
) : BaseViewModel() {
        
        /**
         * Holds a percentage from 0 to 100, written by the timer and reset to 0 by resetProgress.
         */
        private val isLoading = MutableLiveData<Int>()
        val isLoadingLive: LiveData<Int> get() = isLoading
        
        // Reports the elapsed part of the 10 s countdown as a percentage
        private val timer =
        object : CountDownTimer((1000 * 10).toLong(), 50) {
            override fun onFinish() {
                isLoading.value = 100
            }
            
            override fun onTick(millisUntilFinished: Long) {
                // With 7,500 ms remaining: (10000 − 7500) / 10000.0 × 100 = 25.
                val result = (((1000 * 10 - millisUntilFinished) / 
                        ((1000 * 10).toDouble()) * 100).toInt())
                if (result >= 0)
                    isLoading.value = result
            }
        }
        
        val episodeChannel = MutableLiveStateData<Episode>()
        val errorChannel = MutableLiveStateData<Video>()
        
        private val videoData = MutableLiveData<VideoState>()
        val videoState: LiveData<VideoState> get() = videoData
        
        val playbackPosition = MutableLiveData<Long>()
        
        // Analytics session is only created for the prod flavour
        private val playbackPositionSession = object : Observer<Long> {
            // Evaluated once, when the view model is constructed. Non-prod flavours get a null
            // session, so onChanged does nothing for them.
            private val session: Session? = if (BuildConfig.FLAVOR == "prod") kAnalytics.createSession(
                episodeId,
                userId = userUseCase.userId
            ) else null
            
            // Positions are treated as milliseconds and truncated to whole seconds, so 12,345
            // reports 12. Null, zero and negative positions are skipped.
            override fun onChanged(value: Long?) {
                if (value != null && value > 0) {
                    session?.played(abs((value / 1000).toInt()))
                }
            }
        }
        
        /**
         * observeForever has no lifecycle owner, so the observer stays attached until onCleared
         * removes it.
         */
        init {
            loadEpisodeInfo(true)
            getEpisodeVideo()
            playbackPosition.observeForever(playbackPositionSession)
        }
        
        /**
         * When showLoading is false, the channel keeps its current state until new data arrives,
         * which suits silent refreshes. The status collect is nested inside the episode collect,
         * so later episode emissions wait until the status flow completes.
         */
        fun loadEpisodeInfo(showLoading: Boolean) = launch {
            try {
                if (showLoading) episodeChannel.setLoading()
                episodeUseCase.getEpisode(episodeId).collect {
                    episodeChannel.setData(it)
                    if (it is ScheduledEpisode && !it.isLivestreamStarted) {
                        episodeUseCase.getLiveStartedStatusEmitter(episodeId).collect {
                            videoData.value = it
                        }
                    }
                }
            } catch (e: Exception) {
                episodeChannel.setError(e)
            }
        }
        
        fun startTimer() {
            timer.start()
        }
        
        /**
         * Cancelling before zeroing stops a pending tick from overwriting the reset. A later
         * startTimer counts from the full 10 s again.
         */
        fun resetProgress() {
            timer.cancel()
            isLoading.value = 0
        }
        
        fun formatEpisode(episode: Episode) = episodeUseCase.buildVideoPath(episode)
        
        /**
         * Collection happens on the IO dispatcher, which is why postData is used instead of
         * setData. Exceptions are caught outside withContext and reported back on the launching
         * context.
         */
        fun getEpisodeVideo() = launch {
            try {
                withContext(Dispatchers.IO) {
                    episodeUseCase.getEpisodeVideo(episodeId)
                    .collect { video -> errorChannel.postData(video) }
                }
            } catch (e: Exception) {
                errorChannel.setError(e)
            }
        }
        
        companion object {
        }
        
        /**
         * Without this removal, the observer registered in init would keep this view model
         * referenced by playbackPosition.
         */
        override fun onCleared() {
            playbackPosition.removeObserver(playbackPositionSession)
            super.onCleared()
        }
    }
