/*
 * RecyclerView adapter over a list of (label, flag) pairs shown as equity filter titles.
 * updateItems computes a DiffUtil diff between the old and new lists before it replaces items,
 * then dispatches the updates so only changed rows are notified. Each view holder receives the
 * adapter itself and does its own binding, and a payload bind reruns it only when the first
 * payload is true.
 */
package unnamed

import com.et.reader.base.Exchange
import com.et.reader.interfaces.FilterItemClickListener as Config
import androidx.recyclerview.widget.DiffUtil
import com.et.reader.activities.databinding.EquityFilterTitleItemViewBinding as TitleBinding4
import unnamed.EquityTitleDiffCallback as DiffCallback

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class EquityFilterTitleAdapter(val listener: Config) :
    RecyclerView.Adapter<EquityFilterTitleViewHolder>() {

    var selectedPosition: Int = 0
    var exchange: Exchange? = null
    val items = arrayListOf<Pair<String, Boolean>>()

    /**
     * Update items
     */
    fun updateItems(
        exchange: Exchange,
        newItems: ArrayList<Pair<String, Boolean>>
    ) {

        this.exchange = exchange

        // The diff has to be computed while items still holds the old list; clearing first would
        // make the callback compare against an empty list.
        var diffResult = DiffUtil.calculateDiff(
            DiffCallback(
                this,
                items,
                newItems
            )
        )

        items.clear()
        // An empty newItems leaves items empty, and the dispatched diff then removes every row.
        if (!newItems.isNullOrEmpty()) items.addAll(newItems)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: EquityFilterTitleViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNullOrEmpty()) {
            // With no payload, the call falls back to the full bind, which calls holder.bind().
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only the first payload is read; a false Boolean or a payload of any other type
            // leaves the row unchanged.
            payloads[0].let {
                when (it) {
                    is Boolean -> if (it == true) holder.bind()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EquityFilterTitleViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: TitleBinding4 = TitleBinding4.inflate(
            inflater, parent, false
        )
        return EquityFilterTitleViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: EquityFilterTitleViewHolder, position: Int) {
        holder.bind()
    }

}
