/*
 * Shows the detail screen for one content group, identified by the id and detail type in the
 * navigation arguments. The fragment asks the view model to load the group in onCreate, then
 * observes the result. Each success fills the collapsing header, the follow button and the tabbed
 * pager. Each error shows a snackbar whose action retries the same load. The title field links the
 * two halves: showInfo sets it, and the app bar offset listener shows it in the toolbar only while
 * the header is fully collapsed.
 */
package tv.motorsport.mobile.presentation.flow.detail

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.core.content.res.ResourcesCompat
import tv.motorsport.mobile.R.id as ViewIds
import app.content.ContentGroup as EpisodeGroup
import app.detailflow.DetailFlowFragmentArgs
import app.detailflow.DetailViewModel
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import jp.wasabeef.glide.transformations.internal.Utils
import detail.DetailPagerAdapter
import extensions2.setVisibleIf
import tv.motorsport.mobile.R
import tv.motorsport.mobile.presentation.common.base.fragment.BaseFragment
import tv.motorsport.mobile.presentation.common.base.fragment.FlowFragment
import tv.motorsport.mobile.presentation.common.view.FollowView

class DetailFlowFragment : FlowFragment(R.layout.fragment_flow_detail) {

    private val viewModel: DetailViewModel by viewModel()

    private val args by navArgs<DetailFlowFragmentArgs>()

    /**
     * Stays null until the first successful load, so collapsing the header before then leaves the
     * toolbar without a title.
     */
    private var title: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor(R.color.transparent_status_bar)
        setupToolbar()
        // The tabs are bound to the pager before the pager has an adapter; showInfo attaches the
        // adapter later.
        view.findViewById<TabLayout>(ViewIds.tabLayout)
                .setupWithViewPager(view.findViewById(ViewIds.viewPager))
    }

    private fun setupToolbar() {
        val navController = findNavController()
        // The fallback listener returns false, so navigating up from the graph's start destination
        // is reported as not handled.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
                .setDrawerLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
        val collapsingToolbar = requireView().findViewById<CollapsingToolbarLayout>(ViewIds.collapsingToolbar)
        val toolbar = requireView().findViewById<Toolbar>(ViewIds.toolbar)
        collapsingToolbar.setupWithNavController(toolbar, navController, appBarConfiguration)

        val appBarLayout = requireView().findViewById<AppBarLayout>(ViewIds.appBar)
        appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // Holds -1 until the first callback reads totalScrollRange; after that the cached
            // value is used, so later changes to the range are not picked up.
            private var scrollRange = -1
            private var isTitleShown = false

            override fun onOffsetChanged(appBar: AppBarLayout, verticalOffset: Int) {
                if (scrollRange == -1) {
                    scrollRange = appBar.totalScrollRange
                }
                // The offset runs from 0 when expanded down to minus the scroll range when
                // collapsed. With a range of 300, an offset of -300 gives 0 and shows the title.
                // Any other offset clears the title only once, because the isTitleShown guard
                // skips repeated clearing.
                if (scrollRange + verticalOffset == 0) {
                    toolbar.title = title
                    isTitleShown = true
                } else if (isTitleShown) {
                    toolbar.title = null
                    isTitleShown = false
                }
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Successful states go to showInfo and errors go to handleError, both tied to the view's
        // lifecycle.
        viewModel.infoFlow
                .observeState(viewLifecycleOwner, StateObserver(
                        onSuccess = ::showInfo,
                        onError = ::handleError,
                ))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, so recreating the view, for example after returning
        // from the back stack, does not reload the group.
        viewModel.loadInfo(args.id, args.detailType)
    }

    private fun handleError(e: Throwable) {
        // The snackbar stays on screen until its action is used, and that action repeats the
        // original load with the same arguments.
        showError(getErrorType(e), duration = Snackbar.LENGTH_INDEFINITE) { viewModel.loadInfo(args.id, args.detailType) }
    }

    private fun onFollowClick(group: EpisodeGroup, v: View) {
        // The toggle happens either when the user is authorized, or when the unauthorized callback
        // reports true.
        checkAuthorized(
                group,
                onAuthorized = { toggleFollow(group) },
                onUnauthorized = {
                    if (it) toggleFollow(group)
                })
    }

    override fun setLoading(loading: Boolean) {
        requireView().findViewById<ProgressBar>(ViewIds.progressBar).setVisibleIf(loading)
    }

    private fun showInfo(group: EpisodeGroup) {
        val viewPager = requireView().findViewById<ViewPager>(ViewIds.viewPager)
        // The adapter is created only on the first success, so later successes such as a retry
        // keep the existing tabs. Each tab pairs a fixed key with a localized title.
        if (viewPager.adapter == null) {
            viewPager.adapter = DetailPagerAdapter(childFragmentManager).apply {
                setTabs(listOf(
                        "Episodes" to getString(R.string.episodes),
                        "About" to getString(R.string.about),
                ))
            }
        }
        title = group.name
        // This placeholder request is passed as the thumbnail, so it shows until the cover image
        // arrives.
        val picPlaceholder = Glide.with(requireContext())
                .load(R.drawable.img_placeholder_rectangle)
                .apply(RequestOptions().centerCrop())
        Glide.with(requireContext())
                .load(group.coverImgUrl)
                .apply(RequestOptions().centerCrop())
                .thumbnail(picPlaceholder)
                .into(requireView().findViewById<ImageView>(ViewIds.coverImage))
        // Uses the same circular crop with a 1 dp border as the logo, so the placeholder and the
        // final image match in shape.
        val logoPlaceholder = Glide.with(requireContext())
                .load(R.drawable.img_placeholder_circle)
                .apply(RequestOptions.bitmapTransform(CropCircleWithBorderTransformation(Utils.toDp(1), ResourcesCompat.getColor(resources, R.color.image_border, context?.theme))))
        Glide.with(requireContext())
                .load(group.avatarImgUrl)
                .apply(RequestOptions.bitmapTransform(CropCircleWithBorderTransformation(Utils.toDp(1), ResourcesCompat.getColor(resources, R.color.image_border, context?.theme))))
                .thumbnail(logoPlaceholder)
                .into(requireView().findViewById<ImageView>(ViewIds.logoImage))
        // The episode count is used twice: once to choose the plural form and once as the number
        // in the text.
        requireView().findViewById<TextView>(ViewIds.episodeCount).text = resources.getQuantityString(R.plurals.number_episodes, group.episodesAmount, group.episodesAmount)
        val f = requireView().findViewById<FollowView>(ViewIds.follow)
        f.isSelected = group.isFollow
        // The listener captures this group object, so toggling follow changes the same instance
        // that was shown.
        f.setOnClickListener { onFollowClick(group, it) }
        requireView().findViewById<TextView>(ViewIds.groupTitle).text = group.name
        requireView().findViewById<FollowView>(ViewIds.follow).setVisibleIf()
    }

    private fun toggleFollow(group: EpisodeGroup) {
        // Only the in-memory flag and the button's selected state change here; nothing is sent to
        // the view model.
        group.isFollow = !group.isFollow
        requireView().findViewById<FollowView>(ViewIds.follow).isSelected = group.isFollow
    }
}
