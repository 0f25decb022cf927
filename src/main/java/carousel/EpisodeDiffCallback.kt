/*
 * Tells DiffUtil how two content lists differ: rows count as the same item when their ids match,
 * and as unchanged when the items are equal.
 */
package carousel

import androidx.recyclerview.widget.DiffUtil
import app.home.model.ContentItem

class EpisodeDiffCallback(
    private val oldList: List<ContentItem>,
    private val newList: List<ContentItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Matching on id lets an edited item be reported as changed in place instead of being
        // removed and reinserted.
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }


    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // This relies on the items' equals, so any field that equals compares triggers a rebind
        // when it changes.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
