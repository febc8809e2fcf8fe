package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.ads.AdHelper
import com.et.reader.ads.listeners.Interfaces
import com.et.reader.feed.RootFeedManager
import com.et.reader.manager.AdManager
import com.et.reader.models.BusinessObject
import com.et.reader.sso.library.manager.TILSDKSSOManager
import com.et.reader.util.Utils

/**
 * Company-page MREC ad row of the feed family: bound with the ad code, it requests the MREC keyworded
 * with adKeyWord and places it in getAdContainer(). The base row returns no container, so ads only
 * load in subclasses that return one. The row's ad views (ad_view / ad_container) travel with the
 * holder as an AdContainerHolder.
 */
open class AdView2 @JvmOverloads constructor(context: Context, adKeyWord: String? = "") : BaseViewModelFragment2(context) {

    /** Keyword of the ad request (company type and name on the company pages). */
    var adKeyWord: String? = adKeyWord

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    /** The MREC layouts are plain layouts, not data-binding ones. */
    override fun isDataBindingEnabled(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.item_view_company_mrec_ad
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = super.createViewHolder(parent, viewType)
        if (holder is ItemHolder2) {
            holder.value = AdContainerHolder(holder.itemView)
        }
        return holder
    }

    private fun loadAdView(viewHolder: RootViewProvider, adCode: String) {

        // No ad is requested unless either the free-user or the prime-user MREC rule allows it.
        if (!Utils.shouldAddMrecAdForFreeUser() && !Utils.shouldAddMrecAdForPrimeUser()) {
            return
        }
        val adsKeyword = Utils.getAdsKeyword(adKeyWord)

        // The base getAdContainer returns null, so ads only load in subclasses that return a
        // container.
        getAdContainer()?.let {
            var adConfig = AdManager.getInstance().getAdConfig(context, "list", adCode, "company", false, true, adsKeyword, null, RootFeedManager.getInstance().getMrecAdSizes(context), "", null, TILSDKSSOManager.getInstance().getDmpAudienceArrayData(), null, false, AdManager.DfpAdType.MREC)
            var adHelper = AdHelper()

            adHelper.loadAd(adConfig!!, (mContext as? BaseActivity)?.colombiaAdManager, object : Interfaces.AdViewListener
            {
                override fun onAdFailed(error : String) {
                    // On failure or a null ad view the ad area is set to GONE so an empty slot
                    // takes no space.
                    setAdVisible(viewHolder, false)
                }

                override fun onAdLoaded(adView : View?) {

                    if (adView != null)
                    {
                        setAdVisible(viewHolder, true)
                        bindAdView(viewHolder, adView)
                    }else
                    {
                        setAdVisible(viewHolder, false)
                    }

                }

            })
        }
    }

    override fun bind(data: Any?, holder: ItemHolder2?) {
        // Data must be the ad code string; null binds nothing.
        val adCode: String = data as String? ?: return
        val viewHolder = holder?.value as? RootViewProvider ?: return
        loadAdView(viewHolder, adCode)
    }

    open fun setAdVisible(viewHolder: RootViewProvider?, visible: Boolean) {
        // Overrides may pass other holders; this base version only handles the ad row's views.
        if (viewHolder !is AdContainerHolder) {
            return
        }
        viewHolder.placeholderView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    open fun bindAdView(viewHolder: RootViewProvider?, publisherAdView: View) {
        if (viewHolder !is AdContainerHolder) {
            return
        }
        val popView = RemoveAdsAdapter(publisherAdView.context).bindView(null, viewHolder.container, BusinessObject()) //BusinessObject is dummy data

        // Clearing first stops a rebound row from stacking a previous ad.
        viewHolder.container.removeAllViews()
        // The remove-ad view is added before the ad, so it comes first in the container.
        viewHolder.container.addView(popView)
        viewHolder.container.addView(publisherAdView)
    }

    open fun getAdContainer(): ViewGroup? {
        return null
    }
}
