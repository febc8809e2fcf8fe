/*
 * Lists pie-chart sectors in a RecyclerView, showing each sector's color swatch, name and value.
 * setData replaces the list and redraws every row. bind indexes the list directly, so it relies on
 * the holder's position being within the current list.
 */
package com.et.reader.sharkPortfolio.adapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.databinding.ItemPieChartSectorsBinding
import com.et.reader.sharkPortfolio.data.models.PieChartData

class SectorHoldingAdapter : RecyclerView.Adapter<SectorHoldingAdapter.SectorHoldingItemHolder>() {

    private val dataList = ArrayList<PieChartData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectorHoldingItemHolder {
        val binding = ItemPieChartSectorsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SectorHoldingItemHolder(binding)
    }

    override fun onBindViewHolder(holder: SectorHoldingItemHolder, position: Int) = holder.bind()

    override fun getItemCount(): Int{
        return dataList.size
    }

    fun setData(list: ArrayList<PieChartData>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    inner class SectorHoldingItemHolder(val binding: ItemPieChartSectorsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.executePendingBindings()
        }

        fun bind() {
            val data = dataList[absoluteAdapterPosition]
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such
            // as one lacking the leading '#'.
            binding.color = ColorStateList.valueOf(Color.parseColor(data.color))
            binding.name = data.name
            // The value is shown as text through toString, with no number formatting.
            binding.value = data.value.toString()
        }
    }

}
