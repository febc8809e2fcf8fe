/*
 * Builds one headline card for the print edition strip and reuses a view passed in when there is
 * one. A new view is inflated through the base class helper, and its binding is wrapped in a
 * ThisViewHolder stored as a view tag, so later calls read the binding back from that tag. The
 * caller sets position and showDivider before getPopulatedView, and setDataIntoView then fills in
 * the headline, image URL and divider and attaches a news click listener.
 */
package com.et.reader.printEdition.view

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred

import com.et.reader.activities.databinding.ViewItemPrintEditionNewsItemBinding
import com.et.reader.interfaces.NewsClickListener
import com.et.reader.models.BusinessObject
import com.et.reader.models.NewsItem
import com.et.reader.views.item.BaseItemView
import com.et.reader.views.item.BaseViewHolder

@StabilityInferred(parameters = 0)
class PrintEditionWidgetScrollableItemView(val mContext: Context) :
    BaseItemView(mContext) {
    lateinit var binding: ViewItemPrintEditionNewsItemBinding
    var position = 0
    var showDivider: Boolean = true
    private var mViewHolder: ThisViewHolder? = null
    private val mLayoutId = com.et.reader.activities.R.layout.view_item_print_edition_news_item

    override fun getPopulatedView(
        view: View?, parent: ViewGroup?,
        businessObject: BusinessObject?
    ): View {
        var convertView = view
        if (convertView == null) {
            val holder = getViewHolderBinding(mLayoutId, parent) as CustomViewHolder
            val itemViewHolder = ThisViewHolder()
            // The binding is stored on the inflated view under the layout id as tag key; it is
            // read from there and wrapped in the holder.
            itemViewHolder.binding = holder.itemView.getTag(mLayoutId) as ViewItemPrintEditionNewsItemBinding
            holder.itemView.setTag(com.et.reader.activities.R.id.view_item_print_news_item, itemViewHolder)
            convertView = holder.itemView
        }
        // Both new and reused views carry this holder tag, so the same read serves either path.
        mViewHolder =
            convertView!!.getTag(com.et.reader.activities.R.id.view_item_print_news_item) as ThisViewHolder
        super.getPopulatedView(convertView, parent, businessObject)
        setDataIntoView(businessObject as NewsItem)

        return convertView
    }

    private fun setDataIntoView(item: NewsItem) {
        val binding = mViewHolder?.binding
        binding?.let {
            binding.root.setOnClickListener(NewsClickListener(mContext, mNavigationControl))
            binding.root.tag = item
            binding.headline.text = item.hl
            binding.imageUrl = item.im
            binding.showDivider = showDivider
            // Applies the pending binding values at once instead of on the next frame, so a reused
            // view does not briefly show the previous item's image or divider.
            binding.executePendingBindings()
        }
    }

    class ThisViewHolder : BaseViewHolder() {
        var binding: ViewItemPrintEditionNewsItemBinding? = null
    }
}
