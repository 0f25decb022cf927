/*
 * Inflates a layout with this ViewGroup as parent, so the parent's layout params apply, and
 * attaches it only when attachToRoot is true.
 */
package extensions2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup.inflateLayout(layoutId: Int, attachToRoot: Boolean = false): View {
	return LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)
}

/** The same as parent.inflateLayout(layoutId, attachToRoot). */
@JvmName("inflateLayoutInto")
fun inflateLayout(parent: ViewGroup, layoutId: Int, attachToRoot: Boolean = false): View =
	parent.inflateLayout(layoutId, attachToRoot)
