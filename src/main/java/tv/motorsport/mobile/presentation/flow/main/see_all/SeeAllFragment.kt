/*
 * Shows a titled list of carousel items as either episode rows or group thumbnails, picking the
 * adapter from the item types. The title and items come from the shared user view model's carousel
 * stream. Each emission stores the items and asks the see-all view model whether premium content
 * is unlocked. That premium answer is what builds the adapter, so the list is only rebuilt after
 * both values are known. On resume, queued feed actions are replayed onto a program adapter so
 * follow states stay current.
 */
package tv.motorsport.mobile.presentation.flow.main.see_all

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.episode.EpisodeDividerDecoration
import episodes.EpisodeAdapter
import extensions2.dipToPx
import app.model.MyFeedAction
import app.programs.ProgramAdapter
import kotlinx.android.synthetic.main.fragment_see_all.*
import app.carousels.FlowDirections
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import seeall.SeeAllViewModel
import clock.Clock
import tv.motorsport.mobile.R
import tv.motorsport.mobile.domain.entity.ContentType
import app.home.model.Thumb as CarouselGroupItem
import app.home.model.ContentItem
import app.home.model.ThumbChannel
import app.home.model.ThumbEpisodeVO
import app.home.model.ThumbProgram
import app.home.model.ThumbRacingSeries
import tv.motorsport.mobile.presentation.common.base.fragment.BaseFragment
import tv.motorsport.mobile.presentation.common.base.fragment.FlowFragment
import tv.motorsport.mobile.presentation.flow.episode.entity.EpisodeFragmentArgument

class SeeAllFragment : FlowFragment(R.layout.fragment_see_all) {

	private val seeAllViewModel: SeeAllViewModel by viewModel()
	private val clock: Clock by inject()

	/**
	 * Held between the carousel emission and the premium result that consumes it in updateAdapter.
	 */
	private var items = emptyList<ContentItem>()
	private var adapter: RecyclerView.Adapter<*>? = null

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)

		seeAllViewModel.premiumUnlocked
			.observeState(viewLifecycleOwner, StateObserver(
				onSuccess = {
					updateAdapter(it)
				}, onError = {
					showError(getErrorType(it)) {
						// Retry action for the error view re-runs the same premium check, which on
						// success rebuilds the adapter.
						seeAllViewModel.checkPremiumContentUnlocked()
					}
				}
			))
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		rv_see_all.setHasFixedSize(true)
		rv_see_all.layoutManager = LinearLayoutManager(context)
		// The spacing is given as 18 dp and converted to whole pixels for the divider.
		rv_see_all.addItemDecoration(EpisodeDividerDecoration(requireContext(), 18.dipToPx().toInt()))

		userViewModel.carousels.observe(viewLifecycleOwner) { (title, items) ->
			(activity as? AppCompatActivity)?.supportActionBar?.title = title
			this.items = items
			// Items must be assigned before this call, because the premium result reads them to
			// build the adapter.
			seeAllViewModel.checkPremiumContentUnlocked()
		}
	}

	private fun updateAdapter(premiumUnlocked: Boolean) {
		// Empty lists become null, so a type with no matches never replaces the adapter; if
		// neither type matches, the previous adapter, or none, stays attached.
		val episodes = items.mapNotNull { it as? ThumbEpisodeVO }.takeIf { it.isNotEmpty() }
		val thumbs = items.mapNotNull { it as? CarouselGroupItem }.takeIf { it.isNotEmpty() }
		// group items take precedence over episodes when both are present
		if (episodes != null) adapter = EpisodeAdapter(
			episodes,
			premiumUnlocked,
			::openEpisode,
			clock
		)
		if (thumbs != null) adapter = ProgramAdapter(
			thumbs, ::openGroup
		) { thumb, status ->
			followWithAuth(thumb, {
				// The first callback toggles the status unconditionally; the second toggles only
				// when isLiked is true.
				toggleFavorite(status)
			}, { isLiked ->
				if (isLiked) toggleFavorite(status)
			})
		}
		rv_see_all.adapter = adapter
	}

	override fun onResume() {
		super.onResume()

		// Applied on every resume, so follow changes are reflected when returning from another
		// screen.
		userViewModel.drainMyFeed().forEach(::updateSubscription)
	}

	/**
	 * Ignored when the current adapter shows episodes.
	 */
	private fun updateSubscription(action: MyFeedAction) {
		(adapter as? ProgramAdapter)?.updateSubscription(action.itemId, action.type)
	}

	private fun openEpisode(episode: ThumbEpisodeVO) {
		navController.navigate(
			FlowDirections.episode(
				EpisodeFragmentArgument.fromEpisodeItem(episode)
			)
		)
	}

	/**
	 * Thumb types other than channel, program and racing series, or a null destination from
	 * detailFlow, lead to no navigation.
	 */
	private fun openGroup(thumb: CarouselGroupItem) {
		(when (thumb) {
			is ThumbChannel -> ContentType.CHANNEL
			is ThumbProgram -> ContentType.PROGRAM
			is ThumbRacingSeries -> ContentType.RACING_SERIES
			else -> null
		})?.let { type ->
			FlowDirections.detailFlow(thumb.id, type)?.let(navController::navigate)
		}
	}

	/**
	 * Reads the adapter attached to the view, not the stored field, and does nothing for an
	 * episode list.
	 */
	private fun toggleFavorite(status: Int) {
		(rv_see_all.adapter as? ProgramAdapter)?.toggleFavorite(status)
	}
}
