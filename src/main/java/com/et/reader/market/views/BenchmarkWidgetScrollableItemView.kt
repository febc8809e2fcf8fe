/*
 * Builds and styles one row of a scrollable benchmark list, marking the current row against its
 * neighbours. getPopulatedView inflates a row only when no view is given, keeps the binding in a
 * ThisViewHolder stored as a view tag, and reuses it for recycled views. setDataIntoView then
 * picks background, font, selector and divider from position, currPosition and size, binds the
 * ItemList and wires the click. A click passes the item and this row's position to the
 * OnBenchmarkMarkClicked listener.
 */
package com.et.reader.market.views

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.et.fonts.FontFactory
import kotlin.lazy
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewItemSingleBenchmarkBinding
import com.et.reader.market.listeners.OnBenchmarkMarkClicked
import com.et.reader.market.model.ItemList
import com.et.reader.models.BusinessObject
import com.et.reader.views.item.BaseItemView
import com.et.reader.views.item.BaseViewHolder

/**
 * position, currPosition and size are read only when the row is styled, so changing them has no
 * visible effect until getPopulatedView runs again.
 */
@StabilityInferred(parameters = 0)
class BenchmarkWidgetScrollableItemView(
    val mContext: Context,
    val listener: OnBenchmarkMarkClicked,
    var position: Int,
    var currPosition: Int,
    var size:Int
) :
    BaseItemView(mContext) {
    private val mLayoutId: Int = R.layout.view_item_single_benchmark
    private var mViewHolder: ThisViewHolder? = null
    var showDivider = true
    /**
     * Both fonts are loaded on first use and then cached for this item view.
     */
    private val textFontExtraBold: Typeface? by lazy {
        FontFactory.getFont(getContext(), "fonts/Montserrat-Bold.ttf")
    }
    private val textFontMedium: Typeface? by lazy {
        FontFactory.getFont(getContext(), "fonts/Montserrat-Medium.ttf")
    }
    lateinit var binding: ViewItemSingleBenchmarkBinding

    override fun getPopulatedView(
        view: View?, parent: ViewGroup?,
        businessObject: BusinessObject?
    ): View {
        var convertView = view
        if (convertView == null) {
            // On first inflation the data binding is found under the layout id tag and moved into
            // a holder under a separate id tag.
            val holder = getViewHolderBinding(mLayoutId, parent) as CustomViewHolder
            val viewHolder = ThisViewHolder()
            viewHolder.binding = holder.itemView.getTag(mLayoutId) as ViewItemSingleBenchmarkBinding
            holder.itemView.setTag(R.id.id_view_item_single_benchmark, viewHolder)
            convertView = holder.itemView
        }
        // Any view passed in must come from this method, since the holder is read back from its
        // tag and cast without a check.
        mViewHolder = convertView!!.getTag(R.id.id_view_item_single_benchmark) as ThisViewHolder
        super.getPopulatedView(convertView, parent, businessObject)
        // businessObject must be an ItemList, or the cast throws.
        setDataIntoView(businessObject as ItemList)
        return convertView
    }

    private fun setDataIntoView(item: ItemList) {
        val binding = mViewHolder?.binding

        // The branches are checked in order, so the current row wins over the last-row case. For
        // example, with currPosition 3 and size 6, row 3 is bold with no bottom divider, rows 2
        // and 5 show the selector, and rows 0, 1 and 4 hide it.
        if(position == currPosition) {
            binding?.root?.setBackground(ContextCompat.getDrawable(context, R.drawable.rectangular_selector))
            binding?.showSelector = true
            binding?.header?.setTypeface(textFontExtraBold)
            binding?.showBottomDivider = false
        }
        else if(position == currPosition-1){
            binding?.root?.setBackground(ContextCompat.getDrawable(context, R.drawable.transparent))
            binding?.showSelector = true
            binding?.header?.setTypeface(textFontMedium)
            binding?.showBottomDivider = true
        }
        else if((position == size-1)){
            binding?.root?.setBackground(ContextCompat.getDrawable(context, R.drawable.transparent))
            binding?.showSelector = true
            binding?.header?.setTypeface(textFontMedium)
            binding?.showBottomDivider = true
        }
        else{
            binding?.root?.setBackground(ContextCompat.getDrawable(context, R.drawable.transparent))
            binding?.showSelector = false
            binding?.header?.setTypeface(textFontMedium)
            binding?.showBottomDivider = true
        }

        binding?.root?.setOnClickListener { view: View? -> onBenchmarkItemClick(item, view) }
        binding?.root?.tag = item
        binding?.item = item
        // Applies the bound values at once, so a recycled row does not briefly show the previous
        // item's data.
        binding?.executePendingBindings()
    }

    private fun onBenchmarkItemClick(list: ItemList, view: View?) {
        // Reports the position field as it is when the click happens, not when the row was bound.
        listener.onBenchMarkItemClick(list, position)
    }
    class ThisViewHolder : BaseViewHolder() {
        var binding: ViewItemSingleBenchmarkBinding? = null
    }
}
