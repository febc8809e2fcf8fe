/*
 * Binds one scrip row in view mode and keeps a pool of ScripComponentCardRowItemView children
 * inside llItems. bindViewHolder resizes that pool to match model.scripFields and then binds each
 * child to its field, or clears the pool when there are no fields. The model is stored as a tag on
 * mainView, and that view's click listener is this holder. onClick reads the model back from the
 * tag and passes it to the scrip click listener, so it relies on bindViewHolder having run for the
 * row.
 */
package com.et.reader.watchlist.adapter.viewholders

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemWatchlistHomeOverviewViewBinding
import com.et.reader.scrip_view_component.ScripComponentCardRowItemView
import com.et.reader.scrip_view_component.ScripListAdapter
import com.et.reader.scrip_view_component.uimodel.ScripDetailUiModel
import com.et.reader.scrip_view_component.uimodel.ScripFieldUiModel

class WatchlistHomeOverviewItemViewHolder(
    val binding: ItemWatchlistHomeOverviewViewBinding,
    private val mScripItemClickListener: ScripListAdapter.ScripItemClickListener
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    private fun addViews(context: Context, viewGroup: ViewGroup, size: Int) {
        for (i in 0 until size) {
            val view = ScripComponentCardRowItemView(context)
            viewGroup.addView(view)
        }
    }


    /**
     * Binds children by index, one per field, and passes the total size to each row. A child that
     * is not a ScripComponentCardRowItemView is skipped by the safe cast.
     */
    private fun bindCardRows(viewGroup: ViewGroup, scripFields: List<ScripFieldUiModel>?, size: Int) {
        scripFields?.forEachIndexed { index, scripFieldUiModel ->
            (viewGroup.getChildAt(index) as? ScripComponentCardRowItemView)?.bind(index, scripFieldUiModel, size)
        }
    }

    /**
     * Reuses existing children and changes only the count. With 2 children and 5 fields, 3 rows
     * are added. With 5 children and 2 fields, the first 3 are removed and the remaining 2 are
     * rebound from index 0.
     */
    private fun bindScripItems(context: Context, viewGroup: ViewGroup, scripFields: List<ScripFieldUiModel>?) {
        val currentSize = viewGroup.childCount
        val newSize = scripFields?.size ?: 0

        if (currentSize < newSize) {
            addViews(context, viewGroup, newSize - currentSize)
        } else if (currentSize > newSize) {
            viewGroup.removeViews(0, currentSize - newSize)
        }

        bindCardRows(viewGroup, scripFields, newSize)
    }

    fun bindViewHolder(
        model: ScripDetailUiModel,
        position: Int,
        viewId: Int
    ) {
        binding.data = model
        binding.isEditMode = false
        // When fields exist, the row shows a bottom divider instead of the separator. Otherwise
        // all rows are removed and the separator is shown.
        if (!model.scripFields.isNullOrEmpty()
        ) {
            bindScripItems(binding.root.context, binding.llItems, model.scripFields)
            binding.showBottomDivider = true
            binding.showSeparator = false
        } else {
            binding.llItems.removeAllViews()
            binding.showBottomDivider = false
            binding.showSeparator = true
        }

        // onClick depends on this tag to find the model for the clicked row.
        binding.mainView.setTag(R.string.tag_business_object, model)
        binding.mainView.setOnClickListener(this)
        binding.executePendingBindings()
    }

    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        if (v.id == R.id.main_view) {
            // Reads the model stored under the same tag key in bindViewHolder.
            val dataObject = v.getTag(R.string.tag_business_object) as ScripDetailUiModel
            mScripItemClickListener.onScripNameClick(dataObject)
        }
    }
}
