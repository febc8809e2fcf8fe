/*
 * Binds a company search hit into a plain row without data binding: setViewData takes the item's
 * nm into tv_name. It then attaches the shared onItemClickListener and stores the company as the
 * row's tag, so one listener can tell which company was clicked.
 */
package com.et.reader.company.view.itemview

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred

import com.et.reader.activities.R
import com.et.reader.company.model.SearchResponse
import com.et.reader.views.item.BaseRecyclerItemView

@StabilityInferred(parameters = 0)
class CompanySearchResultItemView(context: Context?) : BaseRecyclerItemView(context) {

    var onItemClickListener: View.OnClickListener? = null

    override fun isDataBindingEnabled(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.item_view_company_search_result
    }

    override fun setViewData(o: Any?, thisViewHolder: ThisViewHolder?) {
        // Only a null item returns early here; a non-null item of any other type makes this cast
        // throw.
        val company = o as SearchResponse.Item.Company? ?: return
        // Set data to views
        thisViewHolder?.view?.apply {
            findViewById<TextView>(R.id.tv_name)?.apply {
                text = company.nm
            }
        }
        // The listener's current value is read at bind time, so it has to be assigned before rows
        // are bound.
        thisViewHolder?.view?.setOnClickListener(onItemClickListener)
        thisViewHolder?.view?.tag = company
    }
}
