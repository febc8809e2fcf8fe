/*
 * Binds a topic-list header row. onBind sets the heading only when the item is a
 * TopicsAdapterModel, so any other TopicItem leaves the earlier heading in place on a recycled
 * row.
 */
package com.et.reader.myet.view.itemviews

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.databinding.LayoutTopicsHeaderItemViewBinding
import com.et.reader.myet.model.response.TopicItem
import com.et.reader.myet.model.response.TopicsAdapterModel

@StabilityInferred(parameters = 0)
class TopicHeaderViewHolder(val context: Context, val binding: LayoutTopicsHeaderItemViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBind(topicItem: TopicItem){
        if(topicItem is TopicsAdapterModel){
            binding.heading = topicItem.typeHeading
        }
    }
}
