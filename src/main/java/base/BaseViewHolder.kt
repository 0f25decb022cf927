/*
 * Subclasses fill in their views from one item of type T in bind.
 */
package base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView holder that binds one item of type [T].
 */
abstract class BaseViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(data: T)
}
