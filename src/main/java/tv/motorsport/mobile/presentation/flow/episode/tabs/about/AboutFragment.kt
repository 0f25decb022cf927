/*
 * Builds an episode's About screen as a list of cards and rows and keeps it current. The view
 * model is shared with the parent fragment, and each episode it emits is turned into a fresh item
 * list for the adapter. The adapter is created once in onCreate, attached to the list view in
 * onViewCreated and detached in onDestroyView, so it outlives any single view. Row and card clicks
 * open the detail screen for the program, channel or first racing series. Follow buttons go
 * through followWithAuth and flip the local follow flag and the button state.
 */
package tv.motorsport.mobile.presentation.flow.episode.tabs.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import aboutitems.DetailItem as AboutItem
import aboutitems.ChannelItem
import aboutitems.DescriptionItem
import aboutitems.HeaderItem
import aboutitems.RowItem as LinkItem
import aboutitems.ProgramItem
import app.about.AboutAdapter
import app.about.DividerItemDecoration
import app.episode.nav.EpisodeHostFragmentDirections
import episode2.Episode
import episode2.EpisodeVO
import app.home.model.FollowableItem
import kotlinx.android.synthetic.main.fragment_video_about.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.episode.EpisodeViewModel
import java.util.Locale
import java.util.concurrent.TimeUnit
import tv.motorsport.mobile.R
import tv.motorsport.mobile.domain.entity.ContentType
import tv.motorsport.mobile.presentation.common.base.fragment.BaseFragment
import tv.motorsport.mobile.presentation.common.view.FollowView

class AboutFragment : BaseFragment() {

    // Shared with the parent episode fragment.
    private val viewModel: EpisodeViewModel by sharedViewModel(from = { requireParentFragment() })
    /**
     * Assigned in onCreate, before any view exists, so the observer and onViewCreated can both
     * rely on it.
     */
    private lateinit var aboutAdapter: AboutAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance, with the fragment itself as owner, so recreating
        // the view adds no second observer. showVideoInfo only touches the adapter, never views
        // directly.
        viewModel.episodeChannel.observe(this, StateObserver(::showVideoInfo))
        aboutAdapter = AboutAdapter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_video_about, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The divider is added only when the drawable resolves; otherwise the list shows without
        // dividers.
        ContextCompat.getDrawable(requireContext(), R.drawable.divider_default)?.also {
            val offset = resources.getDimensionPixelSize(R.dimen.dp_16)
            items_about.addItemDecoration(DividerItemDecoration(it, offset))
        }
        items_about.adapter = aboutAdapter
    }

    override fun onDestroyView() {
        // Detaches the longer-lived adapter so it stops pointing at the destroyed list view.
        items_about.adapter = null
        super.onDestroyView()
    }

    /**
     * Rebuilds the whole list on each emission, in this order: program card, About section, Info
     * rows, channel card. addLinkItem drops rows whose value is null or empty.
     */
    private fun showVideoInfo(episode: Episode) {
        val items = mutableListOf<AboutItem>()

        episode.program?.also { program ->
            items.add(
                ProgramItem(
                    id = program.id,
                    title = program.name,
                    image  = program.imageUrl,
                    avatar = program.avatarUrl,
                    onClick = {
                        episode.program?.also {
                            // Reads episode.program again at click time rather than the captured
                            // program.
                            findNavController().navigate(EpisodeHostFragmentDirections.actionEpisodeDestToDetailFlowDest(it.id, ContentType.PROGRAM))
                        }
                    },
                    onFollowClick = { followView -> followWithAuth(program, onSubscribe = { toggleFollow(program, followView) }, onUnsubscribe = { if (it) toggleFollow(program, followView) }) },
                    isFollow = program.isFollow
                )
            )
        }

        // The About header and text appear together, only for a non-null, non-empty description.
        episode.description?.takeIf(String::isNotEmpty)?.also { description ->
            items.add(HeaderItem(getString(R.string.about)))
            items.add(DescriptionItem(description))
        }

        // The Info header is always added, even if every row below is skipped.
        items.add(HeaderItem(getString(R.string.info)))
        addLinkItem(items, getString(R.string.channel), episode.channel.name) {
            findNavController().navigate(EpisodeHostFragmentDirections.actionEpisodeDestToDetailFlowDest(episode.channel.id, ContentType.CHANNEL))
        }
        addLinkItem(
            items,
            getString(R.string.program),
            episode.program?.name
        ) {
            episode.program?.also {
                findNavController().navigate(EpisodeHostFragmentDirections.actionEpisodeDestToDetailFlowDest(it.id, ContentType.PROGRAM))
            }
        }
        addLinkItem(items, getString(R.string.season), episode.season)
        addLinkItem(items, getString(R.string.episode_title), episode.name)
        // With no event date the value is null and the row is skipped.
        addLinkItem(items, getString(R.string.date), episode.eventDate?.toString(getString(R.string.const_date_medium_mask), Locale.getDefault()))
        addLinkItem(
            items,
            getString(R.string.run_time),
            (episode as? EpisodeVO)?.duration?.takeIf { it > 0 }?.let { duration ->
                val hours: Long = TimeUnit.SECONDS.toHours(duration.toLong())
                // Minutes are total minutes minus whole hours. For 3725 s: hours 1, minutes 62 -
                // 60 = 2, secs 5, giving the long format. For 125 s: hours 0, giving the short
                // format with 2 and 5. A non-EpisodeVO episode or a duration of 0 or less yields
                // null, so the row is skipped.
                val minutes: Long = TimeUnit.SECONDS.toMinutes(duration.toLong()) - hours * 60
                val secs: Int = (duration % 60)
                if (hours > 0) {
                    getString(R.string.long_duration_format, hours, minutes, secs)
                } else {
                    getString(R.string.short_duration_format, minutes, secs)
                }
            }
        )
        addLinkItem(items, getString(R.string.category), episode.category)
        addLinkItem(items, getString(R.string.production), episode.production)
        addLinkItem(
            items,
            getString(R.string.related_racing_series),
            episode.racingSeries.joinToString(", ") { it.name }
        ) {
            // The row exists only when the joined names are non-empty, which needs at least one
            // series. The click opens only the first series, even when several are listed.
            val racingSeries = episode.racingSeries.takeIf { it.isNotEmpty() }?.first()
            findNavController().navigate(EpisodeHostFragmentDirections.actionEpisodeDestToDetailFlowDest(racingSeries!!.id, ContentType.RACING_SERIES))
        }
        // The channel is non-null here, so the channel card is always last.
        episode.channel.also { channel ->
            items.add(
                ChannelItem(
                    id = channel.id,
                    title = channel.name,
                    image  = channel.logoImg,
                    avatar = channel.avatarUrl,
                    onClick = { findNavController().navigate(EpisodeHostFragmentDirections.actionEpisodeDestToDetailFlowDest(episode.channel.id, ContentType.CHANNEL)) },
                    onFollowClick = { followView -> followWithAuth(channel, onSubscribe = { toggleFollow(channel, followView) }, onUnsubscribe = { if (it) toggleFollow(channel, followView) }) },
                    isFollow = channel.isFollow
                )
            )
        }

        aboutAdapter.setItems(items)
    }

    private fun toggleFollow(item: FollowableItem, view: FollowView) {
        // Flips the follow flag in place on the model and mirrors it to the button, without
        // rebuilding the list.
        item.isFollow = !item.isFollow
        view.isSelected = item.isFollow
    }

    /**
     * onClick defaults to null for rows that are plain text.
     */
    private fun addLinkItem(items: MutableList<AboutItem>, title: String, value: String?, onClick: (() -> Unit)? = null) {
        if (!value.isNullOrEmpty()) {
            items.add(LinkItem(title, value, onClick))
        }
    }
}
