/*
 * Shows a static no-data layout with data binding turned off, so setViewData has nothing to fill
 * in.
 */
package com.et.reader.company.view.itemview

import android.content.Context

import com.et.reader.activities.R

class NoDataAvailableItemView(context: Context) : BaseCompanyDetailItemView(context) {

    override fun getLayoutId(): Int {
        return R.layout.layout_no_data_available
    }

    override fun isDataBindingEnabled(): Boolean = false
    override fun setViewData(`object`: Any?, thisViewHolder: ThisViewHolder?) {
    }
}
