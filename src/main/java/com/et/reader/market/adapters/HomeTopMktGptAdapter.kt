package com.et.reader.market.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.ETActivity
import com.et.reader.activities.databinding.HomeMktGptTopViewBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.analytics.GaModel
import com.et.reader.feed.RootFeedManager
import com.et.reader.fragments.GenericWebViewFragment
import com.et.reader.listener.OnSingleClickListener
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.GADimensions
import com.et.reader.models.Items
import com.et.reader.models.NavigationControl

/**
 * Cards of the markets-home GPT carousel (HomeTopMarketGptView): one suggested query per card,
 * laid out like the home market GPT widget rows (HomeMktGptAdapter). A CTA tap opens the market
 * GPT web page with the card's query.
 */
class HomeTopMktGptAdapter(
    private val context: Context?,
    private val navigationControl: NavigationControl
) : RecyclerView.Adapter<HomeTopMktGptAdapter.HomeTopMktGptViewHolder>() {

    private val items = ArrayList<Items>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeTopMktGptViewHolder {
        return HomeTopMktGptViewHolder(
            HomeMktGptTopViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: HomeTopMktGptViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /** Replaces the cards with the latest feed items (setData feeds the whole list each time). */
    fun addData(data: List<Items>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    inner class HomeTopMktGptViewHolder(private val binding: HomeMktGptTopViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Items) {
            binding.gptSubHeader.text = item.btmTitle
            binding.ctaBtn.text = "${item.ctaText}"
            binding.ctaBtn.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View?) {
                    // Navigation needs the ETActivity fragment helpers; with any other context the
                    // tap does nothing.
                    if (context is ETActivity) {
                        navigationControl.actionBarTitle =
                            RootFeedManager.getInstance().getMarketsGPTWebTitle()
                        sendAnalytics(item.btmTitle ?: "")
                        val mWebUrl = RootFeedManager.getInstance().getMarketsGPTWebUrl()
                        val mData = hashMapOf<String, String>()
                        mData["gptQuery"] = item.btmTitle ?: ""
                        val genericWebViewFragment: GenericWebViewFragment = context.getGenericWebViewFragment(
                            navigationControl, mWebUrl, "market_gpt", mData
                        )
                        context.changeFragment(genericWebViewFragment, "top-mkt-gpt", false)
                    }
                }
            })
        }
    }

    /** Click event of a card, with the markets-home labels HomeTopMarketGptView uses. */
    fun sendAnalytics(label: String) {
        val e = if (label.isNotEmpty()) "$label " else ""
        val mAnalyticsData = AnalyticsData(
            "MarketsGPT", "MKT HP",
            GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.MARKET_GPT)
        )
        val mGaModel = GaModel(
            "AOS MKT HP Banner",
            "Click",
            "${e}Market_GPT",
            FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(mAnalyticsData),
            AnalyticsUtil.getSeldeLixProperties(mAnalyticsData)
        )
        AnalyticsTracker.getInstance().trackEvent(
            mGaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }
}
