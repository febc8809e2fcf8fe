/*
 * Holds the filter title rows shown by a RecyclerView, together with the Exchange filter most
 * recently submitted. submitItems replaces the rows through a diff calculation, so only the rows
 * that changed are updated. Each row is a FilterTitleHolder built on an inflated TitleBinding4. A
 * payload of true rebinds the holder, and any other non-empty payload is ignored.
 */
package unnamed

import com.et.reader.base.Exchange

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

class FilterTitleAdapter(private val clickListener: ClickHandler2) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var currentFilter: Exchange
    private var selectedPosition = 0

    private val items = ArrayList<Any>()

    fun submitItems(maybeFilter: Exchange, newItems: ArrayList<Any>) {
        currentFilter = maybeFilter

        // The callback is given items while it still holds the old rows. The list is then cleared
        // and refilled with newItems before the result is dispatched, so the adapter's count
        // matches the updates it reports.
        DpUtils.calculateDiff(FilterDiffCallback(this, items, newItems)).apply {
            items.clear()

            if (newItems.isNotEmpty()) {
                items.addAll(newItems)
            }

            dispatchUpdatesTo(this@FilterTitleAdapter)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FilterTitleHolder(
            this,
            TitleBinding4.inflate(LayoutInflater.from(parent.context), parent, false),
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FilterTitleHolder).bind()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list goes to the base method, which performs the plain full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else if (payloads[0] == true) {
            (holder as FilterTitleHolder).bind()
        }
    }

}
