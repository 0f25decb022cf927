/*
 * Lists the up-next episodes for the current episode and opens a tapped one on the same episode
 * screen. The episode id comes from the EpisodeViewModel scoped to the parent fragment and is
 * passed to EpisodesViewModel. When the episodes load, they are paired with
 * stateViewModel.loginState. An EpisodesAdapter built from both, plus the injected clock, is then
 * set on the list, which shows placeholder_empty while it has no items.
 */
package tv.motorsport.mobile.presentation.flow.episode.tabs.up_next

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.navigation.fragment.findNavController
import app.episode.nav.EpisodeHostFragmentDirections
import app.episode.EpisodeDividerDecoration
import app.episode.EpisodeViewModel
import app.home.model.ThumbEpisode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import clock.Clock
import tv.motorsport.mobile.R
import tv.motorsport.mobile.presentation.common.base.fragment.BaseFragment
import tv.motorsport.mobile.presentation.common.view.smart_recycler_view.StateRecyclerView
import tv.motorsport.mobile.presentation.flow.episode.entity.EpisodeFragmentArgument
import upnext.EpisodesViewModel
import upnextlist.EpisodesAdapter
import tv.motorsport.mobile.R.id as ViewIds

class UpNextFragment : BaseFragment(R.layout.fragment_video_up_next) {
    // Shared with the parent episode screen
    private val playerViewModel: EpisodeViewModel by viewModel(owner = { org.koin.androidx.viewmodel.ViewModelOwner.from(requireParentFragment()) })
    /**
     * The factory runs on first access to episodesViewModel, which reads playerViewModel and so
     * needs the parent fragment to be attached.
     */
    private val episodesViewModel by viewModel<EpisodesViewModel> {
        parametersOf(playerViewModel.episodeId)
    }
    /**
     * The injected Clock, which the episodes adapter receives.
     */
    private val clock by inject<Clock>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<StateRecyclerView>(ViewIds.up_next_list).addItemDecoration(
            EpisodeDividerDecoration(
                requireContext(),
                requireContext().resources.getDimensionPixelSize(R.dimen.dp_12)
            )
        )
        requireView().findViewById<StateRecyclerView>(ViewIds.up_next_list)
            .setEmptyView(requireView().findViewById<LinearLayout>(ViewIds.placeholder_empty))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The handler is passed as onSuccess, and the observer is tied to the view's lifecycle, so
        // updates stop when the view is destroyed.
        episodesViewModel.episodes.observe(viewLifecycleOwner,
            StateObserver(onSuccess = ::showEpisodes))
    }

    private fun showEpisodes(data: List<ThumbEpisode>) {
        // Each loginState emission builds a new adapter from the same episode list and the new
        // value, so the rows are redrawn when that state changes.
        stateViewModel.loginState.observe(viewLifecycleOwner) { isLoading ->
            val adapter = EpisodesAdapter(
                data,
                isLoading,
                onItemClick = { thumbEpisode ->
                    findNavController().navigate(
                        EpisodeHostFragmentDirections.actionEpisodeDestSelf(
                            EpisodeFragmentArgument.fromEpisodeItem(thumbEpisode)
                        )
                    )
                },
                clock
            )

            val rv = requireView().findViewById<StateRecyclerView>(ViewIds.up_next_list)
            rv.adapter = adapter
        }
    }
}
