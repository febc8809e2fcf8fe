/*
 * Tells a RecyclerView differ when two rows are the same item and when their contents match, with
 * the item type chosen by kind. Kind 0 compares filter items, kind 1 compares search items, and
 * every other kind compares trade list data. The two checks are kept apart so the differ can tell
 * a changed row from a different one.
 */
package com.et.markets.traderecos.adapters

import com.et.markets.traderecos.models.FilterItem
import com.et.markets.traderecos.models.SearchItem
import com.et.markets.traderecos.models.TrListData
import androidx.recyclerview.widget.DiffUtil

class DiffCallback(val kind:Int) : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any) = when(kind){
        // Filter items are the same item when their keys are equal, even if other fields differ.
        0-> (oldItem as FilterItem).key == (newItem as FilterItem).key
        // Search items have no separate id here, so identity falls back to full equality.
        1-> (oldItem as SearchItem) ==  (newItem as SearchItem)
        // Trade items are identified by recoId alone, so a changed reco with the same id is
        // treated as an update, not a new row.
        2-> (oldItem as TrListData).recoId == (newItem as TrListData).recoId
        else-> (oldItem as TrListData).recoId == (newItem as TrListData).recoId
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any) = when(kind) {
        0 -> (oldItem as FilterItem).isSameContent(newItem as FilterItem)
        1 -> {
            newItem as SearchItem
            oldItem as SearchItem
            // Contents match only when both items are the same subclass and the field it shows is
            // equal; a different subclass gives false.
            when(newItem) {
                is SearchItem.Header -> oldItem is SearchItem.Header && newItem.title == oldItem.title
                is SearchItem.CompanyItem -> oldItem is SearchItem.CompanyItem && newItem.company == oldItem.company
                is SearchItem.IndexItem -> oldItem is SearchItem.IndexItem && newItem.index == oldItem.index
                else -> {
                    throw NoWhenBranchMatchedException()
                    false
                }
            }
        }
        2-> (oldItem as TrListData) == (newItem as TrListData)
        else -> (oldItem as TrListData) == (newItem as TrListData)
    }
}
