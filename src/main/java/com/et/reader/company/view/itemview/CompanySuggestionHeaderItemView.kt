/*
 * Supplies a fixed header row for company suggestions: it names its layout and turns data binding
 * off. Because setViewData ignores the item, everything the row shows comes from the layout.
 */
package com.et.reader.company.view.itemview

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import com.et.reader.activities.R
import com.et.reader.views.item.BaseRecyclerItemView

@StabilityInferred(parameters = 1)
class CompanySuggestionHeaderItemView(context: Context?) :
        BaseRecyclerItemView(context) {

    override fun isDataBindingEnabled(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.item_view_company_search_suggestion_result
    }

    override fun setViewData(o: Any?, thisViewHolder: ThisViewHolder?) {

    }
}
