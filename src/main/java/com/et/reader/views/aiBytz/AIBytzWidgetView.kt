/*
 * Recycler row for the AI Bytz card. setViewData reads the bound item and the root feed's card
 * config, then either fills the card or collapses it to zero height, and wires the generate button
 * to open a web view. The analytics calls share state: setAdapterAndPosition stores the position,
 * setViewData derives deeplink, analyticsData and homeCdpMap from it, and the impression and click
 * hooks read these later. Two flags that are never reset stop the home-widget impression and the
 * GA impression from repeating on one view instance.
 */
package com.et.reader.views.aiBytz

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.AiBytzWidgetViewBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.analytics.GaModel
import com.et.reader.dataBindingAdapter.ImageBindingHelper
import com.et.reader.dataBindingAdapter.ImageBindingHelper.setGifImageUrl
import com.et.reader.dataBindingAdapter.ImageBindingHelper.setImageUrl
import com.et.reader.feed.RootFeedManager
import com.et.reader.listener.OnSingleClickListener
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems
import com.et.reader.views.item.BaseRecyclerItemView

class AIBytzWidgetView(context: Context) : BaseRecyclerItemView(context) {

    /**
     * Built in setViewData and null until then; while null, sendAnalyticsEvent passes a null GA4
     * map.
     */
    private var analyticsData: AnalyticsData? = null
    private var deeplink: String = ""
    /**
     * Written by setAdapterAndPosition and read in setViewData, so that call must come first for
     * slot_position to be recorded.
     */
    private var adapterPosition: Int = 0
    /**
     * Set by any sendAnalyticsEvent call, so a click before the view is attached also suppresses
     * the later impression event.
     */
    private var isGaImpressionCalled = false
    private var homeCdpMap: HashMap<String, String> = HashMap()
    private var isImpressionSent: Boolean = false
    /**
     * Set by the host: "Prime Home" changes the labels, "Subscriber Home" changes the colours, and
     * any other value takes the default branches.
     */
    var widgetPage: String = ""

    override fun getLayoutId(): Int {
        return R.layout.ai_bytz_widget_view
    }

    /**
     * Height 0 hides the row while it stays in the adapter; WRAP_CONTENT shows it again when a
     * config is present.
     */
    private fun handleParentView(isShow : Boolean, mBinding: AiBytzWidgetViewBinding){
        val layoutParams = mBinding.root.layoutParams
        layoutParams.height = if (isShow) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        mBinding.root.layoutParams = layoutParams
    }

    override fun onImpressionTracked(dataObject: Any, updatedPosition: Int) {
        // Sent once per view instance. The copy keeps the SeldeLix merge out of homeCdpMap, which
        // the click path reuses as it is.
        if(!isImpressionSent) {
            isImpressionSent = true
            val map = HashMap(homeCdpMap)
            map.putAll(AnalyticsUtil.getSeldeLixProperties(analyticsData))
            homePageWidgetAnalytics(
                "AI Bytz Card",
                false,
                false,
                map,
                dataObject,
                updatedPosition
            )
        }
    }

    /**Send GA data on impression. */
    override fun onViewAttachedToWindow() {
        if (!isGaImpressionCalled) {
            sendAnalyticsEvent("impression")
        }
    }

    fun sendAnalyticsEvent(action: String) {
        // Example: "Prime Home" with a non-empty deeplink gives "Prime Page AIBytz_Discovery",
        // with an empty one "hometab/et-prime AIBytz_Discovery", and any other page gives "ET_Home
        // AIBytz_Discovery".
        var label = if(widgetPage == "Prime Home") {
            if (deeplink.isNotEmpty())  "Prime Page" else "hometab/et-prime"
        }else {
            "ET_Home"
        }
        label += " AIBytz_Discovery"
        val map = analyticsData?.let {
            FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(it)
        }
        val gaModel = GaModel(
            "AIBytz_Discovery",
            action,
            label,
            map,
            AnalyticsUtil.getSeldeLixProperties(analyticsData)
        )
        isGaImpressionCalled = true
        AnalyticsTracker.getInstance()
            .trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }

    override fun setAdapterAndPosition(adapter: RecyclerView.Adapter<*>?, position: Int, data: Any?) {
        adapterPosition = position
    }

    override fun setViewData(data: Any?, thisViewHolder: ThisViewHolder) {
        val mBinding = thisViewHolder.binding as AiBytzWidgetViewBinding
        val isNewsItems = data is NewsItems
        // The URL source follows the item type: NewsItems uses du, NewsItem uses defaultUrl, and
        // any other data uses the root feed's AI Bytz URL. A null or empty result is replaced by
        // the check further down.
        var webUrl = when (data) {
            is NewsItems -> {
                data.du
            }

            is NewsItem -> {
                data.defaultUrl
            }

            else -> {
                RootFeedManager.getInstance().getAIBytzWebUrl()
            }
        }

        // Null deeplinks become empty strings, which the label choices here and in
        // sendAnalyticsEvent treat as no deeplink.
        deeplink = when (data) {
            is NewsItems -> {
                data.deeplink ?: ""
            }

            is NewsItem -> {
                data.deeplink ?: ""
            }

            else -> {
                ""
            }
        }

        // This label differs from the one in sendAnalyticsEvent: the same Prime case with a
        // deeplink gives "Prime-Home Page V2" here but "Prime Page" there.
        val label = if(widgetPage == "Prime Home") {
            if (deeplink.isNotEmpty())  "Prime-Home Page V2" else "hometab/et-prime"
        }else {
            "Home"
        }

        analyticsData = AnalyticsData(
            "AIBYTZ",
            label,
            GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.AIBYTZ),
        )
        homeCdpMap = AnalyticsUtil.getSeldeLixProperties(analyticsData) as HashMap
        // Position 0 records no slot or headline; otherwise the slot is one less than the
        // position, so adapterPosition 3 records slot_position "2".
        if (adapterPosition > 0) {
            homeCdpMap["slot_position"] = (adapterPosition-1).toString()
            homeCdpMap["headline"] = "AIBYTZ Card"
        }

        if(widgetPage == "Subscriber Home"){
            mBinding.aiBytzContainer.setBackgroundColor(ContextCompat.getColor(mBinding.root.context, R.color.color_ffe9e2_0f0f0f))
            mBinding.divider.setBackgroundColor(ContextCompat.getColor(mBinding.root.context, R.color.color_divider_subscriber))
        }else{
            mBinding.divider.setBackgroundColor(ContextCompat.getColor(mBinding.root.context, R.color.color_dedede_4f4745))
            mBinding.aiBytzContainer.setBackgroundColor(ContextCompat.getColor(mBinding.root.context,R.color.color_ffffff_000000))
        }

        // TextUtils.isEmpty treats both null and "" as empty, so a missing item URL falls back to
        // the root feed URL.
        if (TextUtils.isEmpty(webUrl)) {
            webUrl = RootFeedManager.getInstance().getAIBytzWebUrl()
        }
        // The divider is shown only for NewsItems data; a NewsItem or any other data hides it.
        mBinding.divider.visibility = if(isNewsItems) View.VISIBLE else View.GONE
        val rfmConfig = RootFeedManager.getInstance().getAIBytzCardConfig()
        // When the feed has no card config, the whole row is collapsed rather than shown with
        // empty fields.
        if(rfmConfig == null) {
            handleParentView(false, mBinding)
        } else {
            handleParentView(true, mBinding)
            mBinding.aiBytzTitle.text = rfmConfig.hl
            mBinding.gifImageIcon.setGifImageUrl(rfmConfig.logoGifUrl ?: "")
            mBinding.featureIcon.setImageUrl(rfmConfig.iconUrl ?: "")
            mBinding.aiBytzSubTitle.text = rfmConfig.desc
            mBinding.generateBtn.text = rfmConfig.ctaText
            mBinding.generateBtn.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View?) {
                    // In a host that is not an ETActivity, the tap does nothing, because
                    // navigation relies on that activity's fragment methods.
                    if (context is ETActivity) {
                        // Click analytics use homeCdpMap without the SeldeLix merge the impression
                        // path adds, and pass no data object.
                        homePageWidgetAnalytics(
                            "AI Bytz Card",
                            true,
                            false,
                            homeCdpMap,
                            null,
                            adapterPosition
                        )
                        sendAnalyticsEvent("Click")
                        mNavigationControl.setActionBarTitle(RootFeedManager.getInstance().getAIBytzWebTitle())
                        (context as ETActivity).let {
                            // Opens the webUrl captured when this item was bound, in the generic
                            // web view fragment.
                            it.changeFragment(
                                it.getGenericWebViewFragment(
                                    mNavigationControl,
                                    webUrl,
                                    "ai_bytz"
                                ), "AIBytz", false
                            )
                        }
                    }
                }
            })
        }
    }
}
