/*
 * Binds the recommended-topics row and fills an "or more topics" text from the item's minimum
 * count. Heading and sub-heading are set only for a TopicsAdapterModel; for other items they stay
 * as before and the count falls back to 5.
 */
package com.et.reader.myet.view.itemviews

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.activities.databinding.LayoutRecommendedTopicsItemViewBinding
import com.et.reader.myet.model.response.TopicItem
import com.et.reader.myet.model.response.TopicsAdapterModel

@StabilityInferred(parameters = 0)
class RecommendedTopicsViewHolder(val context: Context, val binding: LayoutRecommendedTopicsItemViewBinding) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(topicItem: TopicItem) {
        // This is the default for a plain TopicItem, which yields "5" in the text.
        var topicCount = 5;
        if (topicItem is TopicsAdapterModel) {
            topicCount = topicItem.topicsMinCount
            binding.heading = topicItem.typeHeading
            binding.showSubHeading = topicItem.showSubHeader
        }
        // The count is passed as a string argument to the or_more_topics resource.
        binding.topicsCountText = context.getString(R.string.or_more_topics, topicCount.toString())
    }
}
