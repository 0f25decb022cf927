/*
 * Runs the purchase section of an episode screen inside a parent fragment. Both view models are
 * taken from the parent. One supplies the episode for the overview card with its title, duration
 * and cover. The other supplies the access state, which decides which nested fragment fills the
 * child container. Observers start in onActivityCreated and are bound to the view lifecycle, so
 * their callbacks only run while the view exists. setLoading swaps the progress bar against the
 * nested container.
 */
package tv.motorsport.mobile.presentation.flow.episode.promo

import android.os.Bundle
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import app.episode.EpisodeViewModel
import extensions2.gone
import extensions2.setGoneIf
import extensions2.setVisibleIf
import extensions2.visible
import formatting.DurationFormatter
import com.bumptech.glide.Glide as ImageLoader
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf
import promo.PurchasesViewModel
import tv.motorsport.mobile.R
import app.model.EpisodeAccess as EpisodeAccessVO
import episode2.Episode as EpisodeInfo
import tv.motorsport.mobile.presentation.common.base.fragment.BaseFragment
import tv.motorsport.mobile.presentation.common.base.fragment.ViewFragment
import tv.motorsport.mobile.presentation.flow.episode.EpisodeFragmentArgs
import tv.motorsport.mobile.presentation.flow.episode.promo.nested.ActiveRentFragment
import tv.motorsport.mobile.presentation.flow.episode.promo.nested.EpisodePurchasedFragment
import tv.motorsport.mobile.presentation.flow.episode.promo.nested.PendingActivationFragment
import tv.motorsport.mobile.presentation.flow.episode.promo.nested.PurchasesListFragment

class PurchasesMainFragment :
    ViewFragment(R.layout.fragment_purchases) {
    /**
     * Scoped to the parent, so sibling fragments get the same instance. The parent's
     * EpisodeFragmentArgs content id is passed as a Koin parameter, which only matters when the
     * instance is first created.
     */
    private val accessViewModel by sharedViewModel<PurchasesViewModel>(from = { requireParentFragment() }) { parametersOf(EpisodeFragmentArgs.fromBundle(requireParentFragment().requireArguments()).content.id) }
    private val purchasesViewModel by sharedViewModel<EpisodeViewModel>(from = { requireParentFragment() })

    /**
     * Each access state maps to exactly one child fragment. replace drops whatever child was shown
     * before. A repeated state still builds a fresh instance, and commit applies the change
     * asynchronously.
     */
    private fun handleAccessState(state: EpisodeAccessVO.AccessState) {
        when (state) {
            is EpisodeAccessVO.AccessState.Locked.Unavailable -> {
                // Not watchable yet: the purchase options. The episode overview card is hidden
                // only for the unlocked states and shown again for every other state.
                requireView().findViewById<ConstraintLayout>(R.id.itemOverview).visible()
                childFragmentManager.beginTransaction().replace(
                    R.id.purchases_nested_fragment_view,
                    PurchasesListFragment()
                ).commit()
            }
            is EpisodeAccessVO.AccessState.Locked.Rental -> {
                requireView().findViewById<ConstraintLayout>(R.id.itemOverview).visible()
                childFragmentManager.beginTransaction().replace(
                    R.id.purchases_nested_fragment_view,
                    ActiveRentFragment()
                ).commit()
            }
            is EpisodeAccessVO.AccessState.Unlocked -> {
                // Only the unlocked states hide the overview card. Every other branch makes it
                // visible again, so moving back from an unlocked state restores it.
                requireView().findViewById<ConstraintLayout>(R.id.itemOverview).gone()
                childFragmentManager.beginTransaction().replace(
                    R.id.purchases_nested_fragment_view,
                    EpisodePurchasedFragment()
                ).commit()
                when (state) {
                    EpisodeAccessVO.AccessState.Unlocked.Free -> {}
                    EpisodeAccessVO.AccessState.Unlocked.Purchased -> {}
                    EpisodeAccessVO.AccessState.Unlocked.Subscribed -> {}
                }
            }
            is EpisodeAccessVO.AccessState.PendingActivation -> {
                requireView().findViewById<ConstraintLayout>(R.id.itemOverview).visible()
                childFragmentManager.beginTransaction().replace(
                    R.id.purchases_nested_fragment_view,
                    PendingActivationFragment()
                ).commit()
            }
        }
    }

    private fun setupItemOverview(episode: EpisodeInfo) {
        requireView().findViewById<TextView>(R.id.itemOverviewTitle).text = episode.name
        // DurationFormatter can return null, and then the duration row is hidden rather than left
        // with stale or empty text.
        val durationStr = DurationFormatter.format(episode.duration, requireContext())
        if (durationStr != null) {
            requireView().findViewById<TextView>(R.id.itemOverviewDuration).text = durationStr
        } else {
            requireView().findViewById<TextView>(R.id.itemOverviewDuration).gone()
        }
        val imageView = requireView().findViewById<ImageView>(R.id.itemOverviewImage)
        // Glide is bound to the ImageView's lifecycle. It shows the placeholder until the cover
        // loads and center-crops the cover to fill the view.
        ImageLoader.with(imageView)
            .load(episode.imgCoverUrl)
            .centerCrop()
            .placeholder(R.drawable.img_placeholder_rectangle)
            .into(imageView)
    }

    /**
     * Loading and content are mutually exclusive. With isLoading true the progress bar shows and
     * the nested container is gone, and with false it is the reverse.
     */
    override fun setLoading(isLoading: Boolean) {
        requireView().findViewById<ProgressBar>(R.id.progressBar).setVisibleIf(isLoading)
        requireView().findViewById<FragmentContainerView>(R.id.purchases_nested_fragment_view).setGoneIf(isLoading)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Loading of the episode info does not drive the progress indicator
        purchasesViewModel.episodeChannel.observeState(
            viewLifecycleOwner,
            StateObserver(onSuccess = this::setupItemOverview, onLoading = {})
        )
        // Only onSuccess is given, so any other access-state handling is whatever StateObserver
        // does by default. Each success emission runs handleAccessState and swaps the nested
        // fragment.
        accessViewModel.purchaseState.observeState(
            viewLifecycleOwner,
            StateObserver(onSuccess = this::handleAccessState)
        )
    }
}
