/*
 * Backs a tabbed pager from a list of key and title pairs: setTabs replaces the list and asks for
 * a refresh, getItem builds a new fragment for the key at each position, and getPageTitle returns
 * the paired title.
 */
package detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import tv.motorsport.mobile.presentation.flow.detail.tabs.about.AboutFragment
import tv.motorsport.mobile.presentation.flow.detail.tabs.episodes.EpisodesFragment
import tv.motorsport.mobile.presentation.flow.detail.tabs.programs.ProgramsFragment
import tv.motorsport.mobile.presentation.flow.detail.tabs.related.RelatedFragment

class DetailPagerAdapter(fm: FragmentManager): FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    companion object {
        //Tab names
        private const val TAB_KEY_RELATED = "Related"
        private const val TAB_KEY_PROGRAMS = "Programs"
        private const val TAB_KEY_EPISODES = "Episodes"
        private const val TAB_KEY_ABOUT = "About"
    }

    private val tabList = mutableListOf<Pair<String, String>>()

    /**
     * Only the four key constants are accepted; any other first value throws, so setTabs must not
     * pass unknown keys.
     */
    override fun getItem(index: Int): Fragment = when(tabList[index].first) {
        TAB_KEY_RELATED -> RelatedFragment()
        TAB_KEY_PROGRAMS -> ProgramsFragment()
        TAB_KEY_EPISODES -> EpisodesFragment()
        TAB_KEY_ABOUT -> AboutFragment()
        else -> throw IllegalArgumentException("fragment not exist")
    }

    override fun getCount(): Int = tabList.size

    /**
     * POSITION_NONE makes every page be recreated on each notifyDataSetChanged, so tabs reordered
     * by setTabs are rebuilt.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    override fun getPageTitle(position: Int): CharSequence {
        return tabList[position].second
    }

    fun setTabs(tabs: List<Pair<String, String>>) {
        tabList.clear()
        tabList.addAll(tabs)
        notifyDataSetChanged()
    }
}
