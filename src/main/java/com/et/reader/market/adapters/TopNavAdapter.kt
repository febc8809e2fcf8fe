/*
 * Shows a list of menu sections, each row holding its own grid of items. setData replaces the list
 * and redraws every row. Each bind builds a fresh TopNavMenuAdapter for its section, tagged with
 * the section's dn, and hands it the section's sectionList, so item taps reach the shared
 * clickListener.
 */
package com.et.reader.market.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.databinding.ItemTopNavMenuSectionBinding
import com.et.reader.market.listeners.TopNavItemClickListener
import com.et.reader.market.model.TopNavItem
import com.obbenor.recyclerview.TOIGridLayoutManager

class TopNavAdapter(
    val context: Context,
    val clickListener: TopNavItemClickListener
) :
    RecyclerView.Adapter<TopNavAdapter.TopNavSectionHolder>() {

    val dataList = ArrayList<TopNavItem>()

    override fun onBindViewHolder(holder: TopNavSectionHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopNavSectionHolder {
        val binding = ItemTopNavMenuSectionBinding.inflate(
            LayoutInflater.from(parent.context), parent,
            false
        )
        return TopNavSectionHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setData(topNavItems: ArrayList<TopNavItem>) {
        this.dataList.clear()
        this.dataList.addAll(topNavItems)
        notifyDataSetChanged()
    }

    inner class TopNavSectionHolder(val binding: ItemTopNavMenuSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The layout manager is created once per holder, not per bind, so a reused holder keeps it
         * while only the adapter is swapped.
         */
        init {
            binding.menuGridView.layoutManager = TOIGridLayoutManager(
                context,
                4,
                1,
                false
            )
            binding.executePendingBindings()
        }

        fun bind() {
            // absoluteAdapterPosition is valid here because bind is called only from
            // onBindViewHolder. A null dn becomes "" as the category passed on with clicks.
            val menuSection = dataList[absoluteAdapterPosition]
            binding.topNavItem = menuSection
            val adapter = TopNavMenuAdapter(context, menuSection.dn ?: "", clickListener)
            binding.adapter = adapter
            binding.adapter?.setData(menuSection.sectionList)
        }
    }

}
