/*
 * Shows a detail screen's about tab as a list of headers, a description, label/value rows and a
 * social-links item, built from the group that the shared DetailViewModel publishes. onCreate
 * subscribes to infoFlow and creates the adapter. The adapter lives as long as the fragment, so
 * onViewCreated attaches it and onDestroyView detaches it each time the view is rebuilt. Each
 * success result goes to showInfo, which rebuilds the whole item list. addDetailRows picks rows by
 * the group's subtype, and addRowIfPresent drops any row whose value is blank.
 */
package tv.motorsport.mobile.presentation.flow.detail.tabs.about

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import aboutitems.DescriptionItem
import aboutitems.DetailItem
import aboutitems.HeaderItem
import aboutitems.RowItem
import aboutitems.SocialLinksItem
import app.about.AboutAdapter
import app.about.DividerItemDecoration
import app.detailflow.DetailFlowFragmentArgs
import app.detailflow.DetailViewModel
import kotlinx.android.synthetic.main.fragment_detail_about.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import tv.motorsport.mobile.R
import tv.motorsport.mobile.domain.entity.ContentType
import app.content.ChannelGroup
import app.content.ContentGroup as EpisodeGroup
import app.content.ProgramGroup
import app.content.RacingSeriesGroup
import tv.motorsport.mobile.presentation.common.base.fragment.BaseFragment

class AboutFragment : BaseFragment() {
    /**
     * The owner is the parent fragment, so this instance is shared with EpisodesFragment when both
     * sit under the same parent. requireParentFragment throws if this fragment is not nested.
     */
    private val viewModel by sharedViewModel<DetailViewModel>(owner = { org.koin.androidx.viewmodel.ViewModelOwner.from(requireParentFragment()) })
    /**
     * Assigned in onCreate, which runs before onViewCreated, so it is initialised when the view
     * attaches it.
     */
    private lateinit var aboutAdapter: AboutAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_detail_about, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! throws if the divider drawable cannot be resolved.
        aboutList.addItemDecoration(
            DividerItemDecoration(
                divider = ContextCompat.getDrawable(requireContext(), R.drawable.divider_default)!!,
                padding = resources.getDimensionPixelSize(R.dimen.dp_16),
            ),
        )
        aboutList.adapter = aboutAdapter
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is unhooked here to let the destroyed RecyclerView
        // go.
        aboutList.adapter = null
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered against the fragment itself rather than the view lifecycle. showInfo only
        // touches the adapter, not views.
        viewModel.infoFlow.observeState(this, StateObserver(onSuccess = ::showInfo))

        aboutAdapter = AboutAdapter()
    }

    /**
     * The list is built in this order: the description section if present, the Info header, the
     * type-specific rows, then the social links if any exist. setItems then replaces everything
     * shown.
     */
    private fun showInfo(group: EpisodeGroup) {
        val items = mutableListOf<DetailItem>()

        // A null description skips both its header and its text.
        group.description?.let {
            items.add(HeaderItem(getString(R.string.description)))
            items.add(DescriptionItem(text = it))
        }

        // The Info header is always added, even when no row below it survives.
        items.add(HeaderItem(getString(R.string.info)))
        addDetailRows(items, group)

        val socialLinks = group.socialLinks

        val firstLink = socialLinks.websiteUrl
        val secondLink = socialLinks.facebookUrl
        val thirdLink = socialLinks.twitterUrl
        // The item is skipped only when all three links are null or empty. For example, if only
        // twitterUrl is set, the item is still added and the other two null or empty values pass
        // through.
        if (!(firstLink.isNullOrEmpty() && secondLink.isNullOrEmpty() && thirdLink.isNullOrEmpty())) {
            // Tapping a link fires ACTION_VIEW on it; startActivity throws if no app can handle
            // the URI.
            items.add(
                SocialLinksItem(
                    firstLink = firstLink,
                    secondLink = secondLink,
                    thirdLink = thirdLink,
                    onAction = {
                        requireContext().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                    },
                ),
            )
        }

        aboutAdapter.setItems(items)
    }

    /**
     * The when has no else, so other EpisodeGroup subtypes get no rows under the Info header.
     */
    private fun addDetailRows(list: MutableList<DetailItem>, group: EpisodeGroup) {
        val episodes = group.episodesAmount

        when (group) {
            is ChannelGroup -> {
                list.addRowIfPresent(getString(R.string.parent_channel), group.name)
                // A templated number is never blank, so this row is always added.
                list.addRowIfPresent(
                    getString(R.string.number_of_programs),
                    "${group.programsAmount}",
                )
                list.addRowIfPresent(
                    getString(R.string.number_of_episodes),
                    getString(R.string.total, episodes),
                )
                list.addRowIfPresent(getString(R.string.owner), group.owner)
            }

            is ProgramGroup -> {
                list.addRowIfPresent(getString(R.string.program_name), group.name)
                // This row is clickable and reopens the detail flow for the parent channel through
                // the self action.
                list.addRowIfPresent(getString(R.string.parent_channel), group.channel.title) {
                    val args = DetailFlowFragmentArgs.Builder(group.channel.id, ContentType.CHANNEL)
                        .build()
                        .toBundle()
                    findNavController()
                        .navigate(R.id.action_detail_flow_dest_self, args)
                }
                list.addRowIfPresent(
                    getString(R.string.number_of_seasons),
                    "${group.seasonsAmount}",
                )
                list.addRowIfPresent(
                    getString(R.string.number_of_episodes),
                    getString(R.string.total, episodes),
                )
                list.addRowIfPresent(getString(R.string.category), group.category)
                list.addRowIfPresent(getString(R.string.related_racing_series), null)
                // An empty production list joins to "", so the row is dropped.
                list.addRowIfPresent(
                    getString(R.string.production),
                    group.production.joinToString(", "),
                )
            }

            is RacingSeriesGroup -> {
                list.addRowIfPresent(getString(R.string.racing_series), group.name)
                list.addRowIfPresent(
                    getString(R.string.number_of_episodes),
                    getString(R.string.total, episodes),
                )
            }
        }
    }

    /**
     * Whitespace-only values count as blank, so for example "  " adds no row.
     */
    private fun MutableList<DetailItem>.addRowIfPresent(
        title: String,
        value: String?,
        onClick: (() -> Unit)? = null,
    ) {
        if (value.isNullOrBlank()) return
        add(RowItem(title = title, value = value, onClick = onClick))
    }
}
