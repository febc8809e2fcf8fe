/*
 * Inflates the company search suggestion row layout without data binding, and binds no data to it,
 * so each row shows only what the layout itself defines.
 */
package com.et.reader.company.view.itemview

import android.content.Context
import com.et.reader.activities.R
import com.et.reader.views.item.BaseRecyclerItemView

class CompanySuggestionItemView(context: Context) : BaseRecyclerItemView(context) {

    override fun getLayoutId(): Int {
        return R.layout.item_view_company_search_suggestion_result
    }

    override fun isDataBindingEnabled(): Boolean {
        return false
    }

    override fun setViewData(data: Any?, holder: ThisViewHolder?) {
    }
}
