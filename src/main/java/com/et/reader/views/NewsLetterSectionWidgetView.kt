/*
 * Variant for sections: because isSectionalNewsLetter returns true, type becomes 1 and every entry
 * is shown without the time filter.
 */
package com.et.reader.views

import android.content.Context
import com.et.reader.views.item.BaseRecyclerItemView

class NewsLetterSectionWidgetView(val c: Context) : NewsLetterHomeWidgetView(c) {

    override fun isSectionalNewsLetter(): Boolean {
        return true
    }

    override fun setViewData(data: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        super.setViewData(data, thisViewHolder)
    }
}
