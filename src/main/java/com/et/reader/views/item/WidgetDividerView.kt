/*
 * Shows a fixed divider layout as a recycler row; setViewData binds nothing, so the row never
 * changes with its data.
 */
package com.et.reader.views.item

import android.content.Context
import com.et.reader.activities.R

class WidgetDividerView(context: Context?) : BaseRecyclerItemView(context) {
    override fun getLayoutId(): Int {
        return R.layout.widget_divider_view
    }

    override fun setViewData(
        obj: Any?,
        thisViewHolder: BaseRecyclerItemView.ThisViewHolder?
    ) {
    }
}
