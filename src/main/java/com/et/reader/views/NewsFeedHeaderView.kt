/*
 * Recycler item view that inflates news_feed_header_view and reports itself as multi-typed. Its
 * setViewData only casts the holder's binding to NewsFeedHeaderViewBinding and binds no data to
 * it.
 */
package com.et.reader.views

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.et.reader.activities.R
import com.et.reader.activities.databinding.NewsFeedHeaderViewBinding
import com.et.reader.views.item.BaseRecyclerItemView

@StabilityInferred(parameters = 1)
class NewsFeedHeaderView(context: Context) : BaseRecyclerItemView(context) {
    override fun getLayoutId(): Int {
        return R.layout.news_feed_header_view
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    override fun setViewData(data: Any?, thisViewHolder: ThisViewHolder?) {
        val binding: NewsFeedHeaderViewBinding = thisViewHolder?.binding as NewsFeedHeaderViewBinding
    }
}
