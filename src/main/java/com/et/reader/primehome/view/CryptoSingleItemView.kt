/*
 * Binds one cryptocurrency row showing the coin name, the price in Indian-style currency format
 * and the percent change, and reuses recycled views through a holder tagged on the row.
 * getPopulatedView inflates the layout only for a null view, then always reads the holder back
 * from the row's tag before setViewData fills the binding. Tapping the row opens a link in a
 * Chrome custom tab, and getCoinUrl chooses that link. The caller sets position before binding,
 * and it decides whether the divider is hidden.
 */
package com.et.reader.primehome.view

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewCryptoSingleItemBinding
import com.et.reader.models.BusinessObject
import com.et.reader.models.CryptoCurrencyResponse
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseItemView
import com.et.reader.views.item.BaseViewHolder

class CryptoSingleItemView(val mContext: Context?) : BaseItemView(mContext){
    private val mLayoutId = R.layout.view_crypto_single_item
    private var mViewHolder: ThisViewHolder? = null
    /**
     * Only position 0 hides the divider, so the caller must update this before each
     * getPopulatedView call.
     */
    var position = 0

    // Prefers the page URL, falling back to the buy link
    private fun getCoinUrl(buyLink: String?, pageUrl: String?): String? {
        return when {
            (!TextUtils.isEmpty(pageUrl)) -> {
                pageUrl
            }
            else -> buyLink
        }
    }


    private fun openChromeCustomTabs(context: Context, item: CryptoCurrencyResponse.CryptoSearchresult) {
        val coinUrl = getCoinUrl(item.buyLink, item.getPageUrl())
        // When both links are null or empty, the tap does nothing.
        if (!coinUrl.isNullOrEmpty()) {
            // The cast throws if mContext is not a BaseActivity.
            Utils.openGenericChromeTab(
                    context as BaseActivity, coinUrl, item.coinName)
        }

    }
    private fun setViewData(cryptoSearchResult: CryptoCurrencyResponse.CryptoSearchresult) {
        val mBinding = mViewHolder?.binding
        mBinding?.run {
            hideDivider = position == 0

            coinNameText = cryptoSearchResult.coinName
            coinPriceText = com.et.reader.company.helper.Utils.formatCurrencyToIndianStyle(cryptoSearchResult.price)
            coinNetChangeText = cryptoSearchResult.percentChange
            root.setOnClickListener {
                // The null check on mContext happens only when the row is tapped, not when it is
                // bound.
                openChromeCustomTabs(mContext!!, cryptoSearchResult)
            }

        }
    }

    override fun getPopulatedView(view: View?, parent: ViewGroup?, businessObject: BusinessObject?): View {
        var convertView = view
        if (convertView == null) {
            val viewHolder = getViewHolderBinding(mLayoutId,parent) as BaseItemView.CustomViewHolder
            mViewHolder = ThisViewHolder()
            mViewHolder!!.binding = viewHolder.itemView.getTag(mLayoutId) as ViewCryptoSingleItemBinding
            viewHolder.itemView.setTag(R.id.view_crypto_list_item, mViewHolder)
            convertView = viewHolder.itemView
        }
        // This lookup runs for recycled views too, so mViewHolder points at the row being
        // returned.
        mViewHolder = convertView!!.getTag(R.id.view_crypto_list_item) as ThisViewHolder
        super.getPopulatedView(convertView, parent, businessObject)

        // A null or differently typed businessObject makes this cast throw.
        setViewData(businessObject as CryptoCurrencyResponse.CryptoSearchresult)
        return convertView
    }

    class ThisViewHolder: BaseViewHolder() {
        var binding: ViewCryptoSingleItemBinding? = null
    }

}
