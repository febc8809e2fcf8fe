/*
 * Fills a recent corporate-action row through data binding. When the item is a Latest, its title,
 * purpose and announced date go into the generated binding. The date is first rewritten by
 * Utils.parseDateInFormat with the pattern "MMM dd, yyyy".
 */
package com.et.reader.company.view.itemview

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import com.et.reader.activities.R
import com.et.reader.activities.databinding.CompanyCorporateRecentItemBinding
import com.et.reader.company.helper.Utils
import com.et.reader.company.model.Latest
import com.et.reader.views.item.BaseRecyclerItemView

@StabilityInferred(parameters = 1)
class CorporateActionRecentItem(context: Context) : BaseRecyclerItemView(context) {

    override fun getLayoutId(): Int {
        return R.layout.company_corporate_recent_item
    }

    override fun isDataBindingEnabled(): Boolean {
        return true
    }

    override fun setViewData(item: Any?, thisViewHolder: ThisViewHolder?) {

        // Items of any other type are skipped, so a recycled row keeps whatever it showed before.
        if (item is Latest){
            val binding = thisViewHolder?.binding as CompanyCorporateRecentItemBinding?
            binding?.title = item.title
            binding?.purpose = item.purpose
            binding?.date = Utils.parseDateInFormat(item.announced, "MMM dd, yyyy")
        }
    }
}
