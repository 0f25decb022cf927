/*
 * Gives every RecyclerView item the same fixed offsets on each side, set once in the constructor
 * and zero by default.
 */
package countdown

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    private val left: Int = 0,
    private val top: Int = 0,
    private val right: Int = 0,
    private val bottom: Int = 0
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.apply {
            // The labelled this is needed because inside apply the Rect's own fields shadow the
            // constructor properties of the same names.
            this.left = this@SpacingItemDecoration.left
            this.top = this@SpacingItemDecoration.top
            this.right = this@SpacingItemDecoration.right
            this.bottom = this@SpacingItemDecoration.bottom
        }
    }
}
