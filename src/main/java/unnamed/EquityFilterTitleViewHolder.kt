package unnamed

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.activities.databinding.EquityFilterTitleItemViewBinding

/**
 * Row of [EquityFilterTitleAdapter]: a filter title with an arrow when its menu is available.
 * A click selects the row and re-submits a copy of the titles so the old and new selection
 * rebind; binding the selected row reports its position to the adapter's listener.
 */
class EquityFilterTitleViewHolder(
    private val adapter: EquityFilterTitleAdapter,
    val binding: EquityFilterTitleItemViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener { _: View ->
            adapter.selectedPosition = absoluteAdapterPosition
            // A copy, because updateItems clears items before adding the new list.
            val newItems = ArrayList(adapter.items)
            adapter.exchange?.let { adapter.updateItems(it, newItems) }
        }
        binding.executePendingBindings()
    }

    fun bind() {
        val item = adapter.items[absoluteAdapterPosition]
        if (item.second) {
            val drawable = ContextCompat.getDrawable(itemView.context, R.drawable.ic_next_arrow_filter)
            binding.titleTv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        } else {
            binding.titleTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        binding.title = item.first
        if (adapter.selectedPosition == absoluteAdapterPosition) {
            binding.titleTv.isSelected = true
            adapter.listener.onItemClick(adapter.selectedPosition)
        } else {
            binding.titleTv.isSelected = false
        }
    }
}

/**
 * Diff of the filter titles: rows match on the whole (title, menu) pair, contents always count
 * as changed, and a true payload asks for a partial rebind while a row is selected.
 */
class EquityTitleDiffCallback(
    private val adapter: EquityFilterTitleAdapter,
    private val oldList: List<Pair<String, Boolean>>,
    private val newList: List<Pair<String, Boolean>>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = false

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? =
        if (adapter.selectedPosition != -1) true else null
}
