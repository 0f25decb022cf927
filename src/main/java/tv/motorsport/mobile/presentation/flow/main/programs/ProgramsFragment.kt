/*
 * Shows a horizontal carousel of channels above a vertical list of programs, and fills both from
 * one view model result. onViewCreated wires the two lists, pull-to-refresh and two navigation
 * buttons, then starts the first load. onActivityCreated observes that result and the network
 * state, and onResume applies feed changes taken from the shared user view model. Loading swaps a
 * shimmer placeholder with the swipe-refresh container. Errors show a retry placeholder only when
 * both lists are empty.
 */
package tv.motorsport.mobile.presentation.flow.main.programs

import ui.programs.ProgramsAdapter
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.carousels.FlowDirections
import tv.motorsport.mobile.R.id as ViewIds
import carousel.CarouselAdapter
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import app.episode.EpisodeDividerDecoration as ContentItemDecoration
import extensions2.dipToPx
import extensions2.hide
import extensions2.setVisibleIf
import extensions2.showErrorPlaceholder
import app.model.MyFeedAction
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.motorsport.mobile.R
import tv.motorsport.mobile.domain.entity.ContentType
import app.home.model.ContentItem as CarouselItem
import app.home.model.CarouselType
import app.home.model.ThumbProgramVO
import tv.motorsport.mobile.presentation.common.base.fragment.BaseFragment
import tv.motorsport.mobile.presentation.common.view.MissingContentView
import clock.Clock
import app.programs2.ProgramsViewModel

class ProgramsFragment : BaseFragment(R.layout.fragment_programs) {

    private val viewModel: ProgramsViewModel by viewModel()

    private val tracker: Clock by inject()

    /**
     * The lazy adapter belongs to the fragment, not the view, so it keeps its items when the view
     * is recreated; onDestroyView only detaches it.
     */
    private val channelsAdapter by lazy {
        CarouselAdapter(callback = ::openChannel, clock = tracker)
    }
    private val programsAdapter by lazy {
        // The favorite at the tapped position is toggled either from onSubscribe or when
        // toggleSwitch receives true; a false value leaves the item unchanged.
        ProgramsAdapter(callback = ::openProgram, callbackMyFeed = { program, position ->
            checkAccess(program, onSubscribe = {
                selectPosition(position)
            }, toggleSwitch = {
                if (it) {
                    selectPosition(position)
                }
            })
        })
    }

    override fun onResume() {
        super.onResume()
        // Uses the items the adapter already holds, so the channel section comes back as it was
        // before any new result arrives.
        setVisibleIf(
            requireView().findViewById<ConstraintLayout>(ViewIds.container_channels),
            channelsAdapter.itemCount > 0
        )
        // Each MyFeedAction returned here goes to handleCarouselItem, which ignores any that are
        // not programs.
        userViewModel.drainMyFeed().forEach {
            handleCarouselItem(it)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(ViewIds.channelsList).apply {
            adapter = channelsAdapter
            // Puts the same spacing on both sides of every item, so two neighbours are 2 × spacing
            // apart while the first and last items get a single spacing at the edges.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                private val spacing = requireContext().resources.getDimensionPixelSize(R.dimen.dp_4)

                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    outRect.right = spacing
                    outRect.left = spacing
                }
            })
            // With nested scrolling off, the list moves with the enclosing NestedScrollView
            // instead of scrolling on its own.
            isNestedScrollingEnabled = false
        }
        requireView().findViewById<RecyclerView>(ViewIds.programsList).apply {
            adapter = programsAdapter
            addItemDecoration(ContentItemDecoration(requireContext(), dipToPx(18).toInt()))
            isNestedScrollingEnabled = false
        }

        requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipeRefresh)
            .setOnRefreshListener {
                viewModel.refresh()
            }
        requireView().findViewById<MaterialButton>(ViewIds.seeAllBtn).setOnClickListener {
            // Gives the shared user view model the section title and the current channel items
            // before navigating to the see-all destination.
            userViewModel.setCarousels(getString(R.string.channels) to channelsAdapter.items)
            navController.navigate(FlowDirections.seeAll())
        }
        requireView().findViewById<MaterialButton>(ViewIds.racingSeriesBtn).setOnClickListener {
            navController.navigate(R.id.action_programs_dest_to_racing_series_dest)
        }


        viewModel.load()
    }

    override fun onDestroyView() {
        // Runs before super while requireView still returns the view, so the fragment-scoped
        // adapters are released from the old RecyclerViews.
        requireView().findViewById<RecyclerView>(ViewIds.channelsList).adapter = null
        requireView().findViewById<RecyclerView>(ViewIds.programsList).adapter = null
        super.onDestroyView()
    }

    /**
     * The empty state is always hidden first. The shimmer and content swap happens only if both
     * lists are empty or no pull-to-refresh is active. With 3 programs shown and a pull in
     * progress, nothing swaps, so the content stays visible under the spinner.
     */
    override fun setLoading(isLoading: Boolean) {
        requireView().findViewById<MissingContentView>(ViewIds.emptyState)
            .isVisible = false
        if ((programsAdapter.itemCount == 0 && channelsAdapter.itemCount == 0) || !requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipeRefresh)
                .isRefreshing
        ) {
            requireView().findViewById<ShimmerFrameLayout>(ViewIds.progress_shimmer).apply {
                isVisible = isLoading
                if (isLoading) {
                    startShimmer()
                } else {
                    stopShimmer()
                }
            }
            requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipeRefresh).apply {
                isVisible = !isLoading
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Reloads whenever either adapter has no items, even if the other one has content.
        userViewModel.networkState.observe(viewLifecycleOwner, BaseFragment.UserStateObserver {
            if (channelsAdapter.itemCount == 0 ||
                programsAdapter.itemCount == 0
            ) {
                viewModel.load(true)
            }
        })
        // The result unpacks as (clearData, (first, second)). The first list feeds the channel
        // carousel and decides whether See all appears: 1 item hides it and 2 items show it.
        viewModel.liveData.observe(viewLifecycleOwner, StateObserver(onSuccess = { result ->
            val (clearData, pair) = result
            val (programs, previews) = pair

            requireView().findViewById<MaterialButton>(ViewIds.seeAllBtn).isVisible = programs.size > 1

            channelsAdapter.submitItems(programs, false)
            programsAdapter.updateItems(previews)

            if (clearData) {
                // When clearData is set, both the carousel and the whole page scroll back to the
                // start.
                requireView().findViewById<RecyclerView>(ViewIds.channelsList).layoutManager?.scrollToPosition(0)
                requireView().findViewById<NestedScrollView>(ViewIds.scrollView).scrollTo(0, 0)
            }

            requireView().findViewById<ConstraintLayout>(ViewIds.container_channels).setVisibleIf(programs.isNotEmpty())
            requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipeRefresh)?.isRefreshing = false
        }, onError = {
            if (programsAdapter.itemCount == 0 && channelsAdapter.itemCount == 0) {
                // The placeholder replaces the page only when nothing is loaded; otherwise the old
                // content stays and only the refresh spinner stops. Retry calls refresh.
                requireView().findViewById<MissingContentView>(ViewIds.emptyState).showErrorPlaceholder(
                    errorStateOf(it),
                    action = MissingContentView.Action(getString(R.string.retry)) { viewModel.refresh() }
                )
            }
            requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipeRefresh).isRefreshing = false
        }))
    }

    private fun handleCarouselItem(carouselAction: MyFeedAction) {
        // Only program actions change favorite state, matched in the adapter by itemId.
        if (carouselAction.contentType == ContentType.PROGRAM) {
            programsAdapter.setFavoriteState(carouselAction.itemId, carouselAction.type)
        }
    }

    //region Adapter interactions
    private fun openChannel(item: CarouselItem, type: CarouselType?) {
        // The carousel type argument is not used; every tap opens the channel detail flow.
        navController.navigate(FlowDirections.detailFlow(item.id, ContentType.CHANNEL))
    }

    private fun openProgram(item: ThumbProgramVO) {
        navController.navigate(FlowDirections.detailFlow(item.id, ContentType.PROGRAM))
    }

    /**
     * Gets its position from the program adapter's my-feed callback.
     */
    private fun selectPosition(position: Int) {
        programsAdapter.toggleFavorite(position)
    }
    //endregion
}
