/*
 * Builds and fills benefit rows for a horizontal scroller, reusing recycled views through tags.
 * getPopulatedView inflates a new binding only when no view is passed in and stores a
 * ThisViewHolder on that view. It then points mViewHolder at the current row so that setViewData
 * can write the benefit key into the binding.
 */
package com.et.reader.accessPass.view

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred

import com.et.reader.accessPass.model.FetchUserScreenResponseModel.ScreenModel.BenefitsModel
import com.et.reader.activities.R
import com.et.reader.activities.databinding.BenefitsItemViewBinding
import com.et.reader.models.BusinessObject
import com.et.reader.views.item.BaseItemView
import com.et.reader.views.item.BaseViewHolder

@StabilityInferred(parameters = 0)
class BenefitsSingleItemView(val mContext: Context) : BaseItemView(mContext) {

    private var mViewHolder: ThisViewHolder? = null
    private val mLayoutId: Int = R.layout.benefits_item_view


    /**
     * Objects that are not BenefitsModel leave a reused row's previous text unchanged.
     */
    private fun setViewData(businessObject: BusinessObject?) {
        if (businessObject is BenefitsModel) {
            mViewHolder?.binding?.itemText=businessObject.key
        }

    }

    override fun getPopulatedView(
        view: View?,
        parent: ViewGroup?,
        businessObject: BusinessObject?,
        position: Int
    ): View {
        var view = view
        if (view == null) {
            // A fresh view carries its data binding under the layout-id tag. Its holder goes under
            // a separate id tag, so recycled views skip inflation.
            val outView = getViewHolderBinding(mLayoutId, parent) as BaseItemView.CustomViewHolder
            view = outView.itemView
            val viewHolder = ThisViewHolder()
            viewHolder.binding = view!!.getTag(mLayoutId) as BenefitsItemViewBinding
            view.setTag(R.id.view_access_pass_benefit_item, viewHolder)
        }
        // mViewHolder must be set before setViewData, which writes through it; it always refers to
        // the row populated last.
        mViewHolder = view!!.getTag(R.id.view_access_pass_benefit_item) as ThisViewHolder
        super.getPopulatedView(view, parent, businessObject)
        setViewData(businessObject)
        return view
    }

     class ThisViewHolder : BaseViewHolder() {
         var binding: BenefitsItemViewBinding? = null
    }
}
