/*
 * Shows search results for the query passed in the navigation arguments as a list, with a
 * MissingContentView for the empty and error states. onActivityCreated builds the list, observes
 * the view model's results and only then starts the search. Successful results pass through
 * showSearchResults into the adapter. Errors show a retry placeholder only while the list is
 * empty. Clicks on carousel items navigate to a detail, episode or see-all destination. onStart
 * also hands the same query to the host activity's navigator.
 */
package tv.motorsport.mobile.presentation.flow.main.search

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.carousels.FlowDirections
import app.extensions.ActivityHelper
import extensions2.showErrorPlaceholder
import app.home.HomeAdapter
import app.home.SearchFragmentArgs
import app.home.SearchViewModel
import app.home.SectionDividerDecoration
import app.home.model.CarouselType
import app.home.model.ContentItem
import app.home.model.ThumbChannel
import app.home.model.ThumbProgram
import app.home.model.ThumbRacingSeries
import app.host.SearchHost
import app.model.SearchResultVO as SearchResult
import clock.Clock
import carousel2.CarouselListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.motorsport.mobile.R
import tv.motorsport.mobile.domain.entity.ContentType
import tv.motorsport.mobile.presentation.common.base.fragment.BaseFragment
import tv.motorsport.mobile.presentation.common.view.MissingContentView
import tv.motorsport.mobile.presentation.flow.episode.entity.EpisodeFragmentArgument

class SearchFragment : BaseFragment(R.layout.fragment_search) {

    private val viewModel: SearchViewModel by viewModel()

    private val tracker: Clock by inject()

    private val resultListener: CarouselListener = object : CarouselListener {
        override fun onEpisodeClick(item: ContentItem, carouselType: CarouselType?) {
            // Featured-channel carousels open a detail flow typed by the item's class. Any other
            // carousel, including a null type, opens the item as an episode.
            val direction = when (carouselType) {
                CarouselType.FEATURED_CHANNELS -> {
                    // An item of any other class in a featured-channel carousel gives a null
                    // direction.
                    when (item) {
                        is ThumbChannel -> FlowDirections.detailFlow(item.id, ContentType.CHANNEL)
                        is ThumbProgram -> FlowDirections.detailFlow(item.id, ContentType.PROGRAM)
                        is ThumbRacingSeries -> FlowDirections.detailFlow(item.id, ContentType.RACING_SERIES)
                        else -> null
                    }
                }
                else -> FlowDirections.episode(EpisodeFragmentArgument.fromContentItem(item))
            }
            // With a null direction the click does nothing.
            direction?.let {
                navController.navigate(it)
            }
        }

        override fun onCarouselsLoaded(carousel: Pair<String?, List<ContentItem>>) {
            // A null carousel title is stored as an empty string. The carousels are set through
            // userViewModel before navigating to see-all.
            userViewModel.setCarousels((carousel.first ?: "") to carousel.second)
            navController.navigate(FlowDirections.seeAll())
        }
    }

    private val args by navArgs<SearchFragmentArgs>()

    /**
     * The adapter is lazy, so there is one instance for the fragment's lifetime, kept across view
     * recreation. onDestroyView detaches it from the old list.
     */
    private val adapter: HomeAdapter by lazy {
        HomeAdapter(tracker, resultListener)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActivityHelper.prepare(requireActivity())
        requireView().findViewById<RecyclerView>(R.id.search_results).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@SearchFragment.adapter
            addItemDecoration(SectionDividerDecoration(requireContext(), requireContext().resources.getDimensionPixelSize(R.dimen.dp_12)))
        }
        // Observing before the search call lets the first result reach the UI. Errors only show
        // the placeholder when the adapter holds no items, so results already on screen stay
        // visible. Retry runs the same query again.
        viewModel.searchResults.observe(viewLifecycleOwner, StateObserver(
                onSuccess = { showSearchResults(it) },
                onError = { throwable ->
                    if (this.adapter.itemCount == 0) {
                        val emptyState = requireView().findViewById<MissingContentView>(R.id.emptyState)
                        emptyState.showErrorPlaceholder(
                                errorStateOf(throwable),
                                action = MissingContentView.Action(getString(R.string.retry)) { viewModel.search(args.query) }
                        )
                    }
                }
        ))
        viewModel.search(args.query)
    }

    override fun onDestroyView() {
        // The adapter is detached before super while requireView still returns the view.
        requireView().findViewById<RecyclerView>(R.id.search_results).adapter = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        (requireActivity() as? SearchHost)?.let {
            val recipient = it.navigator
            // When the activity is not a SearchHost, or its navigator is null, nothing is
            // forwarded.
            recipient?.search(args.query)
        }
    }

    private fun showSearchResults(result: Pair<Boolean, SearchResult>) {
        val (isSelected, data) = result
        when (data) {
            // The data is compared with SearchResult.empty() by equality. Only a match shows the
            // no-results placeholder, and the adapter is updated in every case.
            SearchResult.empty() -> {
                val emptyState = requireView().findViewById<MissingContentView>(R.id.emptyState)
                emptyState.show(R.drawable.pic_no_content, R.string.no_results, R.string.no_results_description)
            }
        }

        adapter.updateData(isSelected, data)
    }

    override fun setLoading(loading: Boolean) {
        // Any loading change hides the placeholder, whatever the value of loading.
        requireView().findViewById<MissingContentView>(R.id.emptyState).visibility = View.GONE
    }
}
