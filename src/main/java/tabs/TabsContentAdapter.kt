/*
 * Builds the tab list once, when the adapter is created, from the host fragment's arguments; the
 * pager then asks it for the count and for a new fragment per position.
 */
package tabs

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import episode2.EpisodeVO
import tv.motorsport.mobile.R
import tv.motorsport.mobile.presentation.flow.episode.tabs.about.AboutFragment
import tv.motorsport.mobile.presentation.flow.episode.EpisodeFragmentArgs
import tv.motorsport.mobile.presentation.flow.episode.promo.PurchasesMainFragment
import tv.motorsport.mobile.presentation.flow.episode.tabs.comments.VideoCommentsFragment
import tv.motorsport.mobile.presentation.flow.episode.tabs.moments.VideoMomentsFragment
import tv.motorsport.mobile.presentation.flow.episode.tabs.up_next.UpNextFragment

/**
 * The episode screen's tabs (about, up next, moments, comments), each a child of the episode
 * fragment so the tabs share its view model.
 */
class TabsContentAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * create runs each time the pager needs the page, so every call returns a fresh fragment.
     */
    class Tab(@StringRes val titleRes: Int, val create: () -> Fragment)

    /**
     * With the purchase tab present every other tab sits one position later, e.g. comments is
     * position 4 instead of 3.
     */
    val items = listOfNotNull(
        // A pay-per-view episode opens on its purchase options (buy, rent, or the state of a purchase).
        Tab(R.string.purchase_options) { PurchasesMainFragment() }.takeIf { isPayPerView(fragment) },
        Tab(R.string.about) { AboutFragment() },
        Tab(R.string.up_next) { UpNextFragment() },
        Tab(R.string.moments) { VideoMomentsFragment() },
        Tab(R.string.comments) { VideoCommentsFragment() }
    )

    var isUnlocked: Boolean = false
        private set

    fun setUnlocked(unlocked: Boolean) {
        isUnlocked = unlocked
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment = items[position].create()

    /**
     * Absent arguments make the comparison null == PPV, which is false, so the purchase tab is
     * left out.
     */
    private fun isPayPerView(fragment: Fragment) =
        fragment.arguments?.let { EpisodeFragmentArgs.fromBundle(it).content.ottType } == EpisodeVO.OttType.PPV
}
