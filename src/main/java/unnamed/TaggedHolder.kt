/*
 * Adapts one stored object to several callback interfaces, so a single holder can be handed over
 * wherever a restore-purchase, quick-read or SSO listener, or a plain callback, is expected. Each
 * method casts value to the type it needs and forwards the call to it. Kind matters only in the
 * three restore callbacks, where 7 means a HomeStockReportFragment read through mContext and any
 * other kind means a Fragment read through context, and in toString, where 12 means a JSONObject.
 * Callers must pair value with the methods that fit it, since a mismatched cast throws
 * ClassCastException.
 */
package unnamed

import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy

import com.et.reader.feed.RootFeedManager
import com.et.reader.screener.bottom.SliderBottomDialogFragment

import com.et.reader.util.Utility


import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.et.fonts.FontFactory
import androidx.fragment.app.Fragment
import com.et.reader.activities.BaseActivity
import com.et.reader.company.helper.ChartPeriodCompoundButton
import com.et.reader.interfaces.RestorePurchaseListener
import com.et.reader.primeTab.view.HomePrimeTabFragment
import com.et.reader.views.item.story.HomeStockReportFragment
import com.google.android.gms.tasks.OnFailureListener
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.manager.CustomImageView
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.models.BusinessObject
import com.et.reader.quickReads.revamp.adapter.QRPagerAdapter
import com.et.reader.quickReads.revamp.listeners.QRNewsUiListener
import com.et.reader.screener.ScreenerManageFilterScreen
import com.et.reader.screener.model.ScreenerCategoryField
import com.et.reader.sso.library.models.SSOResponse
import com.et.reader.sso.library.models.User
import com.et.reader.util.CustomTypefaceSpan
import com.et.reader.watchlist.views.CorporateCategoryActivity
import com.seldelix.entity.sdk.ResponseModel

import `in`.til.ui.subscription.model.common.SubscriptionUISdk

import java.util.ArrayList

import kotlin.collections.toList

import org.json.JSONObject

class TaggedHolder : RestorePurchaseListener,
    QRNewsUiListener, SsoResponseListener {
    /**
     * Set once by the constructor; it is read only by the restore callbacks and toString.
     */
    @JvmField
    val kind: Int

    /**
     * The wrapped target, read afresh by every method, so reassigning it redirects all later
     * callbacks.
     */
    @JvmField
    var value: Any? = null

    /**
     * The cast on value is a hard cast and throws on a wrong type. A context that is null or not a
     * BaseActivity only skips the sheet, through the safe cast.
     */
    override fun restoreFailed(isError: Boolean) {

        when (this.kind) {
            7 -> {
                (value as HomeStockReportFragment).mContext.let { it as? BaseActivity }?.openRestoreFailureBottomSheet("stock_report_plus")
            }

            else -> {
                (value as Fragment).context.let { it as? BaseActivity }?.openRestoreFailureBottomSheet("stock_report_plus")
            }
        }
    }

    /**
     * After the success sheet is shown, the feed reloads only when the parent fragment is a
     * HomePrimeTabFragment. Any other parent, or none, leaves the feed untouched.
     */
    override fun restoreSuccess(refreshView: Boolean) {
        when (this.kind) {
            7 -> {
                (value as HomeStockReportFragment).mContext.let { it as? BaseActivity }?.openRestoreSuccessBottomSheet("stock_report_plus")
                ((value as HomeStockReportFragment).getParentFragment() as? HomePrimeTabFragment)?.reloadFeed()
            }

            else -> {
                (value as Fragment).context.let { it as? BaseActivity }?.openRestoreSuccessBottomSheet("stock_report_plus")
                ((value as Fragment).getParentFragment() as? HomePrimeTabFragment)?.reloadFeed()
            }
        }
    }

    /**
     * The detected account string is passed through unchanged as the second argument of the
     * login-mapping sheet.
     */
    override fun primeAccountDetected(s: String) {
        when (this.kind) {
            7 -> {
                (value as HomeStockReportFragment).mContext.let { it as? BaseActivity }?.openPrimeLoginMappingBottomSheet("Restore Button_Same App_Login Saved", s)
            }

            else -> {
                (value as Fragment).context.let { it as? BaseActivity }?.openPrimeLoginMappingBottomSheet("Restore Button_Same App_Login Saved", s)
            }
        }
    }

    /**
     * The list is stored on the adapter before the adapter's listener is called, so the adapter
     * already holds the new list when that listener runs.
     */
    override fun updateBriefNewsList(r: ArrayList<BusinessObject>) {
        (value as QRPagerAdapter).briefNewsList = r
        (value as QRPagerAdapter).qrNewsUiListener.updateBriefNewsList(r)
    }

    override fun onSsoResponse(p1: SSOResponse) {
        (value as SsoResponseListener).onSsoResponse(p1)
    }

    /**
     * A null field is ignored; otherwise the removal is done by a static helper that is given
     * value as the screen.
     */
    fun onFieldRemoved(filter: ScreenerCategoryField?) {
        if (filter != null) ScreenerManageFilterScreen.removeSelectedField(
            value as ScreenerManageFilterScreen,
            filter
        )
    }

    override fun onUserLoaded(p1: User) {
        (value as SsoResponseListener).onUserLoaded(p1)
    }

    override fun currentVisibleNewsItemPosition(q: Int) {
        with((value as QRPagerAdapter)) {
            // Stores the position; an item whose template matches "mrec" case-insensitively
            // disables user swiping for that page (the adapter's own fragment listener).
            setCurrentPosition(q)
            // Forwarded after setCurrentPosition, so the adapter's listener sees the position
            // already stored.
            qrNewsUiListener.currentVisibleNewsItemPosition(q)
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 12 prints the JSON content; every other kind falls back to the default
            // object string.
            12 -> (value as JSONObject).toString()
            else -> super.toString()
        }
    }

    /**
     * Shows the size of the adapter's selected list in R.string.selected_format, e.g. three
     * selections fill it with "3". The count is 0 while the binding has no adapter.
     */
    fun updateSelectedCount() {
        with(value as CorporateCategoryActivity) {
            val viewModel = binding
            val selection = binding.adapter
            viewModel.setSelectCount(
                getString(
                    R.string.selected_format,
                    (if (selection != null) selection.selectedList.toList().size else 0).toString()
                )
            )
        }
    }

    override fun onItemClicked(item: NewsItem?) {

        with(value as QRPagerAdapter) {
            qrNewsUiListener.onItemClicked(item)
        }
    }

    /**
     * The error is only logged; the activity proceeds as after consent, so a consent failure does
     * not block the flow.
     */
    fun onConsentFailure(error: String) {
        AppLogger.log("compliance", "ETActivity :: showGoogleCMPUI :: onFailure :: $error")
        (value as ETActivity).proceedAfterConsent()
    }

    /**
     * The class has no primary constructor, so this is the only place both fields are set, and
     * kind cannot change afterwards.
     */
    constructor(obj: Any?, kind: Int) {
        this.kind = kind
        value = obj
    }

}
