/*
 * Runs an episode screen: it loads the episode through EpisodeViewModel, binds its details and an
 * up-next panel, and then either waits on a live countdown or observes the video stream, depending
 * on the episode type, its access state and whether the live stream has started. Once a video
 * arrives, the cast state picks the mode: local playback through PlayerManagerLocal, or a remote
 * Cast session. Both modes write their position into viewModel.playbackPosition, which drives the
 * free-preview limit, the premium marker and the paywall. Fullscreen requests an orientation, and
 * onConfigurationChanged then swaps the player between a 16:9 inline layout and a full-window
 * layout. PlayerManagerLocal listeners are set in onStart and startPlayer, and the subtitle
 * listener is cleared in onStop.
 */
package tv.motorsport.mobile.presentation.flow.episode

import access.AccessViewModel
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import extensions2.animateVisibility
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackPreparer
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadOptions
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.images.WebImage
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import formatting.DurationFormatter
import com.bumptech.glide.Glide as GlideApp
import java.io.IOException
import java.util.Locale
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.ColorFilterTransformation
import kotlinx.android.synthetic.main.fragment_episode.*
import episode.LiveStartedStatus as LiveState
import org.joda.time.DateTime
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.model.EpisodeAccess as AccessInfo
import app.model.VideoVO as VideoStream
import app.episode.EpisodeViewModel
import app.episode.TrackListener
import screen.PlaybackView
import screen.SubtitlesDialog
import tabs.TabsContentAdapter
import clock.Clock
import tv.motorsport.mobile.R
import episode2.Episode as EpisodeInfo
import episode2.ScheduledEpisode as LiveEpisodeInfo
import episode2.EpisodeVO as VideoEpisodeInfo
import tv.motorsport.mobile.presentation.MainActivity
import tv.motorsport.mobile.presentation.common.base.fragment.BaseFragment
import tv.motorsport.mobile.presentation.common.base.fragment.FlowFragment
import tv.motorsport.mobile.presentation.flow.episode.entity.EpisodeFragmentArgument
import tv.motorsport.mobile.presentation.flow.episode.player.PlayerManagerLocal
import extensions2.hide
import extensions2.show
import extensions2.showIf

/**
 * A fragment representing the Episode screen
 */
@SuppressLint("SourceLockedOrientationActivity")
class EpisodeFragment : FlowFragment(R.layout.fragment_episode),
            PlaybackView,
            PlaybackPreparer,
            TrackListener {

    /**
     * Navigation arguments; args.content.id is the key passed to both Koin view models and is read
     * lazily on first use.
     */
    private val args: EpisodeFragmentArgs by navArgs()
    /**
     * The episode view model is created by Koin with the content id as its parameter, so each
     * episode id gets its own loading state.
     */
    private val viewModel: EpisodeViewModel by viewModel {
        parametersOf(args.content.id)
    }
    private val accessViewModel: AccessViewModel by viewModel {
        parametersOf(args.content.id)
    }
    private val clock: Clock by inject()

    /**
     * Any exception from getSharedInstance becomes null, so the cast code below uses safe calls;
     * with no context the cast state posted is null, which modeFromCastState maps to local
     * playback.
     */
    private val castContext: CastContext? by lazy { runCatching { CastContext.getSharedInstance(requireContext()) }.getOrNull() }

    /**
     * A single lambda instance, so the remove in onPause matches the add in onResume; any user
     * interaction resets the play-next progress.
     */
    private val cancelPlayNextAction: () -> Unit = { viewModel.resetProgress() }

    /**
     * Last known position from local or cast progress; used as the start position when applyCast
     * switches player mode.
     */
    private var playbackPositionMs: Long = 0L
    private var isLandscape    : Boolean = false
    private var orientationChanging: Boolean = false
    /**
     * Becomes true only after a non-empty subtitle list arrives; onControllerVisibilityChanged
     * uses it to decide whether the subtitle button may appear.
     */
    private var hasSubtitles: Boolean = false
    /**
     * Set to true only when playback starts with full access; startPlayer reads it to decide
     * whether to release the current player first.
     */
    private var isPlaybackStarted: Boolean? = null
    private var currentEpisode   : EpisodeInfo? = null

    private lateinit var tabsContentAdapter: TabsContentAdapter

    /**
     * Built while isLandscape is still false, so it starts disabled; enterFullscreen enables it so
     * that back leaves fullscreen instead of the screen, and exitFullscreen disables it again.
     */
    private val backPressHandler = object : OnBackPressedCallback(isLandscape) {
        override fun handleOnBackPressed() = exitFullscreen()
    }
    /**
     * Mirrors the player controller's visibility onto the overlay buttons; attached only in local
     * mode and cleared in external mode.
     */
    private val controllerVisibilityListener =
        PlayerControlView.VisibilityListener { onControllerVisibilityChanged(it) }
    /**
     * A no-op until bindEpisodeInfo finds an up-next item, so progress reaching 100 with no next
     * episode does nothing.
     */
    private var playNextAction: () -> Unit = {}
    /**
     * Replaced for each video result, so only the latest video reacts to cast state changes.
     */
    private var castStateLiveData: LiveData<Int>? = null
    /**
     * Kept as one instance so castEpisode and onDestroy can remove exactly the listener they
     * added.
     */
    private val castProgressListener =
        RemoteMediaClient.ProgressListener { progress, duration -> onCastProgress(progress, duration) }

    companion object {
        /**
         * Chosen by modeFromCastState and applied by applyPlayerMode.
         */
        enum class PlayerMode {
            LOCAL_PLAYER,
            EXTERNAL_PLAYER
        }
    }

    /**
     * Stops the play-next timer and countdown while the screen is not in front, and stops
     * listening to user interactions.
     */
    override fun onPause() {
        super.onPause()

        viewModel.resetProgress()
        countdownTimer.pause()
        (requireActivity() as MainActivity).userInteractionListeners.remove(cancelPlayNextAction)
    }

    /**
     * Undoes onPause: resumes the countdown and lets user interaction cancel the play-next
     * progress again.
     */
    override fun onResume() {
        super.onResume()
        countdownTimer.resume()
        (requireActivity() as MainActivity).userInteractionListeners.add(cancelPlayNextAction)
    }

    override fun onStart() {
        super.onStart()
        // An empty list leaves the flag and click handler unchanged; a non-empty one enables the
        // subtitle button, which opens the track dialog.
        PlayerManagerLocal.subtitleListListener = { subtitles ->
            if (subtitles.toList().isNotEmpty()) {
                hasSubtitles = true
                subtitle_btn.setOnClickListener {
                    showSubtitlesDialog(subtitles)
                }
            }
        }
    }

    /**
     * Cleared so the player manager cannot reach this fragment's views after it stops.
     */
    override fun onStop() {
        super.onStop()
        PlayerManagerLocal.subtitleListListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor(R.color.black)

        // Must exist before the mediator below runs configureTab, which reads its items.
        tabsContentAdapter = TabsContentAdapter(this)

        tabs_pager.adapter = tabsContentAdapter

        // Tab titles come from the adapter's items at the same position as each page.
        TabLayoutMediator(tabs, tabs_pager) { tab, position ->
            configureTab(tab, position)
        }.attach()

        // Only isCompleted == true is tested, and that branch does no work.
        countdownTimer.isCompleted.observe(viewLifecycleOwner, Observer { isCompleted ->
            if (isCompleted) {
                // Once the countdown completes nothing reloads here; the 30 s poll reports the start.
                Unit
            }
        })
    }

    /**
     * Loads the background, registers the back callback and starts the observers that drive the
     * rest of the screen.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val imageUrl = args.content.bgImg

        imageUrl?.let { loadBackground(it.toString()) }

        registerBackCallback()

        // On every network change, the open snackbar is dismissed and playback is retried through
        // PlayerManagerLocal.play().
        userViewModel.networkState.observe(viewLifecycleOwner, Observer { _ ->
            dismissSnackbar()
            // When the network state changes, a failed prepare falls back to reloading the episode
            // with its loading state.
            if (!PlayerManagerLocal.play()) {
                retryLoading()
            }
        })

        // Success leads into onEpisodeInfoLoaded, which starts the access and video flow; failure
        // shows an error with a retry.
        viewModel.episodeChannel.observeState(
            viewLifecycleOwner,
            StateObserver(::onEpisodeInfoLoaded, ::onEpisodeInfoLoadingFailed)
        )

        // The value is converted with toInt and fed to the play-next progress bar; updateProgress
        // navigates once it equals 100.
        viewModel.isLoadingLive.observe(viewLifecycleOwner, Observer {
            updateProgress(it.toInt())
        })
    }

    /**
     * The error is shown when connected is true or the network state is still null; it is
     * suppressed only when the state says disconnected.
     */
    override fun showError(
        errorType: BaseFragment.ErrorType,
        message: String?,
        errorCode: Int,
        onTryAgain: ((View) -> Unit)?
    ) {
        // While offline the error is not shown here
        if (userViewModel.networkState.value?.connected != false) {
            super.showError(errorType, message, errorCode, onTryAgain)
        }
    }

    /**
     * Orientation is requested by enter/exitFullscreen, but the layout only changes here once the
     * system reports the new configuration.
     */
    override fun onConfigurationChanged(config: Configuration) {
        super.onConfigurationChanged(config)
        when (config.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                // showSystemUi applies the immersive flags, and both containers fill the window
                // while the content below the player is hidden.
                showSystemUi()
                player_container.layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                player_view.layoutParams =
                    ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                isLandscape = true
                content.hide()
            }
            // The player goes back to 0x0 params constrained to the container with an "H,16:9"
            // ratio: width follows the container and height is derived, e.g. 1080 px wide gives a
            // height of about 608 px.
            Configuration.ORIENTATION_PORTRAIT -> {
                setStatusBarColor(R.color.black)
                hideSystemUi()
                player_container.run {
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                player_view.run {
                    layoutParams = ConstraintLayout.LayoutParams(
                        0,
                        0
                    ).apply {
                        endToEnd = player_container.id
                        startToStart = player_container.id
                        topToTop = player_container.id
                        dimensionRatio = "H,16:9"
                    }
                }
                isLandscape = false
                content.show()
            }
        }
    }

    /**
     * Stops cast progress callbacks from reaching this fragment and leaves the activity in
     * portrait for the next screen.
     */
    override fun onDestroy() {
        castContext?.sessionManager?.currentCastSession?.remoteMediaClient
            ?.removeProgressListener(castProgressListener)
        isLandscape = false
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onDestroy()
    }

    /**
     * Loading feedback is only the content progress view; showIf shows it when isLoading is true.
     */
    override fun showLoading(isLoading: Boolean) {
        content_progress.showIf(isLoading)
    }

    override fun seekTo(millis: Long) {
        PlayerManagerLocal.seekTo(millis)
    }

    /**
     * ExoPlayer's control view calls PlaybackPreparer when play is pressed in the idle state, for
     * example after an error; this restarts local playback.
     */
    override fun preparePlayback() {
        PlayerManagerLocal.play()
    }

    /** A moment tapped in the moments tab: the player seeks to its start. */
    override fun onTrackSelected(trackId: Long) = seekTo(trackId)

    /**
     * Only the first up-next item is used; with none, the whole play-next group is hidden and no
     * action is assigned.
     */
    private fun bindEpisodeInfo(episodeInfo: EpisodeInfo) {
        val nextItem = episodeInfo.upNext.firstOrNull() ?: run {
            play_next_group.hide()
            return@bindEpisodeInfo
        }

        // thumbnail
        GlideApp.with(requireContext())
            .load(nextItem.imgCoverUrl)
            .into(play_next_image)
        // A second load of the same cover, blurred and darkened with a black filter at alpha 90 of
        // 255, used as the panel background.
        GlideApp.with(requireContext())
            .load(nextItem.imgCoverUrl)
            .transform(
                MultiTransformation(
                    BlurTransformation(50),
                    ColorFilterTransformation(Color.argb(90, 0, 0, 0))
                )
            )
            .into(play_next_background)

        play_next_description.text = nextItem.subtitle
        // duration
        nextItem.duration?.let { duration ->
            duration_play_next.run {
                show()
                text = DurationFormatter.format(duration, requireContext())
            }
        }
        play_next_title.text = nextItem.title
        close_play_next.setOnClickListener {
            hidePlayNext()
        }
        // Navigates to this same destination with the next item as the argument; it is shared by
        // the three click targets and by the progress reaching 100.
        playNextAction = {
            navController.navigate(
                EpisodeFragmentDirections.actionEpisodeToEpisode(EpisodeFragmentArgument.fromEpisodeItem(nextItem))
            )
        }
        play_next_image.setOnClickListener {
            playNextAction()
        }
        play_next_description.setOnClickListener {
            playNextAction()
        }
        play_next_title.setOnClickListener {
            playNextAction()
        }
        // A determinate bar with max 100 matches the exact 100 test in updateProgress.
        play_next_progress.isIndeterminate = false
        play_next_progress.max = 100
    }

    /**
     * Resets the timer progress through the view model as well as hiding the panel, so an
     * auto-advance does not keep counting in the background.
     */
    private fun hidePlayNext() {
        viewModel.resetProgress()
        play_next.hide()
    }

    /**
     * Passed to PlayerManagerLocal.startPlayback as a callback; showing the panel also starts the
     * view model timer that feeds isLoadingLive.
     */
    private fun showPlayNext() {
        play_next.show()
        viewModel.startTimer()
    }

    /**
     * Navigation fires only on the exact value 100, e.g. 99 only moves the bar; each emission of
     * 100 invokes the action again.
     */
    private fun updateProgress(progress: Int) {
        play_next_progress.progress = progress

        if (progress == 100) {
            playNextAction.invoke()
        }
    }

    /**
     * Opens a system chooser with the episode link as plain text.
     */
    private fun shareEpisode(url: String) {
        Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, url)
            type = "text/plain"
        }.let {
            startActivity(Intent.createChooser(it, resources.getText(R.string.send_to)))
        }
    }

    /**
     * Bound to the view lifecycle, so the callback is removed when the view is destroyed.
     */
    private fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressHandler
        )
    }

    /**
     * Reloads the episode with the loading state (the true argument); the episodeChannel observer
     * then runs the bind flow again.
     */
    private fun retryLoading() {
        viewModel.loadEpisodeInfo(true)
    }

    /**
     * Immersive sticky mode: status and navigation bars are hidden, and the layout extends under
     * them with no window limits.
     */
    private fun showSystemUi() {
        requireActivity().window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        }
    }

    /**
     * Clears the no-limits flag and keeps only the layout flags; because FULLSCREEN and
     * HIDE_NAVIGATION are left out, the bars become visible again.
     */
    private fun hideSystemUi() {
        requireActivity().window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        }
    }

    /**
     * Decides from the current configuration orientation, not from isLandscape.
     */
    private fun toggleFullscreen() {
        if (activity?.resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT) {
            enterFullscreen()
        } else {
            exitFullscreen()
        }
    }

    /**
     * Requests portrait and updates the icon; layout changes wait for onConfigurationChanged, and
     * back is handed to the default handling again.
     */
    private fun exitFullscreen() {
        player_view
            .findViewById<ImageView>(R.id.exo_fullscreen_button)
            .setImageResource(R.drawable.ic_fullscreen)
        orientationChanging = true
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        backPressHandler.isEnabled = false
    }

    /**
     * Sensor landscape allows either landscape direction while fullscreen.
     */
    private fun enterFullscreen() {
        player_view
            .findViewById<ImageView>(R.id.exo_fullscreen_button)
            .setImageResource(R.drawable.ic_minimize)
        orientationChanging = true
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        backPressHandler.isEnabled = true
    }

    /**
     * Title resources are looked up by the same position the pager uses.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText(
            requireContext().getString(
                tabsContentAdapter.items[position].titleRes
            )
        )
    }

    /**
     * The cast and share buttons follow the controller; the subtitle button is visible only when
     * the controller is visible and subtitles exist, and otherwise it is GONE.
     */
    private fun onControllerVisibilityChanged(visibility: Int) {
        cast_btn.visibility = visibility
        subtitle_btn.visibility =
            if (visibility == View.VISIBLE && hasSubtitles) View.VISIBLE else View.GONE
        share_btn.visibility = visibility
    }

    /**
     * Only LIMITED previews are checked. The marker shows the time left, e.g. a 300000 ms limit at
     * 120000 ms shows 180000 ms; past the limit without access, casting ends, the position is
     * pinned to the limit, the paywall opens and local playback seeks back to the limit.
     */
    private fun onPlaybackTimeChanged(video: VideoStream, isAccessGranted: Boolean, currentMs: Long) {
        if (video.timeForFreePlaybackMs != VideoStream.FreePlaybackTime.LIMITED) {
            return
        }

        updatePremiumMarker(!isAccessGranted, video.timeForFreePlaybackMs.millis - currentMs)

        // The free preview is over
        if (currentMs > video.timeForFreePlaybackMs.millis && !isAccessGranted) {
            castContext?.sessionManager?.endCurrentSession(true)
            viewModel.playbackPosition.value = video.timeForFreePlaybackMs.millis
            openPaywall()
            seekTo(video.timeForFreePlaybackMs.millis)
        }
    }

    /**
     * Hidden when access is granted; otherwise shows the countdown for the given remaining
     * milliseconds.
     */
    private fun updatePremiumMarker(show: Boolean, time: Long) {
        if (show) {
            premium_marker.let {
                it.show()
                it.setCountdown(time)
            }
        } else {
            premium_marker.hide()
        }
    }

    /**
     * currentEpisode is stored first because observeAccessState returns early without it; PPV
     * episodes first wait for accessViewModel, and the others go straight to the video flow with
     * no full access.
     */
    private fun onEpisodeInfoLoaded(episodeInfo: EpisodeInfo) {
        currentEpisode = episodeInfo
        bindEpisodeDetails(episodeInfo)
        if (episodeInfo.ottType == VideoEpisodeInfo.OttType.PPV) observeAccess() else observeAccessState()
    }

    /**
     * Episode loading errors offer a retry that reloads the episode with its loading state.
     */
    private fun onEpisodeInfoLoadingFailed(error: Throwable) {
        showError(
            getErrorType(error),
            errorCode = -2,
            onTryAgain = { retryLoading() }
        )
    }

    /**
     * Called every 1000 ms while casting; writing into playbackPosition makes the free-preview
     * limit apply to cast playback too.
     */
    private fun onCastProgress(progress: Long, duration: Long) {
        playbackPositionMs = progress
        seekPlayback(progress)
    }

    private fun observeVideo(isFullAccess: Boolean = false) {
        // Each access change registers a new video observer; each video result replaces the
        // cast-state observer.
        stateViewModel.observePremiumAccess().observe(viewLifecycleOwner, Observer { isAccessGranted ->
            viewModel.errorChannel.observeState(
                viewLifecycleOwner,
                StateObserver(
                    { video: VideoStream ->
                        if (!countdownTimer.isCountingDown(false, false)) {
                            // The countdown is hidden only when isCountingDown(false, false)
                            // returns false.
                            countdownTimer.hide()
                        }

                        // Old observers are removed before the LiveData is replaced, so only the
                        // newest video applies a player mode on cast changes.
                        castStateLiveData?.removeObservers(viewLifecycleOwner)
                        castStateLiveData = createCastStateLiveData()
                        castStateLiveData?.observe(viewLifecycleOwner, Observer { castState ->
                            applyCast(video, isAccessGranted, castState, isFullAccess)
                        })

                        share_btn.setOnClickListener {
                            currentEpisode?.let { episode ->
                                viewModel.formatEpisode(episode).let { shareEpisode(it) }
                            }
                        }
                        // The media route button is set up again for each video result.
                        CastButtonFactory.setUpMediaRouteButton(requireContext(), cast_btn)

                        observeTimeLimit(video, isAccessGranted)
                    },
                    { error: Throwable ->
                        showError(
                            getErrorType(error),
                            errorCode = -2,
                            onTryAgain = { retryLoading() }
                        )
                    }
                )
            )
        })
    }

    /**
     * Any successful access state unlocks the tabs and jumps to the first one after the pager's
     * next layout pass (post); full access means any state other than Locked.
     */
    private fun observeAccess() {
        accessViewModel.accessState.observeState(
            viewLifecycleOwner,
            StateObserver(
                onSuccess = { access: AccessInfo.AccessState ->
                    tabsContentAdapter.setUnlocked(true)
                    tabs_pager.post {
                        tabs_pager.setCurrentItem(0, false)
                    }
                    observeAccessState(access !is AccessInfo.AccessState.Locked)
                },
                onLoading = {}
            )
        )
    }

    /**
     * Without a loaded episode nothing is observed; the isFullAccess value is passed through to
     * observeVideo.
     */
    private fun observeAccessState(isFullAccess: Boolean = false) {
        val episode = currentEpisode ?: return
        // A live event that has not started yet waits for its countdown
        if (episode is LiveEpisodeInfo && !episode.isLivestreamStarted) {
            viewModel.videoState.observe(viewLifecycleOwner, Observer { state ->
                onLiveStateChanged(state)
            })
        } else {
            observeVideo(isFullAccess)
        }
    }

    /**
     * Scheduled starts or keeps the countdown, Ended fades it out, and Started begins video
     * observation without full access.
     */
    private fun onLiveStateChanged(state: LiveState) {
        when (state) {
            is LiveState.Scheduled -> state.startTime.let { startCountdown(it) }
            is LiveState.Ended -> countdownTimer.animateVisibility(false)
            is LiveState.Started -> observeVideo()
        }
    }

    /**
     * The timer restarts only when the start date changes or none is set yet (a null startDate
     * fails the != true test), so repeated Scheduled emissions with the same time do not reset it.
     */
    private fun startCountdown(startDate: DateTime) {
        if (countdownTimer.startDate?.isEqual(startDate) != true) {
            countdownTimer.start(startDate, clock)
            countdownTimer.show()
        }
    }

    /**
     * Fullscreen is left before navigating; a missing episode name becomes an empty string, and
     * the PPV flag comes from the current episode.
     */
    private fun openPaywall(isPreviewEnded: Boolean = false) {
        // Each video observer may ask in the same pass; the paywall opens once, from this screen.
        if (navController.currentDestination?.id != R.id.episode_dest) return
        exitFullscreen()
        val name = currentEpisode?.name ?: ""
        val isPpv = currentEpisode?.ottType == VideoEpisodeInfo.OttType.PPV
        navController.navigate(
            EpisodeFragmentDirections.actionEpisodeToPaywall(name)
                .setPreviewEnded(isPreviewEnded)
                .setPpv(isPpv)
        )
    }

    /**
     * Removing every playbackPosition observer for this view lifecycle first leaves only the
     * latest video and access pair checking the time limit.
     */
    private fun observeTimeLimit(video: VideoStream, isAccessGranted: Boolean) {
        viewModel.playbackPosition.removeObservers(viewLifecycleOwner)
        viewModel.playbackPosition.observe(viewLifecycleOwner, Observer { currentMs ->
            onPlaybackTimeChanged(video, isAccessGranted, currentMs)
        })
    }

    /**
     * Resumes from playbackPositionMs, so a switch between local and cast playback continues where
     * the other mode stopped.
     */
    private fun applyCast(video: VideoStream, isAccessGranted: Boolean, castState: Int?, isFullAccess: Boolean) {
        applyPlayerMode(
            modeFromCastState(castState),
            video,
            isAccessGranted,
            playbackPositionMs,
            isFullAccess
        )
    }

    /**
     * Only CONNECTED selects the cast player; CONNECTING, NOT_CONNECTED, NO_DEVICES_AVAILABLE and
     * null all keep playback local.
     */
    private fun modeFromCastState(castState: Int?) =
        if (castState == CastState.CONNECTED) {
            PlayerMode.EXTERNAL_PLAYER
        } else {
            PlayerMode.LOCAL_PLAYER
        }

    private fun applyPlayerMode(
        mode: PlayerMode,
        video: VideoStream,
        isAccessGranted: Boolean,
        startPosition: Long,
        isFullAccess: Boolean
    ) {
        when (mode) {
            PlayerMode.LOCAL_PLAYER -> {
                // Free sensor rotation in local mode, so turning the device triggers
                // onConfigurationChanged.
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                startPlayer(
                    video,
                    isAccessGranted,
                    startPosition,
                    isFullAccess
                )
                player_view.show()
                player_view.setControllerVisibilityListener(
                    controllerVisibilityListener
                )
                cast_controls.hide()
            }
            // Casting forces portrait, hands the video to the receiver and pauses local playback;
            // the player view is hidden behind the cover and the cast controls take over.
            PlayerMode.EXTERNAL_PLAYER -> {
                exitFullscreen()
                castEpisode(video, startPosition)

                PlayerManagerLocal
                    .pause()

                player_view.setControllerVisibilityListener(null)
                cover.show()
                player_view.hide()
                cast_btn.show()
                subtitle_btn.hide()
                share_btn.show()

                cast_controls.show()
            }
        }
    }

    /**
     * A blank URL skips player setup, but the cover fade and seek below still run.
     */
    private fun startPlayer(
        video: VideoStream,
        isAccessGranted: Boolean,
        startPosition: Long,
        isFullAccess: Boolean
    ) {
        val videoUrl = if (isFullAccess) {
            video.videoUrl
        } else {
            video.videoUrl
        }

        if (!videoUrl.isNullOrBlank()) {
            // A restart without full access after full-access playback releases the player and
            // resets the stored position to 0.
            if (isPlaybackStarted == true && !isFullAccess) {
                PlayerManagerLocal.release().also { playbackPositionMs = 0L }
            }

            if (isFullAccess) {
                isPlaybackStarted = true
            }

            PlayerManagerLocal
                .startPlayback(
                    requireContext(),
                    lifecycle,
                    ::showPlayNext,
                    player_view,
                    videoUrl,
                    if (video.isNeedAds && !isAccessGranted) video.adsUrl else null,
                    video.drm
                )

            player_view.setPlaybackPreparer(this)

            player_view.findViewById<ImageView>(R.id.exo_fullscreen_button).also {
                it.show()
                it.setOnClickListener { toggleFullscreen() }
            }

            // A ZERO free window without access opens the paywall right away, marked as preview
            // ended.
            if (video.timeForFreePlaybackMs == VideoStream.FreePlaybackTime.ZERO && !isAccessGranted) {
                openPaywall(true)
            }
            // The marker starts at the full free window; onPlaybackTimeChanged then counts it
            // down.
            if (video.timeForFreePlaybackMs == VideoStream.FreePlaybackTime.LIMITED) {
                updatePremiumMarker(!isAccessGranted, video.timeForFreePlaybackMs.millis)
            }
            // Duration is ignored; each progress tick updates the stored position and the
            // time-limit observer.
            PlayerManagerLocal.progressListener = { progress, duration ->
                onPlaybackPositionChanged(progress)
            }
            PlayerManagerLocal.playbackErrorListener = { error ->
                // Get the player error type.
                @ExoPlaybackException.Type val errorType = error.type
                when (errorType) {
                    ExoPlaybackException.TYPE_SOURCE -> showPlaybackError(error.sourceException)
                    else -> Snackbar.make(content, R.string.error_default, Snackbar.LENGTH_LONG)
                        .show()
                }
            }
        }
        // Fade out the cover once there is a stream to show
        val hasStream = if (isFullAccess) {
            video.videoUrl != null
        } else {
            video.videoUrl != null || video.trailerUrl != null
        }
        if (hasStream) {
            cover.animate()
                .alpha(0f)
                .setDuration(1000L)
                .setInterpolator(AccelerateInterpolator())
                .start()
        }
        // Zero and negative positions do not seek, so playback starts from the beginning.
        if (startPosition > 0) {
            seekTo(startPosition)
        }
    }

    /**
     * InvalidResponseCodeException is a subclass of HttpDataSourceException in ExoPlayer, so it
     * must be matched first to get the default message instead of the no-internet one.
     */
    private fun showPlaybackError(error: IOException) {
        content?.let {
            when (error) {
                is HttpDataSource.InvalidResponseCodeException ->
                    Snackbar.make(it, R.string.error_default, Snackbar.LENGTH_LONG).show()
                is HttpDataSource.HttpDataSourceException ->
                    Snackbar.make(it, R.string.error_no_internet, Snackbar.LENGTH_LONG).show()
                else ->
                    Snackbar.make(it, R.string.error_default, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    /**
     * postValue delivers the current cast state asynchronously (null with no cast context), and
     * later state changes are posted by a listener added to the cast context on each call.
     */
    private fun createCastStateLiveData(): LiveData<Int> =
        MutableLiveData<Int>().apply {
            postValue(castContext?.castState)
            castContext?.addCastStateListener { state ->
                postValue(state)
            }
        }

    /**
     * The video id is stored in the metadata under "id" so castEpisode can tell whether the
     * receiver already has this video; the stream is sent as buffered HLS.
     */
    private fun buildMediaInfo(video: VideoStream): MediaInfo {
        val metadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
        video.title?.let { value ->
            metadata.putString(MediaMetadata.KEY_TITLE, value)
        }
        video.coverUrl?.let { imageUrl ->
            metadata.addImage(WebImage(Uri.parse(imageUrl)))
        }
        metadata.putInt("id", video.id)
        return MediaInfo.Builder(Uri.decode(video.videoUrl))
            .setMetadata(metadata)
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setContentType("application/x-mpegURL")
            .build()
    }

    /**
     * When the receiver already plays this video id, it is not reloaded, so repeated cast state
     * emissions do not restart it at startPosition.
     */
    private fun castEpisode(video: VideoStream, startPosition: Long) {
        CastContext.getSharedInstance(requireContext()).sessionManager.currentCastSession?.let { session ->
            val mediaLoaded =
                session.remoteMediaClient?.mediaInfo?.metadata?.getInt("id") == video.id

            if (!mediaLoaded) {
                session.remoteMediaClient?.load(
                    buildMediaInfo(video),
                    MediaLoadOptions.Builder()
                        .setPlayPosition(startPosition)
                        .setAutoplay(true)
                        .build()
                )
            }
            // Removing before adding keeps a single registration of the progress listener, with a
            // 1000 ms interval.
            session.remoteMediaClient?.removeProgressListener(castProgressListener)
            session.remoteMediaClient?.addProgressListener(castProgressListener, 1000L)
            session.remoteMediaClient?.let {
                cast_controls.setupCastControls(it)
            }
        }
    }

    /**
     * Stores the local position for later mode switches and passes it to the time-limit observer.
     */
    private fun onPlaybackPositionChanged(playbackPosition: Long) {
        playbackPositionMs = playbackPosition
        seekPlayback(playbackPositionMs)
    }

    /**
     * Setting the LiveData value notifies the observer added in observeTimeLimit.
     */
    private fun seekPlayback(timeMillis: Long) {
        viewModel.playbackPosition.value = timeMillis
    }

    /**
     * Shows the content, binds the up-next panel and title, then fills the date and duration
     * lines.
     */
    private fun bindEpisodeDetails(episode: EpisodeInfo) {
        content.show()
        bindEpisodeInfo(episode)
        video_title.text = episode.name
        video_date.text = when (episode) {
            is LiveEpisodeInfo -> {
                // The value of this block is its last expression: the live start date formatted
                // with the full-date mask; a null start date leaves the text null.
                episode.liveStartDate?.run {
                    if (this > DateTime.now()) {
                        getString(R.string.scheduled_for, this)
                    } else {
                        String.format("%s", this)
                    }
                    toString(
                        getString(R.string.const_date_full_mask),
                        Locale.getDefault()
                    )
                }
            }
            else -> {
                episode.publishedAt
                    ?.toString(getString(R.string.const_date_full_mask), Locale.getDefault())
            }
        }
        // Duration is shown only for VideoEpisodeInfo with a positive duration; every other case
        // hides the label.
        if (episode is VideoEpisodeInfo && (episode.duration ?: 0) > 0) {
            video_time.text =
                requireContext().run { DurationFormatter.format(episode.duration, this) }
            return
        }
        video_time.hide()
    }

    /**
     * The dialog opens on the currently selected track; choosing null turns subtitles off
     * (override true with index 0), and any other position selects that track and shows the on
     * icon.
     */
    private fun showSubtitlesDialog(subtitles: List<String>) {
        val selectedPosition = PlayerManagerLocal.getSelectedSubtitleTrack()
        SubtitlesDialog(
            requireContext(),
            subtitles,
            selectedPosition
        ) { position ->
            with(subtitle_btn) {
                if (position == null) {
                    GlideApp
                        .with(this)
                        .load(R.drawable.ic_cc_off)
                        .into(this)
                } else {
                    GlideApp
                        .with(this)
                        .load(R.drawable.ic_cc_on)
                        .into(this)
                }
            }
            PlayerManagerLocal.applySubtitleTrackOverride(position == null, position ?: 0)
        }
            .show()
    }

    /**
     * The centre-cropped placeholder serves as the thumbnail until the cover image loads, then it
     * cross-fades into the cover view.
     */
    private fun loadBackground(imageUrl: String) {
        val requestOptions = RequestOptions()
            .centerCrop()
        val placeholder = GlideApp.with(requireContext())
            .load(R.drawable.img_placeholder_rectangle)
            .apply(requestOptions)
        GlideApp.with(requireContext())
            .load(imageUrl)
            .thumbnail(placeholder)
            .apply(requestOptions)
            .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.with(DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
            .into(cover)
    }
}
