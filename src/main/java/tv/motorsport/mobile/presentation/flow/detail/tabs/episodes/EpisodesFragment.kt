/*
 * Shows a detail screen's episodes tab. It takes the content id and type from the parent
 * fragment's arguments and asks the shared DetailViewModel for carousels. It then renders
 * carouselsFlow results in a MixedContentAdapter laid out by a FlexboxLayoutManager, or shows an
 * empty state. The layout manager's scroll state is saved to the bundle under a fixed key and
 * restored into the new manager when the view is recreated. Clicking an item in the adapter
 * navigates to the episode screen. A see-all action stores the carousel and opens see-all.
 */
package tv.motorsport.mobile.presentation.flow.detail.tabs.episodes

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.carousels.FlowDirections
import app.detailflow.DetailFlowFragmentArgs
import app.detailflow.DetailViewModel
import app.home.model.Carousel2
import app.home.model.CarouselType
import app.home.model.ContentItem
import app.home.model.ThumbEpisode
import carousel2.CarouselItemDecoration
import carousel2.CarouselListener
import carousel2.MixedContentAdapter
import clock.Clock
import com.google.android.flexbox.FlexboxLayoutManager
import extensions2.setGoneIf
import kotlinx.android.synthetic.main.fragment_detail_episodes.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import tv.motorsport.mobile.R
import tv.motorsport.mobile.presentation.common.base.fragment.BaseFragment
import tv.motorsport.mobile.presentation.common.view.MissingContentView
import tv.motorsport.mobile.presentation.flow.episode.entity.EpisodeFragmentArgument
import java.util.concurrent.ExecutorService

class EpisodesFragment : BaseFragment() {
    /**
     * The bundle key for the layout manager state.
     */
    private val carouselsStateKey = "carousels_state"
    private val detailViewModel by sharedViewModel<DetailViewModel>(owner = { org.koin.androidx.viewmodel.ViewModelOwner.from(requireParentFragment()) })
    private val episodeService by inject<Clock>()
    private val executor by inject<ExecutorService>()

    /**
     * Created lazily on first use and kept for the fragment's life, so it survives view
     * recreation.
     */
    private val carouselAdapter by lazy {
        MixedContentAdapter(
            object : CarouselListener {
                override fun onEpisodeClick(
                    item: ContentItem,
                    carouselType: CarouselType?,
                ) {
                    navController.navigate(
                        FlowDirections.episode(
                            EpisodeFragmentArgument.fromContentItem(item),
                        ),
                    )
                }

                // A null title is stored as an empty string before navigating to see-all.
                override fun onCarouselsLoaded(carousel: Pair<String?, List<ContentItem>>) {
                    userViewModel.setCarousels((carousel.first ?: "") to carousel.second)
                    navController.navigate(FlowDirections.seeAll())
                }
            },
            clock = episodeService,
            executor = executor,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_detail_episodes, container, false)

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // If the view or its layout manager is gone, null is stored, and the restore step then
        // skips it.
        outState.putParcelable(
            carouselsStateKey,
            episodesList?.layoutManager?.onSaveInstanceState(),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        episodesList.setHasFixedSize(true)
        episodesList.adapter = carouselAdapter

        // A fresh manager is built for each view. It restores scroll state only when the saved
        // bundle holds one.
        episodesList.layoutManager =
            FlexboxLayoutManager(requireContext()).apply {
                savedInstanceState
                    ?.getParcelable<Parcelable>(carouselsStateKey)
                    ?.let { onRestoreInstanceState(it) }
            }

        // Without parent arguments, no decoration is added and nothing is requested, so the list
        // stays empty.
        parentFragment?.arguments?.let { args ->
            val extra = DetailFlowFragmentArgs.fromBundle(args)
            episodesList.addItemDecoration(
                CarouselItemDecoration(
                    context = requireContext(),
                    contentType = extra.detailType,
                ),
            )

            // Results arrive on carouselsFlow, which onActivityCreated observes.
            detailViewModel.getCarousels(
                id = extra.id,
                type = extra.detailType,
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        episodesList.layoutManager = null
        episodesList.adapter = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Tied to viewLifecycleOwner, so delivery stops with the view that episodesList belongs
        // to.
        detailViewModel.carouselsFlow.observeState(
            owner = viewLifecycleOwner,
            observer = StateObserver(
                onSuccess = ::showInfo,
            ),
        )
    }

    override fun setLoading(loading: Boolean) {
        // Only the start of loading touches the empty state; false does nothing here.
        if (loading) {
            emptyState.setGoneIf()
        }
    }

    /**
     * The triple holds the free-episode flag, the carousels, and optional free episodes. The empty
     * state appears only when both lists are empty. For example, no carousels but one ThumbEpisode
     * still fills the adapter. Free items that are not ThumbEpisode are dropped.
     */
    private fun showInfo(content: Triple<Boolean, List<Carousel2>, List<ContentItem>?>) {
        val (isAddEpisode, carousels, freeEpisodes) = content
        if (carousels.isEmpty() && freeEpisodes.isNullOrEmpty()) {
            emptyState.show(
                image = R.drawable.ic_no_videos,
                title = R.string.no_episodes,
                description = R.string.check_another_time,
            )
        } else {
            carouselAdapter.setShowFreeEpisodes(isAddEpisode)
            carouselAdapter.setContent(
                carousels = carousels,
                freeEpisodes = freeEpisodes?.filterIsInstance<ThumbEpisode>().orEmpty(),
            )
        }
    }
}
