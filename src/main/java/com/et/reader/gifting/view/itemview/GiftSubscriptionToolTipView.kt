/*
 * Builds a recycler item that shows the gift-subscription tooltip text. getItemView inflates the
 * layout and binds it straight away, and setViewData rebinds a recycled holder through the same
 * setData path. The text comes from the gift subscription model held by the RootFeedManager
 * singleton, not from the item object. A user-settings flag chooses between the repeat and initial
 * titles, and either falls back to a string resource when blank.
 */
package com.et.reader.gifting.view.itemview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.et.reader.activities.R
import com.et.reader.activities.databinding.PrintEditionTooltipBinding
import com.et.reader.feed.RootFeedManager
import com.et.reader.gifting.model.pojo.GiftSubscriptionData
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView

class GiftSubscriptionToolTipView(context: Context) : BaseRecyclerItemView(context) {

    override fun getItemView(dataObject: Any?): View {
        super.getItemView(dataObject)
        // The view is inflated with no parent and attachToRoot false, so the recycler or caller
        // attaches the returned root itself.
        val binding: PrintEditionTooltipBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            layoutId,
            null,
            false
        )!!
        // Binding here means the first display already has its text, before any setViewData call.
        setData(null, binding)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.print_edition_tooltip
    }

    fun setData(`object`: Any?, binding: PrintEditionTooltipBinding) {
        val giftSubscriptionDataModel: GiftSubscriptionData? =
            RootFeedManager.getInstance().getGiftSubscriptionDataModel()
        // This requires the singleton to hold a model; if it returns null, the !! throws here.
        binding.tvText = getToolTipMessage(giftSubscriptionDataModel!!)
    }

    // Picks the repeat title once the tooltip has been shown before, the initial title otherwise
    private fun getToolTipMessage(giftSubscriptionDataModel: GiftSubscriptionData): String {
        val s: String
        // The flag defaults to false, so a user with no stored flag gets the initial title. This
        // view only reads the flag and never writes it.
        val isDisplayed: Boolean = Utils.getBooleanFromUserSettingsPreferences(
            mContext,
            "gift_subscription_tooltip_already_displayed", false
        )
        s = if (isDisplayed) {
            if (giftSubscriptionDataModel.toolTip?.repeatTitle
                    .isNullOrEmpty()
            ) context.getString(R.string.now_gift_etprime_subscription_to_your_friend) else giftSubscriptionDataModel.toolTip?.repeatTitle!!
        } else {
            if (giftSubscriptionDataModel.toolTip?.initialTitle
                    .isNullOrEmpty()
            ) context.getString(R.string.now_gift_etprime_subscription_to_your_friend) else giftSubscriptionDataModel.toolTip?.initialTitle!!
        }
        return s
    }

    override fun setViewData(`object`: Any?, thisViewHolder: ThisViewHolder?) {
        // The holder must be non-null and built from print_edition_tooltip; otherwise the cast
        // throws.
        setData(`object`, thisViewHolder?.binding as PrintEditionTooltipBinding)
    }
}
