/*
 * A prime listing card item that inflates its own layout. It binds no data, so the layout shows as
 * inflated.
 */
package com.et.reader.views.item.story

import android.content.Context
import android.util.AttributeSet
import com.et.reader.activities.R
import com.et.reader.models.NewsItem
import com.et.reader.views.item.BaseRecyclerItemView

class PrimeListingCardView : BaseStoryItemView {
    private var mNewsItem: NewsItem? = null

    constructor(context: Context?, newsItem: NewsItem?) : super(context, newsItem) {
        // A null newsItem leaves mNewsItem unset.
        if (newsItem != null) mNewsItem = newsItem
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun getLayoutId(): Int {
        return R.layout.view_prime_listing_card
    }

    override fun setViewData(`object`: Any?, viewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        //Do nothing for now
    }
}
