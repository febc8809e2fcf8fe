/*
 * Company-page version of an MREC ad row that keeps the holder's binding, so the parent
 * MrecAdItemView can reach its ad container and toggle visibility. refreshAdView reapplies
 * visibility from the free-user and prime-user checks. setMrecViewData rebuilds the container with
 * a remove-ad view followed by the ad view.
 */
package com.et.reader.company.view.itemview

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewbinding.ViewBinding

import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewCompanyCardMrecAdBinding
import com.et.reader.models.BusinessObject
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView
import com.et.reader.views.item.story.RemoveAdView

@StabilityInferred(parameters = 0)
class CardMrecItemView(context: Context) : MrecAdItemView(context) {

    /**
     * Null until the first setViewData; getAdContainer returns null in that state.
     */
    private var binding: ItemViewCompanyCardMrecAdBinding? = null

    override fun getAdContainer(): ViewGroup?{
        binding?.run { return adContainer }
        return null
    }

    override fun setVisibility(binding: ViewBinding, isVisible: Boolean) {
        // Other binding types are ignored, so only this layout's adView is toggled.
        if (binding !is ItemViewCompanyCardMrecAdBinding) return
        binding.adView.visibility = if(isVisible) View.VISIBLE else View.GONE
    }

    override fun getLayoutId(): Int {
        return R.layout.item_view_company_card_mrec_ad
    }

    override fun setViewData(businessObject: Any?, holder: BaseRecyclerItemView.ThisViewHolder?) {
        // Stored before delegating to the parent, so later container and visibility calls see this
        // holder's binding.
        binding = holder?.binding as ItemViewCompanyCardMrecAdBinding?
        super.setViewData(businessObject, holder)
    }

    fun refreshAdView() {
        // The ad shows when either check returns true.
        val isVisible = Utils.shouldAddMrecAdForFreeUser() || Utils.shouldAddMrecAdForPrimeUser()
        binding?.run { setVisibility(this, isVisible) }
    }

    override fun setMrecViewData(binding: ViewBinding, view: View) {
        if (binding !is ItemViewCompanyCardMrecAdBinding) return

        with(binding) {
            val populatedView = RemoveAdView(view.context)
                .getPopulatedView(null, adContainer, BusinessObject()
                )
            // Clearing first stops repeated calls from stacking views; the remove-ad view is added
            // before the ad, so it comes first in child order.
            adContainer.removeAllViews()
            adContainer.addView(populatedView)
            adContainer.addView(view)
        }
    }
}
