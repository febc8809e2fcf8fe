/*
 * Shows one section's menu items as cells and reports taps to the listener, along with the section
 * category, the item and its position. setData copies the given list and redraws all cells. bind
 * hides items with the REDEEM_BENIFITS template for users that PrimeHelper does not report as
 * subscribed. It then fills the name, icons and new flag through data binding.
 */
package com.et.reader.market.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.databinding.HomeMenuItemViewBinding
import com.et.reader.constants.Constants
import com.et.reader.helper.PrimeHelper
import com.et.reader.market.listeners.TopNavItemClickListener
import com.et.reader.models.SectionItem

class TopNavMenuAdapter(
    val context: Context,
    val category: String,
    val clickListener: TopNavItemClickListener
) :
    RecyclerView.Adapter<TopNavMenuAdapter.TopNavMenuHolder>() {

    private val dataList = ArrayList<SectionItem>()

    override fun onBindViewHolder(holder: TopNavMenuHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopNavMenuHolder {
        val binding = HomeMenuItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent,
            false
        )
        return TopNavMenuHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setData(sectionList: ArrayList<SectionItem>) {
        this.dataList.clear()
        this.dataList.addAll(sectionList)
        notifyDataSetChanged()
    }


    inner class TopNavMenuHolder(val binding: HomeMenuItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Set once per holder. The position is read at tap time, so it matches the row
            // currently shown. NO_POSITION, which comes when the holder was removed or the data
            // changed before layout, is ignored rather than used to index dataList with -1.
            binding.root.setOnClickListener {
                val position = absoluteAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = dataList[position]
                clickListener.onClick(it, category, item, position)
            }
            binding.executePendingBindings()
        }

        fun bind() {
            val item = dataList[absoluteAdapterPosition]
            if (item.template.equals(Constants.Template.REDEEM_BENIFITS) && !PrimeHelper.getInstance()
                    .isUserSubscribed()
            ) {
                binding.homeMenuContainer.visibility = View.GONE
                val layoutParams: ViewGroup.LayoutParams =
                    binding.homeMenuContainer.layoutParams
                // The cell is collapsed to height 1 as well as set to GONE. The else branch
                // restores WRAP_CONTENT because a reused holder may still carry the collapsed
                // size.
                layoutParams.height = 1
                binding.homeMenuContainer.layoutParams = layoutParams
            } else {
                binding.homeMenuContainer.visibility = View.VISIBLE
                val layoutParams: ViewGroup.LayoutParams =
                    binding.homeMenuContainer.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.homeMenuContainer.layoutParams = layoutParams
            }
            // Turns the two characters backslash and n from the data into a real line break, so
            // Stock, backslash, n, Screener shows on two lines. The item in dataList itself is
            // changed, so binding it again finds nothing left to replace.
            item.name = item.name.replace("\\n", "\n")
            binding.name = item.name
            binding.icon = item.icon
            binding.iconDark = item.iconDark
            binding.showNew = item.showNew()
        }
    }

}
