/*
 * Shows a "create a screener" card in a recycler list. Each bind logs an impression event. When
 * the bound item is a ScreenerCollection, the bind also fills the title and button text from its
 * content and sends button taps to the click listener given at construction.
 */
package com.et.reader.screener.view

import android.content.Context
import android.view.View
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewCreateScreenerBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.models.GADimensions
import com.et.reader.screener.model.ScreenerCollection
import com.et.reader.views.item.BaseRecyclerItemView

class CreateScreenerView(context: Context, val mOnClickListener: View.OnClickListener) : BaseRecyclerItemView(context) {

    lateinit var binding: ViewCreateScreenerBinding
    lateinit var screenerCollection: ScreenerCollection

    override fun getLayoutId(): Int {
        return R.layout.view_create_screener
    }

    override fun setViewData(obj: Any?, thisViewHolder: ThisViewHolder?) {
        // The impression is tracked on every bind, before the type check, so rebinding while
        // scrolling logs it again, even when the item is not a ScreenerCollection.
        AnalyticsTracker.getInstance().trackEvent("AOS Screener Impression", "Scroll-Create A Screener", "",
            GADimensions.getScreenerGaDimension("screener-home", "", "Home"), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        if (obj is ScreenerCollection) {
            screenerCollection = obj
            binding = (thisViewHolder?.binding as ViewCreateScreenerBinding?)!!
            binding.setTextTitle(screenerCollection.dataContent?.title ?: "")
            binding.setViewButtonText(screenerCollection.dataContent?.cta ?: "")
            binding.createScreener.setOnClickListener(mOnClickListener)

        }
    }
}
