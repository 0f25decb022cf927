/*
 * Wraps a lambda so its result, cast to Boolean, answers navigate-up requests.
 */
package app.detailflow

import androidx.navigation.ui.AppBarConfiguration
class BooleanCallAdapter(private val source: () -> Any) : AppBarConfiguration.OnNavigateUpListener {
    override fun onNavigateUp(): Boolean {
        return source.invoke() as Boolean
    }
}
