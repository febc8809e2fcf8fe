/*
 * Shows a header row in a company detail list by casting the item's data to a String and writing
 * it into the header TextView of the bound layout.
 */
package com.et.market.company.view.itemview

import android.content.Context
import android.widget.TextView
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewHeaderBinding
import com.et.reader.company.view.itemview.BaseCompanyDetailItemView
import com.et.reader.views.item.BaseRecyclerItemView

class GenericHeader(context: Context): BaseCompanyDetailItemView(context) {

    override fun getLayoutId(): Int {
       return R.layout.item_view_header
    }

    override fun setViewData(bussinessObject: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        // A non-null value that is not a String throws ClassCastException, while null leaves the
        // header text empty.
        val headerText = (bussinessObject as String?)
        val header: TextView? = (thisViewHolder?.binding as ItemViewHeaderBinding?)?.header
        header?.text = headerText
    }

}
