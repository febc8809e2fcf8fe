/*
 * Shows a list of MarketsGPT prompt cards, each with a sub-header and a call-to-action button. A
 * caller hands lists to submitList, and AsyncListDiffer works out the changes and keeps the
 * current list that binding, counting and stable ids read from. A tap sends a GA/Seldelix click
 * event and then opens the MarketsGPT web page with the card's title as the query. The tap does
 * this only when the context is an ETActivity.
 */
package com.et.reader.market.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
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
import com.et.reader.masterClass.models.MasterClassSubItem
import com.et.reader.models.GADimensions
import com.et.reader.models.NavigationControl

class HomeMktGptAdapter(private val context: Context?, private val navigationControl: NavigationControl) :
    RecyclerView.Adapter<HomeMktGptAdapter.HomeMktGptViewHolder>() {

    init {
        // Stable ids come from getItemId, so RecyclerView can match a rebound row to its earlier
        // view.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeMktGptViewHolder {
        return HomeMktGptViewHolder(
            context, HomeMktGptTopViewBinding.inflate(

                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: HomeMktGptViewHolder, position: Int) {
        // Reads from the differ's current list, which is the same list getItemCount reports, so
        // the position stays in range.
        holder.bind(
            asyncDiffer.currentList[position],
        )
    }

    inner class HomeMktGptViewHolder(
        val context: Context?,
        private val binding: HomeMktGptTopViewBinding,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MasterClassSubItem) {
            binding.gptSubHeader.text = item.btmTitle
            binding.ctaBtn.text = "${item.ctaText}"
            // Whatever the context is, each bind swaps in a fresh listener for the row's current
            // item. When the context is not an ETActivity, a tap does nothing.
            binding.ctaBtn.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View?) {
                    if (context is ETActivity) {
                        // The action bar title is set before the fragment is built, because
                        // navigationControl is passed to getGenericWebViewFragment.
                        navigationControl.actionBarTitle =
                            RootFeedManager.getInstance().getMarketsGPTWebTitle()
                        sendAnalytics(item.btmTitle ?: "")
                        val mWebUrl = RootFeedManager.getInstance().getMarketsGPTWebUrl()
                        val mData = hashMapOf<String, String>()
                        // A null title becomes an empty query here, as it does in the analytics
                        // label above.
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

    /**
     * Declared after init, but that block only calls setHasStableIds, so the differ exists before
     * any list is submitted or bound.
     */
    private val asyncDiffer = AsyncListDiffer(this, DiffCallback)

    /**
     * Builds the event label from the tapped title. A title of "Nifty" gives "Nifty Market_GPT",
     * and an empty title gives just "Market_GPT".
     */
    fun sendAnalytics(label: String) {
        var e = ""
        if (label.isNotEmpty())
            e = "$label "
        val mCategory = "MarketsGPT"
        val mSection = "HP_ETPrime"
        val mAnalyticsData = AnalyticsData(
            mCategory, mSection,
            GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.MARKET_GPT)
        )
        val mGaModel = GaModel(
            "AOS ET_Home Banner",
            "Click",
            "${e}Market_GPT",
            FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(mAnalyticsData),
            AnalyticsUtil.getSeldeLixProperties(mAnalyticsData)
        )
        AnalyticsTracker.getInstance().trackEvent(
            mGaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }

    override fun getItemCount() = asyncDiffer.currentList.size

    override fun getItemId(position: Int): Long {
        // The id is the title's string hash widened to Long. A null title gives -1.
        return asyncDiffer.currentList[position].btmTitle?.hashCode()?.toLong() ?: -1
    }

    /**
     * The diff is computed off the main thread, and the adapter gets its notifications once the
     * result is applied.
     */
    fun submitList(list: List<MasterClassSubItem>) {
        asyncDiffer.submitList(list)
    }


    object DiffCallback : DiffUtil.ItemCallback<MasterClassSubItem>() {
        override fun areItemsTheSame(oldItem: MasterClassSubItem, newItem: MasterClassSubItem): Boolean {
            // Identity is the title alone. areContentsTheSame then compares with equals to decide
            // whether a kept row is rebound.
            return oldItem.btmTitle == newItem.btmTitle
        }

        override fun areContentsTheSame(oldItem: MasterClassSubItem, newItem: MasterClassSubItem): Boolean {
            return oldItem == newItem
        }
    }
}
