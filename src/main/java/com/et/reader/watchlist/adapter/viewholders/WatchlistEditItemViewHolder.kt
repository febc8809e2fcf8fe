/*
 * Binds one scrip row in edit mode, with the checkbox ticked when the model is in the caller's
 * selection list, and reports each toggle to the adapter's StockSelectListener with the model and
 * position captured at bind time.
 */
package com.et.reader.watchlist.adapter.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemWatchlistHomeOverviewViewBinding
import com.et.reader.scrip_view_component.uimodel.ScripDetailUiModel
import com.et.reader.watchlist.adapter.WatchlistEditAdapter

class WatchlistEditItemViewHolder(
    val binding: ItemWatchlistHomeOverviewViewBinding,
    private val listener: WatchlistEditAdapter.StockSelectListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bindViewHolder(
        model: ScripDetailUiModel,
        pos: Int,
        selectedList: ArrayList<ScripDetailUiModel>
    ) {
        binding.data = model
        binding.isEditMode = true
        binding.llItems.removeAllViews()
        // The old listener is removed first, so setting isChecked on a recycled holder does not
        // report a change for the model that was bound before.
        binding.selectItem.setOnCheckedChangeListener(null)
        binding.showBottomDivider = false
        binding.showSeparator = true
        binding.mainView.setTag(R.string.tag_business_object, model)
        // The state comes from the list's contains check, so it depends on ScripDetailUiModel
        // equality, not on the row's previous state.
        binding.selectItem.isChecked = selectedList.isNotEmpty() && selectedList.contains(model)
        binding.selectItem.setOnCheckedChangeListener { buttonView, isChecked ->
            listener.onChecked(model, pos, isChecked)
        }
        binding.executePendingBindings()
    }
}
