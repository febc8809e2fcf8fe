/*
 * Recycler item that shows a print-edition tooltip. getItemView inflates the layout and
 * setViewData reuses a holder's binding, and both pass the binding to setData, which fills the
 * tooltip text.
 */
package com.et.reader.views.item

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.et.reader.activities.R
import com.et.reader.activities.databinding.PrintEditionTooltipBinding
import com.et.reader.feed.RootFeedManager

class PrintEditionToolTipItemView : BaseRecyclerItemView {


    constructor(context: Context) : super(context)


    override fun getItemView(dataObject: Any?): View {
        super.getItemView(dataObject)
        val binding  =
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(mContext), layoutId, null, false)
        // The cast only succeeds if the inflated layout's generated binding class is
        // PrintEditionTooltipBinding.
        val printeditionBinding = binding as PrintEditionTooltipBinding
        setData(null,printeditionBinding)
        return printeditionBinding.getRoot()
    }

    fun setData(item: Any?, binding: PrintEditionTooltipBinding) {
        val  printEditionWidgetFeed = RootFeedManager.getInstance().printEditionWidgetFeed()

        // Uses the feed's toolTipText only when the feed exists and that text is non-empty.
        // Otherwise it falls back to the bundled string resource, and the item argument is not
        // read.
        if(printEditionWidgetFeed != null && TextUtils.isEmpty(printEditionWidgetFeed.toolTipText).not()){
            binding.tvText = printEditionWidgetFeed.toolTipText
        }else{
            binding.tvText = context.getText(R.string.print_edition_tool_tip_text).toString()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.print_edition_tooltip
    }

    override fun setViewData(item: Any?, mHolder: ThisViewHolder?) {
        setData(item,mHolder?.binding as PrintEditionTooltipBinding)
    }
}
