/*
 * Shows the manage-account screen and opens the account-removal screen when its remove item is
 * tapped.
 */
package tv.motorsport.mobile.presentation.flow.settings.account

import android.os.Bundle
import android.view.View
import kotlinx.android.synthetic.main.fragment_manage_account.*
import navigation.ManageAccountDirections
import tv.motorsport.mobile.R
import tv.motorsport.mobile.presentation.common.base.fragment.ViewFragment

class ManageAccountFragment : ViewFragment(R.layout.fragment_manage_account) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        manage_account_remove_item.setOnClickListener {
            // The route must exist in the navigation graph.
            navController.navigate(ManageAccountDirections.toRemoveAccount())
        }
    }
}
