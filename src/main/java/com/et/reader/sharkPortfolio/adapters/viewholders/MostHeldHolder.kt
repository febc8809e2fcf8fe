/*
 * Binds one most-held row: bind sets the company data and up to three stock scores. It also makes
 * the whole container a single click target that logs a MOST HELD analytics event and opens that
 * company's page. The listener is built anew on each bind and captures that call's item.
 */
package com.et.reader.sharkPortfolio.adapters.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.databinding.BigsharkMostHeldItemViewBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.models.GADimensions
import com.et.reader.sharkPortfolio.data.models.InvestorData
import com.et.reader.sharkPortfolio.data.models.StockItemsGroup

class MostHeldHolder(val binding: BigsharkMostHeldItemViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        binding.executePendingBindings()
    }

    fun bind(item: InvestorData) {

        //company page Click Listener
        val listener = View.OnClickListener { v ->

            AnalyticsTracker.getInstance().trackEvent(
                "AOS Shark Portfolio Clicks",
                "Investor Card", "MOST HELD",
                GADimensions.getSharkPortfolioGaDimension("MOST HELD", ""),
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )

            // A missing companyData or companyId yields a null id, so the click is logged but no
            // page opens.
            val compId = item.companyData?.companyId?.toLong()
            if (compId != null) {
                val fragment = NewCompanyDetailFragment()
                fragment.setCompanyId(compId.toString(), item.companyData!!.text)
                fragment.setCompanyType(item.companyData!!.companyType)

                (v.context as BaseActivity).changeFragment(fragment)
            }
        }

        //company Data
        binding.companyData = item.companyData

        //stock Score
        val stockGroup = StockItemsGroup().apply {
            // With four scores only the first three are shown; with none, all three slots are
            // null.
            val stockData = item.stockData ?: arrayListOf()
            this.item1 = stockData.getOrNull(0)
            this.item2 = stockData.getOrNull(1)
            this.item3 = stockData.getOrNull(2)
        }
        binding.itemGroup = stockGroup

        // parent Container Click Listener
        binding.parentView.setOnClickListener(listener)
    }
}
