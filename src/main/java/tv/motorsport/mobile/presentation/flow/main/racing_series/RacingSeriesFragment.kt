/*
 * Lists racing series from RacingSeriesViewModel, with pull-to-refresh, a loading shimmer and an
 * error placeholder that offers a retry. Results from the view model's liveData are handed to the
 * adapter. Tapping an item navigates to the detail flow, and follow taps pass through
 * followWithAuth before the item's favorite state is toggled. On each start, my-feed actions
 * drained from userViewModel update matching racing-series rows. A network state change reloads
 * the list only while it is still empty.
 */
package tv.motorsport.mobile.presentation.flow.main.racing_series

import ui.racingseries.RacingSeriesAdapter
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import carousel2.CarouselDividerDecoration
import kotlinx.android.synthetic.main.fragment_racing_series.*
import app.model.MyFeedAction
import app.carousels.FlowDirections
import org.koin.androidx.viewmodel.ext.android.viewModel
import extensions2.showErrorPlaceholder
import tv.motorsport.mobile.R
import tv.motorsport.mobile.domain.entity.ContentType
import app.home.model.ThumbRacingSeriesVO
import tv.motorsport.mobile.presentation.common.base.fragment.BaseFragment
import tv.motorsport.mobile.presentation.common.view.MissingContentView
import app.viewmodel2.RacingSeriesViewModel

class RacingSeriesFragment : BaseFragment(R.layout.fragment_racing_series) {

    private val viewModel: RacingSeriesViewModel by viewModel()
    /**
     * Built lazily once per fragment, so the adapter and its items outlive view recreation. The
     * follow callback always refreshes the row after a subscribe, but after an unsubscribe only
     * when newStatus is true.
     */
    private val adapter: RacingSeriesAdapter by lazy {
        RacingSeriesAdapter(callback = { openSeries(it) },
                callbackMyFeed = { thumb: ThumbRacingSeriesVO, notifId ->
                    followWithAuth(thumb,
                            onSubscribe = { refreshItem(notifId) },
                            onUnsubscribe = { newStatus -> if (newStatus) refreshItem(notifId) })
                })
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so follow changes made while this screen was hidden reach the list.
        // Actions for other content types are skipped in bindSeriesItem.
        userViewModel
                .drainMyFeed()
                .forEach(::bindSeriesItem)
    }

    private fun bindSeriesItem(item: MyFeedAction) {
        if (item.contentType == ContentType.RACING_SERIES) {
            adapter.updateSubscription(item.itemId, item.type)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.adapter = adapter
        recyclerView
                .addItemDecoration(CarouselDividerDecoration(requireContext(),
                        insetStart = false,
                        drawTop = true))

        swipeRefresh
                .setOnRefreshListener { viewModel.loadData() }

        viewModel.load()

    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached here to drop the destroyed
        // RecyclerView's hold on it.
        recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun setLoading(loading: Boolean) {
        // Hidden on every loading change, so an earlier error placeholder disappears as soon as a
        // retry starts.
        emptyState.isVisible = false
        // While a pull-to-refresh runs over existing items, the list stays on screen
        if (adapter.itemCount == 0 || !swipeRefresh.isRefreshing) {
            progress_shimmer.isVisible = loading
            swipeRefresh.isVisible = !loading
            if (loading) progress_shimmer.startShimmer() else progress_shimmer.stopShimmer()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        userViewModel.networkState
                .observe(viewLifecycleOwner, UserStateObserver {
                    // A list that already has items is kept as is and not reloaded.
                    if (adapter.itemCount == 0) {
                        viewModel.load(true)
                    }
                })

        viewModel.liveData.observe(
                viewLifecycleOwner,
                StateObserver(onSuccess = {
                    if (it.first) recyclerView.layoutManager?.scrollToPosition(0)
                    adapter.submitItems(it.second)
                    swipeRefresh?.isRefreshing = false
                },
                        onError = {
                            if (adapter.itemCount == 0)
                                emptyState
                                        .showErrorPlaceholder(
                                                errorType = getErrorType(
                                                        it),
                                                action = MissingContentView.Action(
                                                        title = getString(R.string.retry),
                                                        callback = {
                                                            viewModel.loadData()
                                                        }))
                            swipeRefresh.isRefreshing = false
                        }))
    }

    private fun openSeries(item: ThumbRacingSeriesVO) {
        navController.navigate(FlowDirections.detailFlow(item.id, ContentType.RACING_SERIES))
    }

    private fun refreshItem(position: Int) {
        // Toggles the favorite state at the given position in place, without reloading the list.
        adapter.toggleFavorite(position)
    }
}
