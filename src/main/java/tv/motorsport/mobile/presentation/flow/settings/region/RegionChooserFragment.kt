/*
 * Lets the user pick a region from a radio list built from the shared settings state, and writes
 * the pick back to it. Two observers feed the screen: one builds a radio button for each region,
 * the other checks the button of the selected region and remembers it in currentRegion. A user tap
 * goes through onRegionChecked, which forwards the region to the view model only if it differs
 * from currentRegion. The view model then pushes the region back through the second observer.
 */
package tv.motorsport.mobile.presentation.flow.settings.region

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.core.view.children
import extensions2.setVisibleIf
import app.model.RegionVO as Region
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import tv.motorsport.mobile.R
import tv.motorsport.mobile.presentation.common.base.fragment.BaseFragment
import tv.motorsport.mobile.presentation.common.base.fragment.ViewFragment
import app.profile.nav.SettingsViewModel
import tv.motorsport.mobile.R.id as ViewIds

class RegionChooserFragment : ViewFragment() {

    private val viewModel: SettingsViewModel by sharedViewModel(from = { requireParentFragment() })
    /**
     * Set only by selectRegion. It is the last region the view model reported, used to tell user
     * taps apart from programmatic checks.
     */
    private lateinit var currentRegion: Region

    /**
     * The observers are tied to the view lifecycle, so updates stop while the view is gone and
     * the current data is delivered again to a recreated view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.regions.observeState(viewLifecycleOwner, StateObserver(::showRegionList))
        viewModel.selectedRegion.observe(viewLifecycleOwner, ::selectRegion)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_region, container, false)
    }

    /**
     * Each button is styled by wrapping the fragment context in the RegionChooser theme.
     */
    private fun showRegionList(regions: List<Region>) {
        for (region in regions) {
            requireView().findViewById<RadioGroup>(ViewIds.region_selector).apply {
                setVisibleIf()
                addView(
                    RegionButton(
                        region,
                        ContextThemeWrapper(this@RegionChooserFragment.context, R.style.RegionChooser)
                    )
                )

                setOnCheckedChangeListener { radioGroup, radioButtonId ->
                    onRegionChecked(
                        radioGroup,
                        radioButtonId
                    )
                }
            }
        }
    }

    private fun onRegionChecked(regionSelector: RadioGroup, radioButtonId: Int) {
        // The button is matched by the id it was given, and the safe cast skips children that are
        // not RegionButton.
        val regionButton = regionSelector.children.find { it.id == radioButtonId } as? RegionButton
        regionButton?.run {
            region?.let {
                // Re-checking the current region, as selectRegion does for itself, must not count
                // as a change.
                if (it != currentRegion) {
                    viewModel.selectRegion(it)
                }
            }
        }
    }

    /**
     * Needs the region list already shown. first throws NoSuchElementException if no button
     * carries this region, and the cast throws if a child is not a RegionButton.
     */
    private fun selectRegion(region: Region) {
        currentRegion = region
        requireView().findViewById<RadioGroup>(ViewIds.region_selector).apply {
            // Checking the button fires the change listener. onRegionChecked then finds the region
            // equal to currentRegion, which was just set, so the view model is not called again.
            check(children.first { (it as RegionButton).region == region }.id)
        }
    }

    /**
     * An inner class, so getFlagDrawable can reach the fragment's requireContext.
     */
    inner class RegionButton(
        val region: Region,
        context: Context,
        attrs: AttributeSet? = null
    ) : AppCompatRadioButton(context, attrs) {

        init {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            text = region.nameFull
            setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                getFlagDrawable(region.nameShort),
                null
            )
        }

        /**
         * Matches by substring, and the first match wins, so the order matters. For example,
         * "europe" contains none of "usa", "uk" or "fr", then matches "eu" and gets the EU flag. A
         * name matching nothing gets the unknown flag.
         */
        private fun getFlagDrawable(nameShort: String): Drawable? {
            return when {
                nameShort.contains("usa") -> R.drawable.ic_flags_usa
                nameShort.contains("uk") -> R.drawable.ic_flags_gb
                nameShort.contains("fr") -> R.drawable.ic_flags_fr
                nameShort.contains("eu") -> R.drawable.ic_flags_eu
                nameShort.contains("de") -> R.drawable.ic_flags_de
                nameShort.contains("ru") -> R.drawable.ic_flags_ru
                nameShort.contains("it") -> R.drawable.ic_flags_it
                nameShort.contains("bl") -> R.drawable.ic_flags_bl
                else -> R.drawable.ic_flags_unknown
            }.let { ContextCompat.getDrawable(requireContext(), it) }
        }
    }
}
