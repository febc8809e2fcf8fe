/*
 * Renders a promotional banner row in a recycler list from a NewsItem. Fresh inflation
 * (getItemView) and view-holder rebinding (setViewData) both go through populateView. populateView
 * logs an impression, records the click-stream navigation context, then binds the divider
 * position, headline and images. The banner image appears only when PrimeHelper reports the user
 * as not subscribed, and tapping it logs a click and opens the item's wu link in a custom tab.
 * Data that is not a NewsItem still records the navigation context but binds nothing.
 */
package com.et.reader.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import kotlin.lazy
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewPromotionalWidgetBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.helper.PrimeHelper
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.models.PrimeHomeListingDivider
import com.et.reader.network.ApiClientProvider
import com.et.reader.network.RetrofitApiInterface
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView

@StabilityInferred(parameters = 0)
class PromotionalWidgetView(context: Context?) : BaseRecyclerItemView(context) {
    val TAG = PromotionalWidgetView::class.java.simpleName

    // Created on first access.
    val apiService: RetrofitApiInterface by lazy {
        ApiClientProvider.provideApiService()
    }

    /**
     * Category shared by the impression and click events: catname when it has text, otherwise
     * template. For example, catname "" with template "home" gives "home".
     */
    private fun getGACategory(model: NewsItem): String {
        return if (!model.catname.isNullOrEmpty()) model.catname!! else model.template!!
    }

    /**
     * Accepts any data object but sends an event only for a NewsItem. Every bind, including
     * rebinds of a recycled row, sends one impression.
     */
    private fun triggerImpressionGA(dao: Any?) {
        if (dao is NewsItem) {
            AnalyticsTracker.getInstance().trackEvent(
                getGACategory(dao as NewsItem),
                "Impression",
                "ETHomeWidget",
                GADimensions.getETHomePageGADimension(),
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
        }
    }

    /**
     * Inflated with no parent and not attached, so the caller attaches the returned root.
     */
    override fun getItemView(dataObject: Any): View {
        val viewPrimeWidget: ViewPromotionalWidgetBinding =
                DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            getLayoutId(), null, false
        )
        populateView(dataObject, viewPrimeWidget)
        return viewPrimeWidget.getRoot()
    }

    override fun getLayoutId(): Int {
        return R.layout.view_promotional_widget
    }

    /**
     * When the data is null, the recycled binding keeps whatever the previous item bound.
     */
    override fun setViewData(buisnessObject: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        val viewPrimeWidget: ViewPromotionalWidgetBinding =
                thisViewHolder?.getBinding() as ViewPromotionalWidgetBinding
        if (buisnessObject != null) populateView(buisnessObject, viewPrimeWidget)
    }

    fun populateView(buisnessObject: Any, binding: ViewPromotionalWidgetBinding) {
        triggerImpressionGA(buisnessObject)

        // A missing map or key yields an empty page template.
        var pageTemplate: String = mapCdpProperties?.get("page_template") ?: ""
        ClickStreamCustomDimension.setLastClickInNavigationControl(
            mNavigationControl, pageTemplate,
            "promo_widget"
        )

        if (buisnessObject is NewsItem) {
            val model: NewsItem = buisnessObject as NewsItem
            // Matching ignores case, so "Bottom" gives DIVIDER_BOTTOM. Null or any value other
            // than top or bottom clears the type.
            if (model.seperatorPos != null &&
                model.seperatorPos.equals("bottom", ignoreCase = true)
            )
                binding.setType(PrimeHomeListingDivider.DIVIDER_BOTTOM)
            else if (model.seperatorPos != null &&
                model.seperatorPos.equals(
                    "top",
                    ignoreCase = true
                )
            )
                binding.setType(PrimeHomeListingDivider.DIVIDER_TOP)
            else binding.setType(null)
            "setViewData: wu : " + model.wu
            // The headline is reset to empty so a recycled row never keeps the previous item's
            // text.
            if (!model.hl.isNullOrEmpty()) binding.setHeadline(model.hl) else binding.setHeadline("")
            // Needs both an image url and a user who is not subscribed. Otherwise the logo is
            // hidden.
            if (!model.im.isNullOrEmpty() &&
                !PrimeHelper.getInstance().isUserSubscribed()
            ) {
                binding.setImageUrl(model.im)
                binding.setImageUrlDark(model.im_dark)
                binding.widgetLogo.setVisibility(View.VISIBLE)
                // The listener is set or cleared on every bind, because recycled rows may carry
                // one from an earlier item.
                if (!model.wu.isNullOrEmpty()) {
                    binding.widgetLogo.setOnClickListener(View.OnClickListener { view: View? ->
                        AnalyticsTracker.getInstance().trackEvent(
                            getGACategory(buisnessObject as NewsItem),
                            "Click",
                            "ETHomeWidget",
                            GADimensions.getETHomePageGADimension(),
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                        )
                        Utils.openGenericChromeTab(
                            context as BaseActivity, model.wu,
                            ""
                        )
                    })
                } else {
                    // Clearing both the listener and the clickable flag makes a logo without a
                    // link ignore taps.
                    binding.widgetLogo.setOnClickListener(null)
                    binding.widgetLogo.setClickable(false)
                }
            } else {
                binding.widgetLogo.setVisibility(View.GONE)
            }
        }
    }
}
