/*
 * Binds one company search result row. It shows the item's nm value and attaches the listener
 * assigned from outside to the row root. The item is stored as the root's tag so that the listener
 * can tell which company was tapped. A null item leaves the row as it was.
 */
package com.et.reader.company.view.itemview

import android.content.Context
import android.view.View

import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewCompanyStockNiftyBinding
import com.et.reader.company.model.StockSearchNifty50Response
import com.et.reader.views.item.BaseRecyclerItemView

class Nifty50StockReportCompanySearchResultItemView(context: Context?) : BaseRecyclerItemView(context) {

    /**
     * This is read only at bind time, so it must be assigned before rows are bound.
     */
    var onItemClickListener: View.OnClickListener? = null

    override fun getLayoutId(): Int {
        return R.layout.item_view_company_stock_nifty
    }

    override fun setViewData(`object`: Any?, thisViewHolder: ThisViewHolder?) {
        val companyItem = `object` as StockSearchNifty50Response.Item.Company.CompanyItem?
        if (companyItem != null) {
            val companyItemBinding: ItemViewCompanyStockNiftyBinding = thisViewHolder?.binding as ItemViewCompanyStockNiftyBinding
            companyItemBinding.name = companyItem.nm
            companyItemBinding.root.setOnClickListener(onItemClickListener)
            companyItemBinding.root.tag = companyItem
        }

    }
}
