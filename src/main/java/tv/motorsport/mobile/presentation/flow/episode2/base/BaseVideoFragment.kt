/*
 * Base for video screens, where subclasses supply only the view model. onCreate builds a
 * LocalVideoPlayer bound to this fragment's lifecycle, and onViewCreated then observes the view
 * model's playback state. Each emitted MediaSourceSpec rebuilds the player onto player_view.
 */
package tv.motorsport.mobile.presentation.flow.episode2.base

import android.os.Bundle
import android.view.View
import kotlinx.android.synthetic.main.fragment_episode.*
import n3.l_2
import app.player.PlayerViewModel
import app.episode.TrackListener
import tv.motorsport.mobile.R
import tv.motorsport.mobile.presentation.common.base.fragment.FlowFragment
import tv.motorsport.mobile.presentation.flow.episode.player.MediaSourceSpec
import tv.motorsport.mobile.presentation.flow.episode.player.PlayerCallbacks

abstract class BaseVideoFragment : FlowFragment(R.layout.fragment_episode), TrackListener, l_2 {

    protected abstract val viewModel: PlayerViewModel

    // No-op player callbacks
    private val playerListeners = PlayerCallbacks(
        { _, _ -> },
        { },
        { },
        { }
    )

    /**
     * Set in onCreate, which runs before onViewCreated starts the observer, so renderVideo never
     * sees it uninitialised.
     */
    lateinit var player: LocalVideoPlayer

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.playbackState.observe(viewLifecycleOwner) { state ->
            renderVideo(state)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment itself is the lifecycle owner, so the player pauses when the fragment
        // pauses or stops and releases when the fragment is destroyed, not when its view is.
        player = LocalVideoPlayer(
            requireContext(),
            this,
            playerListeners,
        )
    }

    private fun renderVideo(video: MediaSourceSpec) {
        player.attachPlayer(player_view, video)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
