/*
 * Displays the fixed episode-purchased layout and has no state or behaviour of its own.
 */
package tv.motorsport.mobile.presentation.flow.episode.promo.nested

import tv.motorsport.mobile.R
import tv.motorsport.mobile.presentation.common.base.fragment.ViewFragment

class EpisodePurchasedFragment : ViewFragment(R.layout.fragment_episode_purchased)
