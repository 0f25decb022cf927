/*
 * Shows the moments of the current episode and lets the user jump to one. EpisodeViewModel is
 * scoped to the parent fragment, so it shares the loaded episode and the playback position with
 * the player screen, while MomentsViewModel belongs to this fragment. Once the view exists, the
 * episode id starts loadMoments, whose results arrive through state and fill the adapter. Each
 * playback position update then marks the active moment, and tapping a moment sends its start time
 * to the parent.
 */
package tv.motorsport.mobile.presentation.flow.episode.tabs.moments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.episode.EpisodeDividerDecoration
import app.episode.EpisodeViewModel
import app.episode.TrackListener
import app.moment.MomentVO as Moment
import app.moment.MomentAdapter
import moments.MomentsViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.github.kittinunf.result.Result
import tv.motorsport.mobile.R
import tv.motorsport.mobile.presentation.common.base.fragment.ViewFragment
import tv.motorsport.mobile.R.id as ViewIds
import java.util.concurrent.TimeUnit

class VideoMomentsFragment : ViewFragment() {
    // Shared with the parent episode screen
    private val playerViewModel: EpisodeViewModel by viewModel(owner = { org.koin.androidx.viewmodel.ViewModelOwner.from(requireParentFragment()) })
    private val momentsViewModel by viewModel<MomentsViewModel>()
    private lateinit var momentsAdapter: MomentAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both observers use the fragment as lifecycle owner, so they are registered once per
        // fragment instance and not again on each new view.
        momentsViewModel.state.observe(this, ::handleMomentsState)
        playerViewModel.playbackPosition.observe(this, ::updateCurrentPosition)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Moment start times are in seconds and the parent expects milliseconds, so a start of 90
        // is sent as 90000; the parent fragment must implement TrackListener, or the cast throws
        // when a moment is tapped.
        momentsAdapter = MomentAdapter { moment ->
            val seekListener = requireParentFragment() as TrackListener
            seekListener.onTrackSelected(
                TimeUnit.SECONDS.toMillis(moment.periodTime.start.toLong())
            )
        }

        requireView().findViewById<RecyclerView>(ViewIds.moments_list).adapter = momentsAdapter
        requireView().findViewById<RecyclerView>(ViewIds.moments_list)
            .addItemDecoration(
                EpisodeDividerDecoration(
                    requireContext(),
                    requireContext().resources.getDimensionPixelSize(R.dimen.dp_12)
                )
            )

        // Moments load only if the parent has already published an episode; if episodeChannel has
        // no value or no data, nothing is requested.
        playerViewModel.episodeChannel.value?.data?.let { episode ->
            momentsViewModel.loadMoments(episode.id)
        }
    }

    /**
     * On success the list goes to the adapter; on failure only a short fixed toast appears and the
     * error's details are not shown.
     */
    private fun handleMomentsState(result: Result<List<Moment>, Exception>) = when (result) {
        is Result.Success -> showMoments(result.value)
        is Result.Failure -> {
            result.error
            Toast.makeText(
                requireContext(),
                "Load moments error",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * The adapter compares this position with each moment to decide which one is active.
     */
    private fun updateCurrentPosition(position: Long) {
        momentsAdapter.updateActiveState(position)
    }

    private fun showMoments(data: List<Moment>) {
        momentsAdapter.setMoments(data)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_video_moments, container, false)
        return rootView
    }
}
