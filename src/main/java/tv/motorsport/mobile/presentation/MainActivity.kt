/*
 * On creation it sets the layout, ties the bottom navigation and the view model's selected item to
 * the nav controller, and shows a dialog for each reported version status; touch and key events go
 * to callbacks others register.
 */
package tv.motorsport.mobile.presentation

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.ui.setupWithNavController
import app.model.AppVersionStatus
import app.presentation.MainViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.motorsport.mobile.R
import tv.motorsport.mobile.presentation.common.base.fragment.MyNavHostFragment

/**
 * The single Activity: it hosts the navigation graph with the bottom navigation between the main
 * screens, checks the app version once, and tells listeners about every user interaction.
 */
class MainActivity : AppCompatActivity() {

    /** The same instance the fragments get with sharedViewModel(). */
    private val mainViewModel: MainViewModel by viewModel()

    /** Called on every touch or key press, e.g. to cancel the autoplay of the next episode. */
    val userInteractionListeners = mutableSetOf<() -> Unit>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Start-up fails with a cast error if the layout's nav_host_fragment is not a
        // MyNavHostFragment.
        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as MyNavHostFragment).navController
        findViewById<BottomNavigationView>(R.id.bottom_navigation).setupWithNavController(navController)
        // Every destination change, from a tab tap or any other navigation, passes the destination
        // id to the view model as a Long.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            mainViewModel.selectItemById(destination.id.toLong())
        }
        mainViewModel.appVersion.observe(this) { showVersionStatus(it) }
        // Only the first creation asks for a check; a recreated Activity, which has a saved state,
        // does not ask again.
        if (savedInstanceState == null) mainViewModel.checkAppVersion()
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        // Iterating over a copy lets a listener add or remove listeners while it runs.
        userInteractionListeners.toList().forEach { it() }
    }

    private fun showVersionStatus(status: AppVersionStatus) {
        val message = when (status.status) {
            AppVersionStatus.VersionStatus.OK -> return
            AppVersionStatus.VersionStatus.UPDATE_REQUIRED -> R.string.app_update_required
            AppVersionStatus.VersionStatus.UPDATE_SUGGESTED -> R.string.app_update_suggested
        }
        // A required update cannot be dismissed with back or an outside tap, only with the OK
        // button.
        AlertDialog.Builder(this)
            .setTitle(R.string.app_update_title)
            .setMessage(message)
            .setCancelable(status.status != AppVersionStatus.VersionStatus.UPDATE_REQUIRED)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
