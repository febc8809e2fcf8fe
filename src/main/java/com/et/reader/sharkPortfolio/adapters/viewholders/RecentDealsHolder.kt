/*
 * Binds one recent-deal row: bind sets the company data, investor name, deal signal, a formatted
 * deal date and up to three stock scores, then wires two click targets. The investor name logs a
 * RECENT_DEALS analytics event and opens the investor detail fragment, passing the id, name and
 * type in a Bundle. The company name carries GA4 data for the investor; on click it logs the same
 * event and opens the company page. A missing id still logs the event but skips navigation.
 */
package com.et.reader.sharkPortfolio.adapters.viewholders

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.databinding.BigsharkRecentDealsItemViewBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.models.GADimensions
import com.et.reader.sharkPortfolio.data.models.InvestorData
import com.et.reader.sharkPortfolio.data.models.StockItemsGroup
import com.et.reader.sharkPortfolio.views.SPInvestorDetailFragment
import com.et.reader.util.Utils

class RecentDealsHolder(val binding: BigsharkRecentDealsItemViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        binding.executePendingBindings()
    }

    fun bind(item: InvestorData) {

        //data
        binding.companyData = item.companyData
        binding.investorName = item.investorIntro?.name
        binding.dealSignal = item.dealSignal
        // The date is cleared when dealDate is absent; otherwise it is read as a Long and formatted with
        // Utils.getDate.
        binding.date = item.dealDate?.toLong()?.let {
            Utils.getDate("EEE, MMM dd, yyyy", it)
        }

        //stock Score
        val stockGroup = StockItemsGroup().apply {
            // Slots past the list's length stay null, so a single score fills item1 only.
            val stockData = item.stockData ?: arrayListOf()
            this.item1 = stockData.getOrNull(0)
            this.item2 = stockData.getOrNull(1)
            this.item3 = stockData.getOrNull(2)
        }
        binding.itemGroup = stockGroup

        //shark Container Click Listener
        binding.investorSharkName.setOnClickListener { v ->

            AnalyticsTracker.getInstance().trackEvent(
                "AOS Shark Portfolio Clicks",
                "Investor Card", "RECENT_DEALS",
                GADimensions.getSharkPortfolioGaDimension("RECENT_DEALS", ""),
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )

            val sharkId = item.investorIntro?.sharkId?.toLong()
            if (sharkId != null) {
                val context = v.context
                val fragment = SPInvestorDetailFragment()
                val args = Bundle()
                args.putLong("key_shark_id", sharkId)
                args.putString(
                    "key_shark_name",
                    item.investorIntro?.name
                )
                args.putString(
                    "investor_type",
                    item.investorIntro?.investorType
                )
                fragment.arguments = args
                // shouldGoBack is set before changeFragment, so the fragment already holds it when
                // it is handed over.
                fragment.shouldGoBack = true
                (context as BaseActivity).changeFragment(fragment)
            }
        }

        // The GA4 data uses the investor's name, not the company's, and falls back to an empty
        // string when the intro or the name is null.
        binding.companyName.setGA4RequiredData(
            item.investorIntro?.name ?: "",
            "recent_deals"
        )

        binding.companyName.setLockClickListener { v ->

            AnalyticsTracker.getInstance().trackEvent(
                "AOS Shark Portfolio Clicks",
                "Investor Card", "RECENT_DEALS",
                GADimensions.getSharkPortfolioGaDimension("RECENT_DEALS", ""),
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )

            // Here the id is passed to setCompanyId through toString directly, without first
            // converting it to Long as the other holders do, so any non-null companyId is passed
            // on as its text.
            item.companyData?.let {
                if (it.companyId != null) {
                    val fragment = NewCompanyDetailFragment()
                    fragment.setCompanyId(it.companyId.toString(), it.text)
                    fragment.setCompanyType(it.companyType)

                    (v.context as BaseActivity).changeFragment(fragment)
                }
            }
        }
    }
}
