/*
 * Binds a print-edition section header row in a recycler list. Each bind records the last
 * navigation click for click-stream tracking, then fills the position and section name from a
 * NewsItems object.
 */
package com.et.reader.views.item

import android.content.Context
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewItemPrintNewsHeaderBinding
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.models.NewsItems

class PrintEditionHeaderItemView(val mContext: Context) : BaseRecyclerItemView(mContext) {
    lateinit var binding: ViewItemPrintNewsHeaderBinding

    override fun getLayoutId(): Int {
        return R.layout.view_item_print_news_header
    }

    override fun setViewData(dataObject: Any?, thisViewHolder: ThisViewHolder?) {
        // Requires a holder that carries this layout's binding; a null holder or another binding
        // type makes the cast throw.
        binding = thisViewHolder?.binding as ViewItemPrintNewsHeaderBinding

        ClickStreamCustomDimension.setLastClickInNavigationControl(
            mNavigationControl,
            mapCdpProperties["page_template"]?.toString(),
            "epaper_page"
        )

        // For any other data type the binding keeps its previous position and section name.
        if (dataObject is NewsItems) {
            binding.position = dataObject.itemPosition.toString()
            binding.sectionName = dataObject.sectionName
        }
    }
}
