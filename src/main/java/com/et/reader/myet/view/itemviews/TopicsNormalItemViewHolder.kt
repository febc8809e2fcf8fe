/*
 * Binds one topic row with follow and unfollow actions. onBind reads the item at the given
 * position and pushes its followed state, keyword and watchlist flag into the binding. The follow
 * and following containers hand the position and item to MyETViewModel's followTopic or
 * unFollowTopic. Single-click listeners are used for both taps.
 */
package com.et.reader.myet.view.itemviews

import android.content.Context
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.databinding.LayoutTopicsStripItemViewBinding
import com.et.reader.listener.OnSingleClickListener
import com.et.reader.myet.model.response.TopicItem
import com.et.reader.myet.viewmodel.MyETViewModel

import java.util.ArrayList

@StabilityInferred(parameters = 0)
class TopicsNormalItemViewHolder(val context: Context, val binding: LayoutTopicsStripItemViewBinding, val viewModel: MyETViewModel) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * position must be a valid index into topicList, or the lookup throws.
     */
    fun onBind(topicList: ArrayList<TopicItem>, position: Int) {
        val currentItem = topicList[position]
        binding.isTopicFollowed = currentItem.isFollowed
        binding.topicName = currentItem.keyword
        binding.addedToWatchlist = currentItem.addedToWatchlist

        // Each bind replaces both listeners, which keep the position and item from that bind. A
        // tap acts on that bound item, not on whatever the list holds later.
        binding.llFolloTopic.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                viewModel.followTopic(context, position, currentItem)
            }
        })
        binding.llFollowingTopic.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                viewModel.unFollowTopic(context, position, currentItem)
            }
        })
    }
}
