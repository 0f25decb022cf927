/*
 * Fragment that inflates the fragment_home2 layout and holds a BillingViewModel; its lifecycle
 * overrides only call through to the base class.
 */
package tv.motorsport.mobile.presentation.flow.main.home2

import android.os.Bundle
import android.view.View
import app.billing.viewmodel.BillingViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.motorsport.mobile.R
import tv.motorsport.mobile.presentation.common.base.fragment.BaseFragment

class HomeFragment2 : BaseFragment(R.layout.fragment_home2) {
    /**
     * Koin resolves the view model lazily, on first access to this property.
     */
    private val viewModel by viewModel<BillingViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }

}
