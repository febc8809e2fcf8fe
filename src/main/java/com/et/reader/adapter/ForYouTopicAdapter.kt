/*
 * Lists followed topics with a switch each, checked from a map of topicId to Boolean, and sends
 * every switch change to one shared listener. The adapter keeps the list and the map and hands
 * holders read-through wrappers of both. As a result, updateList and updateTopicsMap take effect
 * in existing holders once their rows rebind. bind tags each switch with its item so the listener
 * can tell which topic changed.
 */
package com.et.reader.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.util.CollectionUtils
import com.et.reader.activities.databinding.ItemViewForyouTopicBinding
import com.et.reader.bookmarks.models.FollowedTopicResponseItem
import java.util.Collections

class ForYouTopicAdapter(
    val listener: CompoundButton.OnCheckedChangeListener,
    private var topicMap: HashMap<String, Boolean>
) : RecyclerView.Adapter<ForYouTopicAdapter.ForYouTopicViewHolder>() {
    private var list: List<FollowedTopicResponseItem> = Collections.emptyList()

    // Holders read through these, so they always see the adapter's current list and map.
    private val holderList = object : AbstractList<FollowedTopicResponseItem>() {
        override val size: Int get() = list.size
        override fun get(index: Int): FollowedTopicResponseItem = list[index]
    }

    /**
     * Only size, isEmpty, containsKey, get and toString pass through to the current topicMap, and
     * these are all the holders call.
     */
    private val holderTopicMap = object : HashMap<String, Boolean>() {
        override val size: Int get() = topicMap.size
        override fun isEmpty(): Boolean = topicMap.isEmpty()
        override fun containsKey(key: String): Boolean = topicMap.containsKey(key)
        override fun get(key: String): Boolean? = topicMap[key]
        override fun toString(): String = topicMap.toString()
    }

    override fun onBindViewHolder(holder: ForYouTopicViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ForYouTopicViewHolder {
        return ForYouTopicViewHolder(
            ItemViewForyouTopicBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            holderList,
            listener,
            holderTopicMap
        )
    }

    override fun getItemCount(): Int {
        // A null or empty list counts as zero rows.
        return if (CollectionUtils.isEmpty(list)) 0 else list.size
    }

    fun updateList(list1: List<FollowedTopicResponseItem>) {
        this.list = list1
        notifyDataSetChanged()
    }

    /**
     * Swaps the adapter's map. Holders read the current map, and all rows are redrawn.
     */
    fun updateTopicsMap(topicMap:HashMap<String, Boolean>){
        this.topicMap = topicMap
        notifyDataSetChanged()
    }

    class ForYouTopicViewHolder(
        val binding: ItemViewForyouTopicBinding,
        private val list: List<FollowedTopicResponseItem>,
        val listener: CompoundButton.OnCheckedChangeListener,
        private val topicMap:HashMap<String, Boolean>
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FollowedTopicResponseItem) {
            binding.topicSwitch.tag = item
            // The listener is removed while isChecked is set, so restoring a recycled row's state
            // is not reported as a user change.
            binding.topicSwitch.setOnCheckedChangeListener(null)
            // Keys are topicIds as text. For example, with {"12": true}, topic 12 is checked, and
            // topic 7, absent from the map, is unchecked.
            binding.topicSwitch.isChecked =
                if (!topicMap.isNullOrEmpty() && topicMap.containsKey(item.topicId.toString())) topicMap[item.topicId.toString()]!! else false
            binding.topicSwitch.setOnCheckedChangeListener(listener)
            binding.response = item
            topicMap.toString()
            // Last-row marking compares topicIds, so any item sharing the final item's topicId is
            // also marked last.
            if(!list.isNullOrEmpty()) binding.isLastItem = list.last().topicId == item.topicId
            else binding.isLastItem = true
            binding.executePendingBindings()
        }

    }
}
