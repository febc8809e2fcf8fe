/*
 * Fills the quick-read entry widget in a recycler list by binding a NewsItem's headline,
 * description and CTA text, plus a NewsClickListener, into its data-bound layout. The class
 * supplies its layout id to the base class and reports itself as multi-typed.
 */
package com.et.reader.views.item

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewQuickreadEntryWidgetBinding
import com.et.reader.interfaces.NewsClickListener
import com.et.reader.models.NewsItem

@StabilityInferred(parameters = 1)
class ETQuickReadEntryWidgetItemView(context: Context?) : BaseRecyclerItemView(context) {
    public override fun getLayoutId(): Int {
        return R.layout.view_quickread_entry_widget
    }

    public override fun isMultiTypedItem(): Boolean {
        return true
    }

    override fun setViewData(businessObject: Any, thisViewHolder: ThisViewHolder) {
        // The item must be a NewsItem and the holder's binding a ViewQuickreadEntryWidgetBinding,
        // otherwise these casts throw ClassCastException.
        val newsItem = businessObject as NewsItem
        val binding = thisViewHolder.getBinding()
        val quickReadEntryWidgetBinding = binding as ViewQuickreadEntryWidgetBinding
        quickReadEntryWidgetBinding.heading = newsItem.hl
        quickReadEntryWidgetBinding.subHeading = newsItem.description
        quickReadEntryWidgetBinding.cta = newsItem.ctaText
        quickReadEntryWidgetBinding.clickListener =
            NewsClickListener(mContext, mNavigationControl)
    }
}
