/*
 * Shows a list of stock items in a RecyclerView, with each row data-bound to its company, quarter
 * date and first two stock entries. setData replaces the whole list and refreshes every row.
 * Tapping a row logs an analytics event. If the item's company has an id, the tap also opens a
 * company detail fragment in the hosting activity.
 */
package com.et.reader.sharkPortfolio.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.BaseActivity
import com.et.reader.activities.databinding.BigsharkBestPicksItemViewBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.models.GADimensions
import com.et.reader.sharkPortfolio.data.models.InvestorStockDataItem

class BestPickAdapter : RecyclerView.Adapter<BestPickAdapter.BestPickItemHolder>() {

    /**
     * Owned by the adapter, and setData copies the caller's items into it, so later adds or
     * removes on the caller's list are not seen.
     */
    private val dataList = ArrayList<InvestorStockDataItem>()

    override fun onBindViewHolder(holder: BestPickItemHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BestPickItemHolder {

        val itemBinding = BigsharkBestPicksItemViewBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return BestPickItemHolder(itemBinding)
    }

    override fun getItemCount(): Int = dataList.size

    fun setData(stockBestDealList: ArrayList<InvestorStockDataItem>) {
        dataList.clear()
        dataList.addAll(stockBestDealList)
        notifyDataSetChanged()
    }

    inner class BestPickItemHolder(val binding: BigsharkBestPicksItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

            /**
             * The listener is set once for each holder and reads the position at tap time, so a
             * recycled holder opens the company of the row it now shows. A position outside the
             * list, such as NO_POSITION (-1) while an item is being removed, is ignored.
             */
            init {
                binding.parentView.setOnClickListener { view ->
                    if (absoluteAdapterPosition !in dataList.indices) return@setOnClickListener
                    AnalyticsTracker.getInstance().trackEvent(
                        "AOS Shark Portfolio Clicks",
                        "Investor Card",
                        "BEST PICKS",
                        GADimensions.getSharkPortfolioGaDimension("BEST PICKS", ""),
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                    )
                    dataList[absoluteAdapterPosition].companyData?.let {
                        if (it.companyId != null) {
                            // The row's context must be a BaseActivity, because the cast below
                            // throws otherwise.
                            val companyDetailsFragment = NewCompanyDetailFragment()
                            companyDetailsFragment.setCompanyId(
                                dataList[absoluteAdapterPosition].companyData?.companyId.toString(),
                                dataList[absoluteAdapterPosition].companyData?.text
                            )
                            companyDetailsFragment.setCompanyType(dataList[absoluteAdapterPosition].companyData?.companyType)
                            (view.context as BaseActivity).changeFragment(companyDetailsFragment)
                        }
                    }
                }

                binding.executePendingBindings()
            }

        fun bind() {
            val data = dataList[absoluteAdapterPosition]
            binding.companyData = data.companyData
            binding.quarterDate = data.qtrDate?.text
            // getOrNull binds a missing first or second entry as null instead of throwing.
            val item1 = data.stockData?.getOrNull(0)
            val item2 = data.stockData?.getOrNull(1)
            // The labels are changed in place on the data item, and the endsWith check keeps the
            // same item from gaining a second colon when it is bound again, so "Price" becomes
            // "Price:" only once.
            item1?.uiLabel?.let { if (it.text?.endsWith(":") != true) it.text = it.text + ":" }
            item2?.uiLabel?.let { if (it.text?.endsWith(":") != true) it.text = it.text + ":" }
            binding.stockGroup1 = item1
            binding.stockGroup2 = item2
        }

        }
}
