/*
 * Binds a promotional card in a recycler list. bind picks a URL and a deeplink from the bound
 * item, whether NewsItems, NewsItem or anything else. It fills the title, GIF, icon, subtitle and
 * button from aiBytzCardConfig and hides the card with zero height when that config is missing.
 * widgetPage and deeplink decide both the colours and the page names sent to analytics.
 * onBindPosition must run before bind for the slot fields to be added, and the click, attach and
 * visibility callbacks reuse the analyticsData and analyticsParams that the last bind built.
 */
package unnamed
import com.et.reader.analytics.GaModel

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import com.et.reader.activities.R
import com.et.reader.activities.databinding.AiBytzWidgetViewBinding as AiBytzCardBinding
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.dataBindingAdapter.ImageBindingHelper.setGifImageUrl
import com.et.reader.dataBindingAdapter.ImageBindingHelper.setImageUrl
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.analytics.AnalyticsData
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems

class AiBytzCardHolder(context: Context) : BaseItemView(context) {

    /**
     * Built by each bind and read by sendAnalytics, so an event sent before the first bind carries
     * no GA4 mandatory dimensions.
     */
    var analyticsData: AnalyticsData? = null
    /**
     * Adapter position saved by onBindPosition; bind reports it minus one, so position 3 is sent
     * as slot_position "2" and position 0 adds no slot fields.
     */
    var slotPosition : Int = 0
    /**
     * Lets onItemVisible fire at most once for this view object, unlike onViewAttached, whose flag
     * lives on the holder.
     */
    var impressionSent : Boolean = false
    /**
     * Compared with "Prime Home" and "Subscriber Home"; any other value, including the empty
     * default, gets the home styling and page names.
     */
    var widgetPage : String = ""
    var deeplink : String = ""
    /**
     * Replaced on each bind, with slot keys added when slotPosition is above 0; onItemVisible
     * works on a copy.
     */
    var analyticsParams : HashMap<String,String> = HashMap()
    override fun onBindPosition(parent: androidx.recyclerview.widget.RecyclerView.Adapter<*>, position: Int, data:Any) {
        slotPosition = position
    }

    override fun bind(o: Any?, holder: ItemHolder2) {
        val binding = holder.binding as AiBytzCardBinding
        val generateButton = binding.generateBtn
        val contentLayout = binding.aiBytzContainer
        val dividerView = binding.divider
        // Each branch also sets deeplink, which the page name below reads, so this must run first.
        var url : String? = when (o) {
            is NewsItems -> {
                deeplink = (o as NewsItems).deeplink  ?: ""
                (o as NewsItems).du
            }
            is NewsItem -> {
                deeplink = o.deeplink ?: ""
                o.defaultUrl
            }
            else -> {
                deeplink = ""
                FeedConfigRepository.instance.aiBytzWebUrl
            }

        }
        // These names differ from the ones sendAnalytics builds for the same cases: "Prime-Home
        // Page V2" here versus "Prime Page" there.
        val pageName = if (widgetPage == "Prime Home") {
            if(deeplink.length > 0) {
                "Prime-Home Page V2"
            }else {
                "hometab/et-prime"
            }
        }else {
            "Home"
        }
        analyticsData = AnalyticsData(
            "AIBYTZ",
            pageName,GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.AIBYTZ))
        analyticsParams = AnalyticsUtil.getSeldeLixProperties(analyticsData) as HashMap
        if (slotPosition > 0) {
            analyticsParams["slot_position"] = "${slotPosition - 1}"
            analyticsParams["headline"] = "AIBYTZ Card"
        }
        if (widgetPage == "Subscriber Home") {
            contentLayout.setBackgroundColor(binding.root.context.getColor(R.color.color_ffe9e2_0f0f0f))
            dividerView.setBackgroundColor(binding.root.context.getColor(R.color.color_divider_subscriber))
        } else {
            dividerView.setBackgroundColor(binding.root.context.getColor(R.color.color_dedede_4f4745))
            contentLayout.setBackgroundColor(binding.root.context.getColor(R.color.color_ffffff_000000))
        }


        // An item with a null or empty URL falls back to the configured web URL, the same value
        // the non-item branch uses.
        if (TextUtils.isEmpty(url)) {
            url = FeedConfigRepository.instance.aiBytzWebUrl
        }

        dividerView.visibility = if (o is NewsItems) {
            View.VISIBLE
        }else {
            View.GONE
        }

        val aiBytzCardConfig =
            FeedConfigRepository.instance.messageConfigFeed?.data?.aiBytzCardConfig

        // Collapse the card when no config is available
        if (aiBytzCardConfig == null) {
            // Height 0 keeps the card in the list but invisible; the early return leaves the texts
            // and click listener from any earlier bind in place.
            val layoutParams = binding.root.layoutParams
            layoutParams.height = 0
            binding.root.layoutParams = layoutParams
            return
        } else {
            // Recycled views may still carry the zero height from a collapsed bind, so the height
            // is set back to WRAP_CONTENT.
            val layoutParams = binding.root.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.root.layoutParams = layoutParams
        }

        binding.aiBytzTitle.text = aiBytzCardConfig.hl


        binding.gifImageIcon.setGifImageUrl(aiBytzCardConfig.logoGifUrl?:"")


        // setImageUrl loads with the placeholder_white_16x9 placeholder and error image.
        binding.featureIcon.setImageUrl(aiBytzCardConfig.iconUrl ?: "")


        binding.aiBytzSubTitle.text = aiBytzCardConfig.desc
        generateButton.text = aiBytzCardConfig.ctaText

        // url is captured from this bind, while widgetPage and deeplink are read from the fields
        // at click time; the label is the shown title plus "_AISummaries".
        binding.generateBtn.setOnClickListener {
            sendAnalytics("Click")
            ETUtils.openETPrime(
                widgetPage,
                url?.toString(),deeplink,binding.root.context as Activity,
                binding.aiBytzTitle.text.toString()+"_AISummaries",false,false
            )
        }
    }

    fun sendAnalytics(s: String) {
        // Example: widgetPage "Home" gives "ET_Home AIBytz_Discovery", and "Prime Home" with a
        // deeplink gives "Prime Page AIBytz_Discovery".
        val pageName = (if (widgetPage == "Prime Home") {
            if(deeplink.length > 0) {
                "Prime Page"
            }else {
                "hometab/et-prime"
            }
        }else {
            "ET_Home"
        }) + " AIBytz_Discovery"
        // Stays null until bind has set analyticsData; the event is then sent without these
        // dimensions.
        var dimensions: HashMap<String, String>? = null
        if (analyticsData != null) {
            dimensions = FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData!!, null)
        }
        val params = AnalyticsUtil.getSeldeLixProperties(analyticsData)
        val qv = GaModel("AIBytz_Discovery", s, pageName, dimensions, params)
        AnalyticsTracker2.getInstance()
        AnalyticsTracker2.dispatch(qv, AnalyticsTarget.GA_SELDELIX)
    }

    override fun onViewAttached(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, o: Any?) {
        if (holder is ItemHolder2 ) {
            // The flag is kept on the holder, so a holder reports its impression only once, even
            // after it is reused.
            if(holder._isSent.not()) {
                sendAnalytics("impression")
                (holder)._isSent = true
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.ai_bytz_widget_view
    }

    override fun onItemVisible(i: Int, o: Any) {
        if (!impressionSent) {
            impressionSent = true
            // Copying leaves analyticsParams unchanged; fresh properties overwrite any copied keys
            // with the same name.
            val params = HashMap(analyticsParams)
            params.putAll(AnalyticsUtil.getSeldeLixProperties(analyticsData))
            trackHomeFeedEvent(
                "AI Bytz Card",
                false,
                false,
                params,
                o,
                i
            )
        }
    }
}
