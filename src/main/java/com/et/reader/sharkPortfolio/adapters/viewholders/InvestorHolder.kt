/*
 * Binds one investor card in a RecyclerView: bind copies an InvestorData's intro, up to three
 * stock scores and up to two company cards into the data-binding variables, then wires the click
 * handlers. Tapping the card container logs an INVESTORS analytics event and opens the investor
 * detail fragment, passing the shark id, name and type in a Bundle. Tapping either card's
 * background, company view or percentage view opens that card's company page through
 * openCompanyPage. Each listener captures the item from the latest bind, so a recycled holder
 * shows new data on click only after it is bound again.
 */
package com.et.reader.sharkPortfolio.adapters.viewholders

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.databinding.BigsharkInvestorsBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.models.GADimensions
import com.et.reader.sharkPortfolio.data.models.CardItem
import com.et.reader.sharkPortfolio.data.models.InvestorData
import com.et.reader.sharkPortfolio.data.models.StockItemsGroup
import com.et.reader.sharkPortfolio.views.SPInvestorDetailFragment

class InvestorHolder(val binding: BigsharkInvestorsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        binding.executePendingBindings()
    }

    /**
     * Navigates only when the label carries a company id, which goes through Long and back to
     * text; the !! below is reached only after uiLabel was non-null in that check.
     */
    private fun openCompanyPage(v: View, data: CardItem) {
        val compId = data.uiLabel?.companyId?.toLong()
        if (compId != null) {
            val fragment = NewCompanyDetailFragment()
            fragment.setCompanyId(compId.toString(), data.uiLabel?.text)
            fragment.setCompanyType(data.uiLabel!!.companyType)

            (v.context as BaseActivity).changeFragment(fragment)
        }
    }

    fun bind(item: InvestorData) {

        //company page listeners for the first and second card
        val listener = View.OnClickListener { v ->
            if ((item.cardList?.size ?: 0) > 0) {
                openCompanyPage(v, item.cardList!![0])
            }
        }
        val listener1 = View.OnClickListener { v ->
            if ((item.cardList?.size ?: 0) > 1) {
                openCompanyPage(v, item.cardList!![1])
            }
        }

        //investor - shark intro
        binding.investorIntro = item.investorIntro

        //stock Score
        val stockGroup = StockItemsGroup().apply {
            // A null stockData becomes an empty list, and getOrNull leaves a slot null past the
            // end, so two scores fill item1 and item2 and leave item3 null.
            val stockData = item.stockData ?: arrayListOf()
            this.item1 = stockData.getOrNull(0)
            this.item2 = stockData.getOrNull(1)
            this.item3 = stockData.getOrNull(2)
        }
        binding.itemGroup = stockGroup

        //card Items 1 and 2
        binding.cardItem1 = item.cardList?.getOrNull(0)
        binding.cardItem2 = item.cardList?.getOrNull(1)

        //shark Container Click Listener
        binding.parentView.setOnClickListener { v ->

            AnalyticsTracker.getInstance().trackEvent(
                "AOS Shark Portfolio Clicks",
                "Investor Card", "INVESTORS",
                GADimensions.getSharkPortfolioGaDimension("INVESTORS", ""),
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )

            // Without a shark id the event is still logged, but no page opens.
            val sharkId = item.investorIntro?.sharkId?.toLong()
            if (sharkId != null) {
                val context = v.context
                val fragment = SPInvestorDetailFragment()
                val args = Bundle()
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

        binding.background.setOnClickListener(listener)

        binding.comp.setLockClickListener(listener)

        binding.comp.setGA4RequiredData(
            item.investorIntro?.name ?: "",
            "investors"
        )

        binding.percentageChange.setLockClickListener(listener)

        binding.backgroundV.setOnClickListener(listener1)

        binding.comp2.setLockClickListener(listener1)

        binding.percentageChange2.setLockClickListener(listener1)
    }
}
