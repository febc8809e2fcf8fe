/*
 * Shows followable topics as chips in a RecyclerView and reports taps to an OnChipSelection
 * listener. The adapter owns the list, and each ViewHolder gets a read-through view of it. After
 * updateList swaps the list, every holder's last-item check and click lookup therefore use the new
 * data. bind picks the followed or unfollowed style and routes the chip's clicks to the holder's
 * onClick. onClick then either opens the manager screen or hands the tapped position to the
 * listener.
 */
package com.et.reader.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemForyouArticleshowBinding
import com.et.reader.myet.model.response.TopicItem
import java.util.Collections

class ForYouArticleShowAdapter(val mContext: Context, val listener: OnChipSelection) :
    RecyclerView.Adapter<ForYouArticleShowAdapter.ViewHolder>() {
    /**
     * updateList replaces this whole list and redraws every row.
     */
    var list: List<TopicItem> = Collections.emptyList()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Each holder gets a view that always reads the adapter's current list, so updateList
        // is seen by existing holders too.
        val currentList = object : AbstractList<TopicItem>() {
            override val size: Int get() = this@ForYouArticleShowAdapter.list.size
            override fun get(index: Int): TopicItem = this@ForYouArticleShowAdapter.list[index]
        }
        return ViewHolder(mContext, ItemForyouArticleshowBinding.inflate(LayoutInflater.from(parent.context), parent, false), currentList, listener)
    }

    override fun getItemCount(): Int {
        if (list.isNotEmpty()) {
            return list.size
        }
        return 0
    }

    fun updateList(list1: List<TopicItem>) {
        this.list = list1
        notifyDataSetChanged()
    }

    class ViewHolder(
        val mContext: Context,
        val binding: ItemForyouArticleshowBinding,
        private val list: List<TopicItem>,
        val listener: OnChipSelection
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        private fun setupUIViewAll(binding: ItemForyouArticleshowBinding) {
            // do nothing
        }
        /**
         * Followed chips get the transparent background with a tick, while unfollowed chips get
         * the solid background with a white plus.
         */
        private fun setupUISelected(binding: ItemForyouArticleshowBinding) {
            binding.rlFollowTopic.background =
                ContextCompat.getDrawable(mContext, R.drawable.transparent_bg_red_rounded_15dp)
            binding.ivAction.setImageResource(R.drawable.ic_tick_black)
            binding.tvAction.setTextColor(ContextCompat.getColor(mContext, R.color.color_textView))
        }
        private fun setupUIUnSelected(binding: ItemForyouArticleshowBinding) {
            binding.rlFollowTopic.background =
                ContextCompat.getDrawable(mContext, R.drawable.solid_bg_red_rounded_15dp)
            binding.ivAction.setImageResource(R.drawable.ic_plus_white)
            binding.tvAction.setTextColor(ContextCompat.getColor(mContext, R.color.color_white))
        }

        fun bind(item: TopicItem) {
            binding.displayName = item.keyword
            binding.isSelected = item.isFollowed
            binding.rlFollowTopic.setOnClickListener(this)
            if (item.isFollowed) { setupUISelected(binding) } else { setupUIUnSelected(binding)}
            binding.let {
                // Marks only the chip at the final position; for example, with five topics only
                // adapterPosition 4 gets isLastItem true.
                binding.isLastItem = adapterPosition == list.size-1
                binding.executePendingBindings()
            }
        }

        override fun onClick(view: View?) {
            // NO_POSITION skips taps on a holder whose row is being removed or not yet laid out,
            // where indexing the list would fail.
            if (adapterPosition != RecyclerView.NO_POSITION && view != null) {
                when (view.id) {
                    R.id.rlFollowTopic -> {
                        // A companyId of 0 sends the user to the manager screen. Any other value
                        // hands only the position, not the topic, to the listener.
                        if (list[adapterPosition].companyId == 0) {
                            listener.openManagerScreen()
                        } else {
                            listener.handleTopics(adapterPosition)
                        }
                    }
                }
            }
        }
    }
}
