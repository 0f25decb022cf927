package extensions2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup.inflateLayout(layout: Int, attachToRoot: Boolean = false): View {
	// By default the view is not attached, but parent layout params are still applied.
	return LayoutInflater.from(context).inflate(layout, this, attachToRoot)
}
