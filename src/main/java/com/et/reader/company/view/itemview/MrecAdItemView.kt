/*
 * Loads an MREC ad into a company-page row using an AdManager config and AdHelper, and shows the
 * row only when an ad view arrives. The bound data is the ad code string. The base getAdContainer
 * returns null, so no ad loads unless a subclass overrides it. setVisibility and setMrecViewData
 * are open so subclasses can handle other binding types.
 */
package com.et.reader.company.view.itemview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewCompanyMrecAdBinding
import com.et.reader.ads.AdHelper
import com.et.reader.ads.listeners.Interfaces
import com.et.reader.feed.RootFeedManager
import com.et.reader.manager.AdManager
import com.et.reader.models.BusinessObject
import com.et.reader.sso.library.manager.TILSDKSSOManager
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView
import com.et.reader.views.item.story.RemoveAdView

open class MrecAdItemView(context: Context, adKeyWord: String? = "") : BaseCompanyDetailItemView(context) {

    private var adKeyWordValue: String? = adKeyWord

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.item_view_company_mrec_ad
    }

    private fun bindAdView(binding: ViewBinding,adCode : String) {

        // When neither the free-user nor the prime-user check allows an MREC, nothing loads and
        // the row's visibility is left unchanged.
        if (!Utils.shouldAddMrecAdForFreeUser() && !Utils.shouldAddMrecAdForPrimeUser()) {
            return
        }
        val adsKeyword = Utils.getAdsKeyword(adKeyWordValue)

       // The container only gates loading. The ad itself is placed into the binding's adContainer.
       getAdContainer()?.let {
           var adConfig = AdManager.getInstance().getAdConfig(context, "list", adCode, "company", false, true, adsKeyword, null, RootFeedManager.getInstance().getMrecAdSizes(context), "", null, TILSDKSSOManager.getInstance().getDmpAudienceArrayData(), null, false, AdManager.DfpAdType.MREC)
           var adHelper = AdHelper()

           // The non-null assertion throws if getAdConfig returns null. colombiaAdManager is null
           // when mContext is not a BaseActivity.
           adHelper.loadAd(adConfig!!, (mContext as? BaseActivity)?.colombiaAdManager, object : Interfaces.AdViewListener
           {
               override fun onAdFailed(error : String) {
                   setVisibility(binding,false)
               }

               override fun onAdLoaded(adView : View?) {

                   // A load that returns no view is treated like a failure and hides the row.
                   if (adView != null)
                   {
                       setVisibility(binding,true)
                       setMrecViewData(binding,adView)
                   }else
                   {
                       setVisibility(binding,false)
                   }

               }

           })
       }
    }

    override fun setViewData(data: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        // Null data returns at once. Non-null data that is not a String makes the cast throw
        // ClassCastException.
        val adCode: String = data as String? ?: return
        thisViewHolder?.let {
            bindAdView(it.binding, adCode)

        }
    }

    open fun setVisibility(binding: ViewBinding,isVisible : Boolean)
    {
        // Other binding types are ignored here, which leaves them to overriding subclasses.
        if(binding !is ItemViewCompanyMrecAdBinding)
        {
            return
        }
        (binding as? ItemViewCompanyMrecAdBinding)?.adView?.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
    }

    open fun setMrecViewData(binding: ViewBinding, adView : View)
    {
        if(binding !is ItemViewCompanyMrecAdBinding)
        {
            return
        }
        val popView = RemoveAdView(adView.context).getPopulatedView(null, binding?.adContainer, BusinessObject()) //BusinessObject is dummy data

        // Clearing first stops rebinding from stacking old ads. The RemoveAdView view is added
        // before the ad, so it comes first in the container.
        binding?.adContainer?.removeAllViews()
        binding?.adContainer?.addView(popView)
        binding?.adContainer?.addView(adView)
    }

    open fun getAdContainer(): ViewGroup? {
        return null
    }
}
