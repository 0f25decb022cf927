package tabs

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import tv.motorsport.mobile.R
import tv.motorsport.mobile.presentation.flow.episode.tabs.comments.VideoCommentsFragment
import tv.motorsport.mobile.presentation.flow.episode.tabs.moments.VideoMomentsFragment
import tv.motorsport.mobile.presentation.flow.episode.tabs.up_next.UpNextFragment

/**
 * The episode screen's tabs (up next, moments, comments; about joins once its chain builds), each a child of the episode
 * fragment so the tabs share its view model.
 */
class TabsContentAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    class Tab(@StringRes val titleRes: Int, val create: () -> Fragment)

    val items = listOf(
        // About: its chain (app/about, aboutitem) is not in the build yet.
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
}
