/*
 * Hosts the episode screen: on creation it picks a child fragment from the navigation argument's
 * ottType, passes it this fragment's own arguments and adds it to the episode container.
 */
package tv.motorsport.mobile.presentation.flow.episode2

import android.os.Bundle
import androidx.fragment.app.commit
import androidx.navigation.fragment.navArgs
import app.episode.nav.EpisodeHostFragmentArgs
import tv.motorsport.mobile.R
import tv.motorsport.mobile.presentation.common.base.fragment.FlowFragment
import tv.motorsport.mobile.presentation.flow.episode.EpisodeFragment

class EpisodeHostFragment : FlowFragment(R.layout.fragment_episode_host) {
    private val args by navArgs<EpisodeHostFragmentArgs>()

    private lateinit var childFragment: FlowFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val contentSourceType = args.episodeReference.ottType

        // Each ottType value maps to EpisodeFragment through the lone else branch.
        childFragment = when (contentSourceType) {
            else -> EpisodeFragment()
        }
        childFragment.arguments = arguments

        // On recreation the fragment manager restores the child it added earlier, so the child is
        // added only on first creation to avoid a duplicate.
        if (savedInstanceState == null) childFragmentManager.commit {
            add(R.id.episode_fragment_container, childFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
