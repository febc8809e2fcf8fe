/*
 * Shows the quick-reads tooltip row, either in a freshly inflated binding or in a recycler
 * holder's binding. Both routes call setData, which ignores the data passed in. It takes both text
 * lines from Utils.getQuickReadToolTipModel() and loads a bundled animation asset into
 * imgQuickReads.
 */
package com.et.reader.views.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.et.reader.activities.R
import com.et.reader.activities.databinding.LayoutQuickreadsTooltipBinding
import com.et.reader.util.Utils

class QuickReadToolTipView(context: Context) : BaseRecyclerItemView(
    context
) {
    override fun getItemView(dataObject: Any?): View {
        super.getItemView(dataObject)
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            layoutId,
            null,
            false
        ) as LayoutQuickreadsTooltipBinding
        val contentView: View = binding.getRoot()
        // Null is enough here because setData reads nothing from the data object.
        setData(null, binding)
        return contentView
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_quickreads_tooltip
    }

    fun setData(dataObject: Any?, binding: LayoutQuickreadsTooltipBinding) {
        // Fetched on every bind; this model, not the row's data, decides both lines of text.
        val quickReadToolTipModel = Utils.getQuickReadToolTipModel()

        binding.setTvText(quickReadToolTipModel.text1)
        binding.setTvDesp(quickReadToolTipModel.text2)

        // The animation is set from an asset path each time the row is bound.
        binding.imgQuickReads.setAnimation("anim/quick_reads_tooltip_anim.json")
    }


    override fun setViewData(dataObject: Any?, thisViewHolder: ThisViewHolder?) {
        // Needs a holder with this layout's binding, or the cast or the non-null assertion throws.
        val binding = thisViewHolder?.binding as LayoutQuickreadsTooltipBinding?
        setData(dataObject, binding!!)
    }
}
