/*
 * Binds a home-screen quick reads widget from a NewsItem. It is shown or collapsed to zero height
 * by a remote config flag. Heading, subheading and CTA text come from the item. The animation
 * asset is picked by night mode. An "Impression" event is sent on each bind while the flag is on.
 * Tapping the widget opens the quick read section and sends a "Click" event.
 */
package com.et.reader.views.item

import android.content.Context
import android.view.ViewGroup

import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemBriefHomeWidgetViewBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.feed.RootFeedManager
import com.et.reader.models.NewsItem
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.util.Utils

class BriefWidgetView(context: Context) : BaseRecyclerItemView(context) {

    private var newsItems: NewsItem? = null

    override fun getLayoutId(): Int {
        return R.layout.item_brief_home_widget_view
    }

    override fun setViewData(dataObject: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        val binding: ItemBriefHomeWidgetViewBinding = thisViewHolder?.binding as ItemBriefHomeWidgetViewBinding
        // A null dataObject keeps the item from the previous bind, or null on the first bind.
        if (dataObject != null) {
            this.newsItems = dataObject as NewsItem
        }

        // The flag is read again on each bind, so a config change takes effect the next time the
        // row is bound.
        handleParentView(showBriefWidgetForHome(),binding)
        binding.setHeading(newsItems?.hl)
        binding.setSubHeading(newsItems?.subHeadline)
        // The " >> " suffix is added even when ctaText is null, which shows just " >> ".
        binding.ctaReadNow.text = (newsItems?.ctaText ?: "")+" >> "

        if (Utils.isNightMode(context)) {
            binding.imgQuickReads.setAnimation("anim/quick_reads_widget_anim_dark.json")
        } else {
            binding.imgQuickReads.setAnimation("anim/quick_reads_widget_anim.json")
        }

        if(showBriefWidgetForHome()){
            // This fires on every bind, so rebinding the same row counts another impression.
            sendGA("Impression")
        }
        binding.llParent.setOnClickListener {
                (context as ETActivity).openQuickReadScreen(RootFeedManager.getInstance().quickReadSectionItem,false)
            sendGA("Click")
        }

    }
    private fun handleParentView(show: Boolean, dataBinding: ItemBriefHomeWidgetViewBinding) {
        val params = dataBinding.root.layoutParams
        if (params != null) {
            params.height = if (show) ViewGroup.LayoutParams.WRAP_CONTENT else 0
            dataBinding.root.layoutParams = params
        }
    }
    fun showBriefWidgetForHome():Boolean{
        // Reads the "enable_quick_reads_widget" boolean from RemoteConfigHelper.
        return RemoteConfigHelper.getInstance().getBooleanValue("enable_quick_reads_widget")
    }


    private fun sendGA(action:String){

        // Every event goes to the "quickreadswidget_hp" category with label "Home" and the
        // GA_SELDELIX strategy; only the action varies.
        AnalyticsTracker.getInstance()
            .trackEvent("quickreadswidget_hp",action, "Home", null,
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
    }
}
