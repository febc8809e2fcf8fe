/*
 * Lists DurationData rows with radio buttons, with data handling and layoutInflater taken from
 * BaseAdapter. A radio click checks its own button and passes the model to the DurationListener.
 * Each row's check state is read from the model's isSelected, so other rows lose their check only
 * when rebound with updated flags. swapData stores the selected item and then hands the list to
 * BaseAdapter.swapData.
 */
package com.et.reader.watchlist.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.databinding.ItemViewDurationRowBinding
import com.et.reader.base.BaseAdapter
import com.et.reader.corporateaction.model.DurationData
import unnamed.DurationListener as DurationChangeListener

@SuppressLint("NotifyDataSetChanged")
@StabilityInferred(parameters = 0)
class DurationListAdapter(context: Context, val listener: DurationChangeListener) :
    BaseAdapter<DurationData>(context) {

    /**
     * Set by swapData; nothing in this adapter reads it when binding.
     */
    internal var mSelectedDurationField: DurationData? = null

    @StabilityInferred(parameters = 0)
    class DurationFilterViewHolder(val binding: ItemViewDurationRowBinding,val listener: DurationChangeListener) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Row clicks are consumed; selection happens through the radio button
            binding.root.setOnClickListener {  }
        }
        fun bindView(model: DurationData?) {
            // A null model leaves the row's earlier name, check state and click listener in place.
            model?.run {
                binding.name = model.nm
                binding.itemDurationRadio.isChecked = model.isSelected
                binding.itemDurationRadio.setOnClickListener {
                        // The button is checked directly, so the selection shows before any
                        // rebind.
                        binding.itemDurationRadio.isChecked = true
                        listener.onDuration(model)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemViewDurationRowBinding.inflate(layoutInflater, parent, false)
        return DurationFilterViewHolder(binding,listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, model: DurationData?, position: Int) {
        (holder as DurationFilterViewHolder).bindView(model)
    }
    fun swapData(newData: MutableList<DurationData>?, selectedData: DurationData?) {
        mSelectedDurationField = selectedData
        super.swapData(newData)
    }
}
