/*
 * Shows live content as a list of carousels, with pull-to-refresh, a shimmer while loading and
 * placeholders for empty or failed results. onViewCreated attaches the shared adapter and requests
 * carousels. onActivityCreated then observes network state and carousel state, and each result
 * goes either into the adapter or into the empty state view. Clicks from the adapter pass through
 * LiveContentListener to navigation. The adapter belongs to the fragment and outlives its views,
 * so it is detached in onDestroyView and its scroll states are saved in onStop.
 */
package tv.motorsport.mobile.presentation.flow.main.live

import android.os.Bundle
import android.view.View
import carousel2.CarouselDividerDecoration
import carousel2.CarouselListener
import carousel2.MixedContentAdapter
import extensions2.showErrorPlaceholder
import kotlinx.android.synthetic.main.fragment_live.*
import live.LiveViewModel
import app.home.model.CarouselType
import app.home.model.ContentItem
import app.carousels.FlowDirections
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import clock.Clock
import tv.motorsport.mobile.R
import tv.motorsport.mobile.domain.entity.ContentType
import tv.motorsport.mobile.presentation.common.base.fragment.BaseFragment
import tv.motorsport.mobile.presentation.common.view.MissingContentView
import tv.motorsport.mobile.presentation.flow.episode.entity.EpisodeFragmentArgument
import java.util.concurrent.ExecutorService

class LiveFragment : BaseFragment(R.layout.fragment_live) {
    private val liveViewModel by viewModel<LiveViewModel>()
    /**
     * Despite its name, this holds the injected Clock, which is handed to the adapter.
     */
    private val contentRepository by inject<Clock>()
    private val executor by inject<ExecutorService>()
    /**
     * Built once per fragment instance, so views recreated after onDestroyView reuse the same
     * adapter and its content.
     */
    private val adapter by lazy {
        MixedContentAdapter(
            listener = LiveContentListener(this),
            clock = contentRepository,
            executor = executor
        )
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, so scroll state is captured before the view may be destroyed.
        adapter.saveAllScrollStates()
    }


    override fun setLoading(loading: Boolean) {
        // The empty or error placeholder is hidden on every call, even when loading finishes.
        emptyState.visibility = View.GONE
        // The shimmer is skipped only while the list has items and a pull-to-refresh is running.
        // For example, with 5 items and isRefreshing true, the list stays visible and only the
        // refresh spinner shows.
        if (adapter.itemCount == 0 || !swipeRefresh.isRefreshing) {
            progress_shimmer.visibility = if (loading) View.VISIBLE else View.GONE
            swipeRefresh.visibility = if (loading) View.GONE else View.VISIBLE
            when (loading) {
                true -> progress_shimmer.startShimmer()
                false -> progress_shimmer.stopShimmer()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recycler_view.adapter = adapter
        recycler_view.addItemDecoration(CarouselDividerDecoration(requireContext()))
        recycler_view.setHasFixedSize(true)
        swipeRefresh.setOnRefreshListener(::refreshContent)

        // Requested on every view creation, including when returning from the back stack.
        liveViewModel.loadCarousels()
    }

    override fun onDestroyView() {
        // Detaching before super unregisters the long-lived adapter from this RecyclerView, so the
        // adapter does not keep the destroyed view alive.
        recycler_view.adapter = null
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A network-state change reloads with a progress indicator only when nothing is displayed,
        // so a populated list is not reloaded.
        userViewModel.networkState.observe(viewLifecycleOwner, UserStateObserver {
            if (adapter.itemCount == 0) {
                liveViewModel.loadContent(showProgress = true)
            }
        })
        liveViewModel.carouselsState().observe(viewLifecycleOwner, StateObserver({
            val carousels = it.second
            // An empty list shows the "no episodes" placeholder and leaves the adapter's existing
            // content unchanged.
            if (carousels.isEmpty() == true) {
                emptyState.show(R.drawable.ic_empty_home, R.string.no_episodes, R.string.check_another_time)
            } else {
                // Set before setContent so that items bound from the new content see the current
                // flag.
                adapter.setShowFreeEpisodes(liveViewModel.showFreeEpisodes())
                adapter.setContent(carousels)
            }
            swipeRefresh.isRefreshing = false
        }, {
            // On error, content already shown stays visible; the retry placeholder appears only
            // when the list is empty.
            if (adapter.itemCount == 0) {
                emptyState.showErrorPlaceholder(
                    errorType = getErrorType(it),
                    action = MissingContentView.Action(getString(R.string.retry)) { liveViewModel.refresh() })
            }
            swipeRefresh.isRefreshing = false
        }))
    }


    private fun refreshContent() {
        liveViewModel.refresh()
    }


    inner class LiveContentListener(private val fragment: LiveFragment) : CarouselListener {

        override fun onEpisodeClick(item: ContentItem, type: CarouselType?) {
            // Featured-channel items open the channel detail by item id, and every other item
            // opens the episode screen built from the item.
            val direction = if (type == CarouselType.FEATURED_CHANNELS) {
                FlowDirections.detailFlow(item.id, ContentType.CHANNEL)
            } else {
                FlowDirections.episode(EpisodeFragmentArgument.fromContentItem(item))
            }
            fragment.navController.navigate(direction)
        }

        override fun onCarouselsLoaded(carousel: Pair<String?, List<ContentItem>>) {
            // A null carousel title becomes an empty string, and the carousel is stored on
            // userViewModel before navigating to see-all.
            fragment.userViewModel.setCarousels((carousel.first ?: "") to carousel.second)
            fragment.navController.navigate(FlowDirections.seeAll())
        }
    }
}
