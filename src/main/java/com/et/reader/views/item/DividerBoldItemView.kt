/*
 * Shows a bold separator row by giving BaseStoryItemView its layout id; setViewData does nothing
 * because the separator has no item data to show.
 */
package com.et.reader.views.item

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.et.reader.activities.R
import com.et.reader.models.NewsItem
import com.et.reader.views.item.story.BaseStoryItemView

@StabilityInferred(parameters = 1)
class DividerBoldItemView(
    context: Context?,
    newsItem: NewsItem?
) :
    BaseStoryItemView(context, newsItem) {
    override fun getLayoutId(): Int {
        return R.layout.view_item_bold_seperator
    }

    override fun setViewData(businessObject: Any, thisViewHolder: ThisViewHolder) {}
}
