/*
 * Shows the home screen: a RecyclerView of mixed carousels fed by ContentViewModel's contentState,
 * with a shimmer while loading, swipe-to-refresh, a search button and an empty or error view.
 * onViewCreated attaches the adapter and listeners, then calls load(). observeViewModel sends a
 * success into the adapter or the empty view, and an error into a retry placeholder only while
 * nothing is listed. Both paths end the refresh spinner. The lazy adapter's callbacks navigate
 * through navController or reset the carousel in the view model; scroll states are saved in onStop
 * and the adapter is detached in onDestroyView.
 */
package tv.motorsport.mobile.presentation.flow.main.home

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import carousel2.CarouselDividerDecoration
import carousel2.CarouselListener
import carousel2.CarouselVisibilityListener
import carousel2.MixedContentAdapter
import app.carousels.FlowDirections
import com.facebook.shimmer.ShimmerFrameLayout
import content.ContentViewModel
import content.DeepLink
import app.home.model.CarouselType
import app.home.model.ContentItem
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import clock.Clock
import extensions2.showErrorPlaceholder
import java.util.concurrent.ExecutorService
import tv.motorsport.mobile.R
import tv.motorsport.mobile.domain.entity.ContentType
import tv.motorsport.mobile.presentation.common.base.fragment.BaseFragment
import tv.motorsport.mobile.presentation.common.view.MissingContentView
import tv.motorsport.mobile.presentation.flow.episode.entity.EpisodeFragmentArgument

class HomeFragment : BaseFragment(R.layout.fragment_home) {

    private val contentViewModel: ContentViewModel by viewModel()

    /**
     * Injected by Koin and used only as the adapter's clock.
     */
    private val service: Clock by inject()
    private val executor: ExecutorService by inject()

    /**
     * Held by the fragment rather than the view, so the same adapter and its content are
     * reattached when the view is recreated.
     */
    private val adapter: MixedContentAdapter by lazy {
        MixedContentAdapter(
                listener = object : CarouselListener {
                    override fun onEpisodeClick(item: ContentItem, carouselType: CarouselType?) {
                        // Example: a FEATURED_CHANNELS item opens the detail flow as a CHANNEL. A
                        // null or any other carousel type opens the episode screen built from the
                        // item.
                        val direction = when (carouselType) {
                            CarouselType.FEATURED_CHANNELS -> FlowDirections.detailFlow(item.id, ContentType.CHANNEL)
                            CarouselType.FEATURED_PROGRAMS -> FlowDirections.detailFlow(item.id, ContentType.PROGRAM)
                            else -> FlowDirections.episode(EpisodeFragmentArgument.fromContentItem(item))
                        }
                        navController.navigate(direction)
                    }

                    override fun onCarouselsLoaded(carousel: Pair<String?, List<ContentItem>>) {
                        // A null carousel title becomes an empty string. The pair is stored in
                        // userViewModel before navigating to the see-all screen.
                        userViewModel.setCarousels((carousel.first ?: "") to carousel.second)
                        navController.navigate(FlowDirections.seeAll())
                    }
                },
                headerListener = object : CarouselVisibilityListener {
                    override fun onCarouselShown() {
                        navController.navigate(DeepLink.of(""))
                    }

                    override fun onCarouselHidden() {
                        contentViewModel.resetCarousel()
                    }
                },
                clock = service,
                executor = executor
        )
    }

    override fun onStop() {
        super.onStop()
        // Scroll positions are saved whenever the fragment stops, before its view may be torn
        // down.
        adapter.saveAllScrollStates()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireView throws outside the view's lifetime, so every lookup here and below must run
        // between onViewCreated and onDestroyView.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
                CarouselDividerDecoration(requireContext())
        )
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener {
            // A pull calls refresh(), while first display calls load().
            contentViewModel.refresh()
        }
        requireView().findViewById<View>(R.id.searchButton).setOnClickListener { navController.navigate(FlowDirections.search()) }

        contentViewModel.load()
    }

    /**
     * The empty state is always hidden. The shimmer swap happens only when the list is empty or no
     * pull-to-refresh is running. Example: with 5 items and isRefreshing true, the list stays
     * visible under the spinner. With 0 items, loading shows the shimmer and hides the list.
     */
    override fun setLoading(loading: Boolean) {
        requireView().findViewById<MissingContentView>(R.id.emptyState).isVisible = false
        if ((adapter.itemCount == 0 || !requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing)) {
            requireView().findViewById<ShimmerFrameLayout>(R.id.progress_shimmer).isVisible = loading
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isVisible = !loading

            if (loading) {
                requireView().findViewById<ShimmerFrameLayout>(R.id.progress_shimmer).startShimmer()
            } else {
                requireView().findViewById<ShimmerFrameLayout>(R.id.progress_shimmer).stopShimmer()
            }
        }
    }

    override fun observeViewModel(savedInstanceState: Bundle?) {
        super.observeViewModel(savedInstanceState)
        // On a network state change, content is reloaded with load(true) only when the adapter is
        // empty.
        userViewModel.networkState.observe(
                viewLifecycleOwner,
                UserStateObserver {
                    if (adapter.itemCount == 0) { // nothing shown yet, load the content again
                        contentViewModel.load(true)
                    }
                }
        )
        contentViewModel.contentState.observe(
                viewLifecycleOwner,
                StateObserver(
                        onSuccess = { content ->
                            val carousels = content.second
                            when {
                                // An empty result shows the empty-state view and does not call
                                // setContent.
                                carousels.isEmpty() -> {
                                    requireView().findViewById<MissingContentView>(R.id.emptyState)
                                            .show(R.drawable.ic_empty_home, R.string.no_episodes, R.string.check_another_time)
                                }
                                else -> {
                                    adapter.setContent(carousels)
                                    // The free-episodes flag is read again on every success, after
                                    // the content is set.
                                    adapter.setShowFreeEpisodes(contentViewModel.showFreeEpisodes)
                                }
                            }
                            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
                        },
                        onError = { error ->
                            if (adapter.itemCount == 0) {
                                requireView().findViewById<MissingContentView>(R.id.emptyState).showErrorPlaceholder(
                                        getErrorType(error),
                                        action = MissingContentView.Action(
                                                getString(R.string.retry)
                                        ) { contentViewModel.refresh() }
                                )
                            }
                            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
                        }
                )
        )
    }

    override fun onDestroyView() {
        // Detaches the fragment-scoped adapter from the RecyclerView before the view is released,
        // while requireView still works.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = null
        super.onDestroyView()
    }
}
