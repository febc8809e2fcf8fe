/*
 * Shows followed topics as a row of chips in a RecyclerView and forwards chip taps to an
 * OnChipSelection listener. updateList swaps in a new list and triggers a full rebind;
 * onBindViewHolder hands each item to its holder, which records it and picks one of three looks.
 * When the chip text is tapped, the holder uses the recorded item to decide whether to open the
 * manager screen or report the tapped position.
 */
package com.et.reader.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.common.util.CollectionUtils
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ChipItemBinding
import com.et.reader.bookmarks.models.FollowedTopicResponseItem

import java.util.Collections

class ChipsAdapter(context: Context, val listener: OnChipSelection) :
    RecyclerView.Adapter<ChipsAdapter.ChipItemVH>() {

    /**
     * Starts empty so getItemCount and binding work before the first updateList call.
     */
    var list: List<FollowedTopicResponseItem> = Collections.emptyList()

    override fun onBindViewHolder(holder: ChipItemVH, position: Int) {
        holder.apply {
            bind(list[position])
        }
    }

    fun updateList(list1: List<FollowedTopicResponseItem>) {
        this.list = list1
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // CollectionUtils.isEmpty treats both null and empty lists as empty, giving a count of 0.
        return if (CollectionUtils.isEmpty(list)) {
            0
        } else list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipItemVH {
        val binding = ChipItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Each holder keeps the list that was current when it was created; onClick reads the item
        // last bound to the holder.
        return ChipItemVH(binding, list, listener)
    }

    class ChipItemVH(
        val binding: ChipItemBinding,
        private val list: List<FollowedTopicResponseItem>,
        val listener: OnChipSelection
    ) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        /**
         * Replaced on every bind, so after recycling it refers to the item currently shown; it is
         * null only before the first bind, and onClick then returns early.
         */
        private var boundItem: FollowedTopicResponseItem? = null

        fun bind(item: FollowedTopicResponseItem) {
            boundItem = item
            binding.apply {
                chipTxt.text = item.displayName
                chipTxt.setOnClickListener(this@ChipItemVH)
                // A topic id of 0 marks the "view all" chip
                if (item.topicId == 0) {
                    setupUIViewAll(binding)
                } else if (item.isSelected) {
                    setupUISelected(binding)
                } else setupUIUnSelected(binding)
            }
            // Applies the pending data-binding changes immediately rather than on the next
            // scheduled binding pass.
            binding.executePendingBindings()
        }

        private fun setupUIUnSelected(binding: ChipItemBinding) {

            binding.chipTxt.apply {
                setBackground(context.getDrawable(R.drawable.chip_unselected_bkg))
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_plus, 0, 0, 0)
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        com.talrivo.R.color.color_000000_e4e4e4
                    )
                )
            }
        }


        private fun setupUISelected(binding: ChipItemBinding) {
            binding.chipTxt.apply {
                setBackground(context.getDrawable(R.drawable.chip_selected_bkg))
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_chip_check, 0, 0, 0)
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_FFFFFF_OOOOOO
                    )
                )
            }

        }

        private fun setupUIViewAll(binding: ChipItemBinding) {
          binding.chipTxt.apply {
              setBackground(context.getDrawable(R.drawable.chip_view_all_bkg))
              // Clears any leading icon left over from a selected or unselected bind of a recycled
              // holder.
              setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
              setTextColor(ContextCompat.getColor(context, com.talrivo.R.color.color_000000_e4e4e4))

          }
        }

        override fun onClick(v: View?) {
            // Ignores taps while the holder has no adapter position, and taps on any view other
            // than the chip text.
            if (adapterPosition != RecyclerView.NO_POSITION && v != null && v.id == R.id.chip_txt) {
                val item = boundItem ?: return
                val description = item.description
                // Debug message; the result is not used
                StringBuilder().append("onClick: ").append(description)
                // Other chips pass the holder's current adapter position to the listener rather
                // than the item itself.
                if (item.topicId == 0) {
                    listener.openManagerScreen()
                } else
                    listener.handleTopics(adapterPosition)
            }
        }
    }
}
