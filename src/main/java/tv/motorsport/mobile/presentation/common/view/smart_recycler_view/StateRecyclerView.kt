package tv.motorsport.mobile.presentation.common.view.smart_recycler_view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import extensions2.setVisibleIf

class StateRecyclerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var emptyView: View? = null

    private val emptyViewObserver = EmptyViewObserver()

    /**
     * The observer is registered on each adapter set and is never unregistered from a previous
     * adapter.
     */
    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(emptyViewObserver)
        // Runs once right away, so visibility is correct before the adapter reports any change.
        emptyViewObserver.onChanged()
    }

    fun setEmptyView(view: View) {
        emptyView = view
    }

    // Shows the empty view instead of the list while the adapter has no items.
    private inner class EmptyViewObserver : AdapterDataObserver() {
        /**
         * Full data set changes and item range inserts or removals all update visibility.
         * With no adapter, nothing changes.
         */
        override fun onChanged() {
            adapter?.apply {
                emptyView?.setVisibleIf(itemCount == 0)
                this@StateRecyclerView.setVisibleIf(itemCount != 0)
            }
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            onChanged()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            onChanged()
        }
    }
}
