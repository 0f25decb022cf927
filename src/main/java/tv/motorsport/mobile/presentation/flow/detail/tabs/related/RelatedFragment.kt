/*
 * Inflates the related tab layout for a detail screen and returns it without binding any data. Its
 * view model is looked up in the parent fragment's scope, not this fragment's.
 */
package tv.motorsport.mobile.presentation.flow.detail.tabs.related

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.detailflow.DetailViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import tv.motorsport.mobile.R
import tv.motorsport.mobile.presentation.common.base.fragment.BaseFragment

class RelatedFragment : BaseFragment() {

    // Shared with the parent detail fragment
    private val viewModel: DetailViewModel by sharedViewModel(owner = { org.koin.androidx.viewmodel.ViewModelOwner.from(requireParentFragment()) })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_detail_related, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
