/*
 * Shows an episode's comments tab: onCreateView inflates fragment_video_comments, and
 * onViewCreated then builds a new CommentsAdapter and attaches it to the comments list, with no
 * data passed to it here.
 */
package tv.motorsport.mobile.presentation.flow.episode.tabs.comments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import comments.CommentsAdapter
import tv.motorsport.mobile.R
import tv.motorsport.mobile.presentation.common.base.fragment.ViewFragment
import tv.motorsport.mobile.R.id as ViewIds

class VideoCommentsFragment : ViewFragment() {
    private lateinit var commentsAdapter: CommentsAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        commentsAdapter = CommentsAdapter()
        // requireView() returns the root from onCreateView, so comments_list has to be in that
        // layout for the adapter assignment to work.
        val rv = requireView().findViewById<RecyclerView>(ViewIds.comments_list)
        rv.adapter = commentsAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_video_comments, container, false)
        return rootView
    }
}
