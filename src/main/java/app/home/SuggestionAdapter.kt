/*
 * Shows search suggestion strings in a RecyclerView and reports the tapped string through onClick.
 * setSuggestions diffs the current list against the new one, then replaces the contents of the
 * single list the adapter reads from. It then dispatches the computed changes, so only altered
 * rows rebind.
 */
package app.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import tv.motorsport.mobile.R.id as ViewIds
import extensions2.inflateLayout
import tv.motorsport.mobile.R

class SuggestionAdapter(
    private val onClick: (String) -> Unit
) : RecyclerView.Adapter<SuggestionAdapter.SuggestionViewHolder>() {

    /**
     * Compares suggestions by string equality for both identity and contents, so a row changes
     * only when its text changes.
     */
    class SuggestionDiffCallback(
        private val old: List<String>,
        private val new: List<String>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = old.size

        override fun getNewListSize(): Int = new.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return old[oldItemPosition] == new[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return old[oldItemPosition] == new[newItemPosition]
        }
    }

    class SuggestionViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        parent.inflateLayout(
            layoutId = R.layout.item_suggestion,
            attachToRoot = false,
        )
    )

    private val suggestions = mutableListOf<String>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SuggestionViewHolder {
        val viewHolder = SuggestionViewHolder(parent)
        viewHolder.itemView.apply {
            setOnClickListener { onSuggestionClicked(viewHolder, it) }
        }

        return viewHolder
    }


    private fun onSuggestionClicked(holder: SuggestionViewHolder, view: View) {
        // A holder that is being removed or not yet laid out has no position, and indexing with it
        // would throw.
        if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return

        onClick(suggestions[holder.bindingAdapterPosition])
    }

    override fun onBindViewHolder(
        holder: SuggestionViewHolder,
        position: Int
    ) {
        holder.itemView.findViewById<TextView>(ViewIds.suggestionText).apply {
            text = suggestions[position]
        }
    }

    override fun getItemCount(): Int = suggestions.size

    fun setSuggestions(newSuggestions: List<String>) {
        // The callback reads this.suggestions directly, so the diff must run before the list is
        // cleared; passing true lets moved strings be reported as moves.
        val diffUtil = DiffUtil.calculateDiff(
            SuggestionDiffCallback(
                old = this.suggestions,
                new = newSuggestions
            ), true
        )

        this.suggestions.apply {
            clear()
            addAll(newSuggestions)
        }

        diffUtil.dispatchUpdatesTo(this)
    }
}
