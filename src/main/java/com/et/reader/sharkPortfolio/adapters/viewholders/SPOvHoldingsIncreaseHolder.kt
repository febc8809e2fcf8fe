package com.et.reader.sharkPortfolio.adapters.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.databinding.BigsharkIncreaseItemViewBinding
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.sharkPortfolio.data.models.InvestorStockDataItem
import com.et.reader.sharkPortfolio.data.models.StockItemsGroup

/**
 * One row of an investor's stake increase/decrease list: the company and up to three stake
 * figures; the row opens the company page.
 */
class SPOvHoldingsIncreaseHolder(val binding: BigsharkIncreaseItemViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: InvestorStockDataItem) {
        binding.companyData = item.companyData
        val stockGroup = StockItemsGroup().apply {
            val stockData = item.stockData ?: arrayListOf()
            // Missing entries leave the later items null.
            this.item1 = stockData.getOrNull(0)
            this.item2 = stockData.getOrNull(1)
            this.item3 = stockData.getOrNull(2)
        }
        binding.itemGroup = stockGroup
        // The row opens the company page when it carries a company id.
        binding.parentView.setOnClickListener { v ->
            val compId = item.companyData?.companyId?.toLong() ?: return@setOnClickListener
            val fragment = NewCompanyDetailFragment()
            fragment.setCompanyId(compId.toString(), item.companyData?.text)
            fragment.setCompanyType(item.companyData?.companyType)
            (v.context as BaseActivity).changeFragment(fragment)
        }
        binding.executePendingBindings()
    }
}
