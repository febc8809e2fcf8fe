/*
 * Shows field search results for the screener filter and implements Filterable. allFieldItems is
 * the full source that the caller sets, and fieldItems is the visible subset. getFilter runs a
 * case-insensitive match on display names and then swaps in the matches. The rows reuse
 * FieldViewHolder with the applied filter list, so selected fields can show as such.
 */
package com.et.reader.screener.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.databinding.ItemFieldScreenerBinding
import com.et.reader.screener.listener.ScreenerFieldListener
import com.et.reader.screener.model.ScreenerCategoryField
import com.et.reader.screener.view.FieldViewHolder
import java.util.Locale

class SearchFieldAdapter(val listener: ScreenerFieldListener) :
    RecyclerView.Adapter<FieldViewHolder>(), Filterable {

    private val appliedList: ArrayList<ScreenerCategoryField> =
        ArrayList<ScreenerCategoryField>()
    /**
     * Source list for filtering; it must be filled before filter() is called.
     */
    var allFieldItems: ArrayList<ScreenerCategoryField> =
        ArrayList<ScreenerCategoryField>()
    /**
     * Visible rows; publishResults replaces this reference with each new result.
     */
    var fieldItems: ArrayList<ScreenerCategoryField> =
        ArrayList<ScreenerCategoryField>()
    override fun onBindViewHolder(holder: FieldViewHolder, position: Int) {
        fieldItems[position]?.let { newsItem ->
            holder.bindViewHolder(newsItem, position, appliedList)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FieldViewHolder {
        return FieldViewHolder(
            ItemFieldScreenerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            ), listener
        )
    }

    override fun getItemCount(): Int {
        return fieldItems.size
    }

    fun setAppliedFilterData(aList: List<ScreenerCategoryField>) {
        appliedList.clear()
        appliedList.addAll(aList)
    }

    /**
     * Returns one shared Filter instance, so each new query cancels the earlier pending one.
     */
    override fun getFilter(): Filter {
        return searchFilter
    }

    private val searchFilter: Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {

            val cachedItems: MutableList<ScreenerCategoryField> = ArrayList()
            // A null or empty query gives no results, not the full list, so clearing the search
            // empties the list.
            if (constraint != null && constraint.isNotEmpty()) {
                // Trims spaces and control characters at both ends, so " Pe " becomes "pe" and
                // matches a name like "Open".
                val filterPattern = constraint.toString().lowercase(Locale.getDefault()).trim { it <= ' ' }
                for (item in allFieldItems) {
                    // Fields whose categoryFieldMasterID is 0 are never returned, even when the
                    // name matches.
                    if (item.displayName?.contains(
                            filterPattern, ignoreCase = true
                        ) == true && item.categoryFieldMasterID != 0
                    ) {
                        cachedItems.add(item)
                    }
                }
            }

            val filterResults = FilterResults()
            filterResults.values = cachedItems

            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // Runs on the main thread after performFiltering, which Filter runs on a worker
            // thread. Null values become an empty list.
            fieldItems =
                (if (results.values == null) ArrayList<ScreenerCategoryField>() else results.values) as ArrayList<ScreenerCategoryField>
            notifyDataSetChanged()
        }
    }
}
