/*
 * A screen that hands fragment_your_cart to ViewFragment and adds no behaviour of its own.
 */
package tv.motorsport.mobile.presentation.flow.episode.tabs.payment

import tv.motorsport.mobile.R
import tv.motorsport.mobile.presentation.common.base.fragment.ViewFragment

class YourCartFragment : ViewFragment(R.layout.fragment_your_cart)
