/*
 * Binds a plain String heading into the stock screen search header layout through its data-binding
 * variable.
 */
package com.et.reader.company.view.itemview

import android.content.Context
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewStockScreenSearchHeaderBinding
import com.et.reader.views.item.BaseRecyclerItemView

class StockScreenSearchHeaderItemView(context: Context?) : BaseRecyclerItemView(context) {
    override fun getLayoutId(): Int {
        return R.layout.item_view_stock_screen_search_header
    }


    /**
     * A null obj leaves the view unchanged; any non-String object throws ClassCastException at the
     * cast, and a null holder skips binding.
     */
    override fun setViewData(obj: Any?, thisViewHolder: ThisViewHolder?) {
        if(obj ==null) return
        val heading = obj as String
        if (thisViewHolder != null) {
            val binding = thisViewHolder.binding as ItemViewStockScreenSearchHeaderBinding
            binding.heading = heading
        }
    }
}
