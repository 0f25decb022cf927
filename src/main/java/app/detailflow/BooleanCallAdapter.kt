package app.detailflow

import androidx.navigation.ui.AppBarConfiguration as d_2

class BooleanCallAdapter(private val source: () -> Any) : d_2.OnNavigateUpListener {
    override fun onNavigateUp(): Boolean {
        // The cast throws ClassCastException if source returns anything other than a Boolean.
        return source.invoke() as Boolean
    }
}
