/*
 * Shows one complimentary-benefit tile in a list and reuses a recycled row view when one is passed
 * in. getPopulatedView inflates the layout only when no view is given and stores a ThisViewHolder
 * on the row under a resource-id tag. It then reads that holder back, so mViewHolder matches the
 * row being bound before setData runs. setData chooses the image and sends clicks to the listener
 * given at construction.
 */
package com.et.reader.primehome.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewComplementaryBenefitBinding
import com.et.reader.models.BusinessObject
import com.et.reader.models.ComplimentaryWidgetItem
import com.et.reader.primehome.viewmodel.SubscriberHomePageViewModel
import com.et.reader.views.item.BaseItemView
import com.et.reader.views.item.BaseViewHolder

class ComplementaryBenefitItemView(val mContext: Context, benefitListener: BenefitItemClickListener) : BaseItemView(mContext) {
    private val mLayoutId = R.layout.item_view_complementary_benefit

    /**
     * Shared by every row this instance binds and overwritten on each getPopulatedView call, so
     * setData only sees the binding of the current row.
     */
    private var mViewHolder: ThisViewHolder? = null

     var viewModel: SubscriberHomePageViewModel? = null
     var listener: BenefitItemClickListener

    init {
        listener = benefitListener
    }

    private fun setData(item: ComplimentaryWidgetItem?){
        item?.let {
            val mBinding = mViewHolder?.binding
            // The active image is used only when the benefit is allocated and imActive is
            // non-empty; for example, allocated with an empty imActive still shows im.
            mBinding?.imUrl = if(item.allocated && !item.imActive.isNullOrEmpty()) item.imActive else item.im
            mBinding?.root?.setOnClickListener{
                listener.onClick(item)
            }
        }
    }

    interface BenefitItemClickListener {
        fun onClick(item: ComplimentaryWidgetItem)
    }

    override fun getPopulatedView(view: View?, parent: ViewGroup?, businessObject: BusinessObject?): View {
        var convertView = view
        if (convertView == null) {
            val viewHolder = getViewHolderBinding(mLayoutId, parent) as BaseItemView.CustomViewHolder
            mViewHolder = ThisViewHolder()
            mViewHolder!!.binding = viewHolder.itemView.getTag(mLayoutId) as ItemViewComplementaryBenefitBinding
            viewHolder.itemView.setTag(R.id.item_view_complementary_benefit, mViewHolder)
            convertView = viewHolder.itemView
        }

        // Runs for both new and recycled views, so the holder always comes from the view being
        // returned rather than from an earlier bind.
        mViewHolder = convertView!!.getTag(R.id.item_view_complementary_benefit) as ThisViewHolder
        super.getPopulatedView(convertView, parent, businessObject)

        // A null businessObject, or one of another type, makes this cast throw before setData is
        // reached.
        setData(businessObject as ComplimentaryWidgetItem)

        return convertView
    }

    class ThisViewHolder: BaseViewHolder() {
        var binding: ItemViewComplementaryBenefitBinding? = null
    }

}
