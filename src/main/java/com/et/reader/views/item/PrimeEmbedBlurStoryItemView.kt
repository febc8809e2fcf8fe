/*
 * Shows a list row whose layout holds a Compose view and fills it with EmbedBlockerBlurCompose,
 * drawn from the row's string data each time the row is bound.
 */
package com.et.reader.views.item

import android.content.Context

import com.et.reader.activities.R
import com.et.reader.activities.databinding.BaseComposeItemViewBinding
import com.et.reader.composables.EmbedBlockerBlurCompose
import com.et.reader.models.NewsItem
import com.et.reader.views.item.story.StoryBlockerItemView

class PrimeEmbedBlurStoryItemView(context: Context?, newsItem: NewsItem?) : StoryBlockerItemView(context, newsItem) {

    lateinit var binding: BaseComposeItemViewBinding
    override fun getLayoutId(): Int = R.layout.base_compose_item_view
    override fun isMultiTypedItem(): Boolean = true

    override fun setViewData(data: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        // The data must be a String, because this cast throws on null or on any other type.
        val content = data as String
        // The binding is kept in the lateinit field, so reading it before the first setViewData
        // call throws.
        binding = thisViewHolder?.binding as BaseComposeItemViewBinding
        binding.composeView.setContent {
            EmbedBlockerBlurCompose(content)
        }
    }

}
