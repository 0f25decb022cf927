/*
 * Shows the user's episode feed in a list and switches between that list, a placeholder view and a
 * shimmer loading indicator. When the view is created, the fragment attaches the adapter and asks
 * the view model to load. It then observes the view model's live data: a success fills the adapter
 * or shows an empty placeholder, and an error shows a placeholder only while the list is empty.
 * Pull-to-refresh and the retry button both call loadData. The user network-state callback forces
 * load(true) while nothing is listed.
 */
package tv.motorsport.mobile.presentation.flow.main.my_feed

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import extensions2.setGoneIf
import extensions2.setVisibleIf
import extensions2.showErrorPlaceholder
import app.carousels.FlowDirections
import myfeed.MyFeedDirections
import myfeed.MyFeedViewModel
import kotlinx.android.synthetic.main.fragment_my_feed.*
import carousel2.CarouselDividerDecoration
import app.feed.EpisodeFeedAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.motorsport.mobile.R
import tv.motorsport.mobile.presentation.common.base.fragment.BaseFragment
import tv.motorsport.mobile.presentation.common.view.MissingContentView
import tv.motorsport.mobile.presentation.flow.episode.entity.EpisodeFragmentArgument
import tv.motorsport.mobile.presentation.flow.settings.SettingsFlowMode
import app.home.model.ContentItem

class MyFeedFragment : BaseFragment(R.layout.fragment_my_feed) {

    private val feedViewModel: MyFeedViewModel by viewModel()

    private val feedAdapter: EpisodeFeedAdapter by lazy {
        EpisodeFeedAdapter(onItemClick = ::openVideo)
    }

    /**
     * Only a not-authorized error gets this extra action, a join-now button that opens the
     * settings flow in register mode; every other error type gets null.
     */
    private fun createNotAuthorizedAction(errorType: ErrorType): MissingContentView.Action? {
        return when (errorType) {
            ErrorType.NOT_AUTHORIZED_ERROR -> MissingContentView.Action(getString(R.string.join_now)) {
                navController.navigate(
                    FlowDirections.settingsFlow().setMode(SettingsFlowMode.REGISTER_FLOW)
                )
            }
            else -> null
        }
    }

    /**
     * Not-authorized errors get a sign-in button that opens settings in login mode; every other
     * error type gets a retry that reloads through the view model.
     */
    private fun createErrorAction(errorType: ErrorType): MissingContentView.Action? {
        return when (errorType) {
            ErrorType.NOT_AUTHORIZED_ERROR -> MissingContentView.Action(getString(R.string.sign_in)) {
                navController.navigate(
                    FlowDirections.settingsFlow().setMode(SettingsFlowMode.LOGIN_FLOW)
                )
            }
            else -> MissingContentView.Action(getString(R.string.retry)) {
                feedViewModel.loadData()
            }
        }
    }

    private fun showEmptyState() {
        feed.setGoneIf()
        emptyState.show(
            image = R.drawable.img_placeholder_my_feed,
            title = R.string.placeholder_empty_my_feed_title,
            description = R.string.placeholder_empty_my_feed_subtitle,
            accentAction = MissingContentView.Action(getString(R.string.start_explore)) {
                findNavController().navigate(R.id.programs_dest)
            }
        )
    }

    private fun showFeedItems(items: List<ContentItem>) {
        if (items.isEmpty()) {
            // An empty result hides the list and shows the explore placeholder instead of an empty
            // list.
            feed.setGoneIf()
            showEmptyState()
        } else {
            emptyState.setGoneIf()
            // The view model's hasMore flag is passed along with the items.
            feedAdapter.updateItems(items, feedViewModel.hasMore)
            feed.setVisibleIf()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        feed.apply {
            adapter = feedAdapter
            addItemDecoration(CarouselDividerDecoration(requireContext(), false, drawTop = true))
        }
        swipeRefresh.setOnRefreshListener {
            feedViewModel.loadData()
        }
        feedViewModel.load()
    }

    override fun onDestroyView() {
        // The lazy adapter lives as long as the fragment, so it is detached here to stop the
        // destroyed list from staying reachable through it.
        feed.adapter = null
        super.onDestroyView()
    }

    override fun setLoading(isLoading: Boolean) {
        // The placeholder is hidden on every loading change, whether loading starts or stops.
        emptyState.isVisible = false
        // The shimmer swap is skipped only when a pull-to-refresh runs over a non-empty list. For
        // example, with 10 items listed and the spinner showing, the list stays visible and the
        // swipe spinner is the only indicator.
        if (feedAdapter.itemCount == 0 || !swipeRefresh.isRefreshing) {
            progress_shimmer.isVisible = isLoading
            swipeRefresh.isVisible = !isLoading

            if (isLoading) {
                progress_shimmer.startShimmer()
            } else {
                progress_shimmer.stopShimmer()
            }
        }
    }

    override fun observeViewModels(savedInstanceState: Bundle?) {
        super.observeViewModels(savedInstanceState)
        userViewModel.networkState.observe(
            viewLifecycleOwner,
            UserStateObserver(callback = {
                if (feedAdapter.itemCount == 0) {
                    feedViewModel.load(true)
                }
            })
        )
        feedViewModel.liveData.observe(
            viewLifecycleOwner,
            StateObserver(onSuccess = { (reloadTriggered, items) ->
                if (reloadTriggered) {
                    // A fresh reload starts from the top of the list
                    feed.layoutManager?.scrollToPosition(0)
                } else if (userViewModel.drainMyFeed().isNotEmpty()) {
                    // If this is not a reload and drainMyFeed returns something, another load is
                    // requested. The current items are still shown below in the meantime.
                    feedViewModel.loadData()
                }
                showFeedItems(items)
                swipeRefresh?.isRefreshing = false
            }, onError = { error ->
                if (feedAdapter.itemCount == 0) {
                    // When items are already listed, an error only stops the refresh spinner and
                    // leaves the old items in place.
                    val errorType = getErrorType(error)
                    emptyState
                        .showErrorPlaceholder(
                            errorType,
                            createNotAuthorizedAction(errorType),
                            createErrorAction(errorType)
                        )
                }
                swipeRefresh.isRefreshing = false
            })
        )
    }

    private fun openVideo(argument: EpisodeFragmentArgument) {
        // Used as the adapter's click callback, so every tapped item opens its episode screen.
        navController.navigate(MyFeedDirections.toEpisode(argument))
    }
}
