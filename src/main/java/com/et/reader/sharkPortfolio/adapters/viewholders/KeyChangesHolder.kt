/*
 * Binds one key-changes row: bind sets the investor intro, a formatted quarter date, the company
 * data and up to three stock scores, then wires two click targets. The investor name logs a KEY
 * CHANGES analytics event and opens the investor detail fragment, passing the shark id, name and
 * type in a Bundle. The company name gets GA4 data keyed by the investor's name; on click it logs
 * the same event and opens the company page. When the needed id is missing, the event is still
 * logged but nothing opens.
 */
package com.et.reader.sharkPortfolio.adapters.viewholders

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.databinding.BigsharkKeyChangesItemViewBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.models.GADimensions
import com.et.reader.sharkPortfolio.data.models.InvestorData
import com.et.reader.sharkPortfolio.data.models.StockItemsGroup
import com.et.reader.sharkPortfolio.views.SPInvestorDetailFragment
import com.et.reader.util.Utils

class KeyChangesHolder(val binding: BigsharkKeyChangesItemViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * This runs before any bind call, so it flushes only the layout's initial state; the values
     * set in bind are applied later by the binding.
     */
    init {
        binding.executePendingBindings()
    }

    fun bind(item: InvestorData) {

        //shark intro
        binding.investorIntro = item.investorIntro

        // The date is cleared when quarterDate is absent; otherwise it is read as a Long and
        // formatted with Utils.getDate.
        binding.date = item.investorIntro?.quarterDate?.toLong()?.let {
            Utils.getDate("EEE, MMM dd, yyyy", it)
        }

        binding.companyData = item.companyData

        //stock Score
        val stockGroup = StockItemsGroup().apply {
            // Indexes 0, 1 and 2 of stockData map to item1, item2 and item3, and any missing
            // entries stay null.
            val stockData = item.stockData ?: arrayListOf()
            this.item1 = stockData.getOrNull(0)
            this.item2 = stockData.getOrNull(1)
            this.item3 = stockData.getOrNull(2)
        }
        binding.itemGroup = stockGroup

        //shark Click Listener
        binding.investorSharkName.setOnClickListener { v ->

            AnalyticsTracker.getInstance().trackEvent(
                "AOS Shark Portfolio Clicks",
                "Investor Card", "KEY CHANGES",
                GADimensions.getSharkPortfolioGaDimension("KEY CHANGES", ""),
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )

            val sharkId = item.investorIntro?.sharkId?.toLong()
            if (sharkId != null) {
                val context = v.context
                val fragment = SPInvestorDetailFragment()
                val args = Bundle()
                // The argument keys are plain literals, so whatever reads these arguments must use
                // the same spellings.
                args.putLong("key_shark_id", sharkId)
                args.putString(
                    "key_shark_name", item.investorIntro?.name
                )
                args.putString(
                    "investor_type",
                    item.investorIntro?.investorType
                )
                fragment.arguments = args
                fragment.shouldGoBack = true
                (context as BaseActivity).changeFragment(fragment)
            }
        }

        binding.companyName.setGA4RequiredData(
            item.investorIntro?.name ?: "",
            "key_changes"
        )

        binding.companyName.setLockClickListener { v ->

            AnalyticsTracker.getInstance().trackEvent(
                "AOS Shark Portfolio Clicks",
                "Investor Card", "KEY CHANGES",
                GADimensions.getSharkPortfolioGaDimension("KEY CHANGES", ""),
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )

            val compId = item.companyData?.companyId?.toLong()
            if (compId != null) {
                val fragment = NewCompanyDetailFragment()
                // Both !! uses are reached only after companyId was read through a non-null
                // companyData in the check above.
                fragment.setCompanyId(compId.toString(), item.companyData!!.text)
                fragment.setCompanyType(item.companyData!!.companyType)

                (v.context as BaseActivity).changeFragment(fragment)
            }
        }
    }
}
