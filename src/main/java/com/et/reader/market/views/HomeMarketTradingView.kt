/*
 * Binds a trading widget row that has no data-driven content of its own. Each bind records
 * click-stream context, copies the section's ga into the navigation control when present and sends
 * a widget impression event.
 */
package com.et.reader.market.views

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.et.reader.activities.R
import com.et.reader.activities.databinding.HomeTradingViewBinding
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.models.NewsItems
import com.et.reader.views.item.BaseRecyclerItemView

class HomeMarketTradingView(context: Context) : BaseRecyclerItemView(context) {
    private var binding: HomeTradingViewBinding? = null
    override fun getLayoutId(): Int {
        return R.layout.home_trading_view
    }

    override fun onClick(v: View?) {
        super.onClick(v)

    }

    override fun setViewData(dataObject: Any?, thisViewHolder: ThisViewHolder) {

        val newsItem = dataObject as? NewsItems
        binding = thisViewHolder.binding as HomeTradingViewBinding
        val nc = mNavigationControl
        // This runs before the null check, so it fires even when the data is not NewsItems. A
        // missing page_template is passed as an empty string here.
        ClickStreamCustomDimension.setLastClickInNavigationControl(nc,
            mapCdpProperties["page_template"]?.toString() ?: "",
            "tradingViewV3")
        // Data that is not NewsItems stops here, skipping the section update and the impression
        // event.
        if (newsItem == null) return

        if (mNavigationControl != null) {
            if (!TextUtils.isEmpty(newsItem.ga)) {
                mNavigationControl.currentSection = newsItem.ga
            }
        }
        // The action label is sectionName plus " Widget", so a section named Markets reports
        // "Markets Widget".
        sendWidgetImpressionGA("AOS MKT HP Impression",
            newsItem.sectionName + " Widget",
            "Impression-Widget",
            newsItem.template)
    }
}
