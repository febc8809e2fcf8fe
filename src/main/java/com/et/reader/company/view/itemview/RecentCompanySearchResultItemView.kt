/*
 * Binds one recent company search result by showing the company's nm value as its name and wiring
 * the row to a click listener supplied from outside.
 */
package com.et.reader.company.view.itemview

import android.content.Context
import android.view.View
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewCompanyStockRecentBinding
import com.et.reader.company.model.SearchResponse
import com.et.reader.views.item.BaseRecyclerItemView

class RecentCompanySearchResultItemView(context: Context?) :
    BaseRecyclerItemView(context) {

    /**
     * Assigned by the owner before binding, and the same listener is set on every bound row.
     */
    var onItemClickListener: View.OnClickListener? = null

    override fun getLayoutId(): Int = R.layout.item_view_company_stock_recent

    override fun setViewData(`object`: Any?, thisViewHolder: ThisViewHolder?) {
        val company = `object` as SearchResponse.Item.Company?
        val itemViewBinding = thisViewHolder?.binding as ItemViewCompanyStockRecentBinding
        // A null company leaves the row without a name or a click handler.
        company?.let {
            itemViewBinding.name = it.nm
            itemViewBinding.rowLayout.setOnClickListener(onItemClickListener)
            // The row's tag carries the bound company, so the shared listener can tell which
            // company was tapped.
            itemViewBinding.rowLayout.tag = it
        }
    }
}
