/*
 * One adapter class serves several unrelated callback roles, chosen by the integer kind, with
 * target holding the object that role acts on. The subscription mapping callbacks log each result
 * and, on success, hand control to an ETActivity held in target. The stock report click callbacks
 * read a StockReportDetailFragment from target and either open a company or report screen in its
 * host activity or show the benefit dialog. Each method casts target to the type it expects
 * without checking kind, so a caller must pair each kind with a matching target. No state beyond
 * the two fields is kept between calls.
 */
package unnamed

import `in`.til.ui.subscription.view.viewholder.PlayerStatusListener
import androidx.fragment.app.ListFragment
import android.media.metrics.PlaybackSession
import android.hardware.tv.tuner.PlaybackStatus
import com.google.android.gms.fido.u2f.api.common.ResponseData

import android.util.Log
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.media3.common.ParserException
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.dash.DashManifestStaleException
import androidx.media3.exoplayer.dash.manifest.DashManifest
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import androidx.media3.exoplayer.upstream.Loader
import androidx.media3.exoplayer.upstream.ParsingLoadable
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.ETActivity
import com.et.reader.fragments.BaseFragment
import com.et.reader.models.GADimensions
import com.et.reader.screener.ScreenerManageFilterScreen
import com.et.reader.screener.model.ScreenerCategoryField
import com.et.reader.scrip_view_component.data.ScripSortData
import com.et.reader.sharkPortfolio.views.SPInvestorFragment
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import `in`.til.subscription.interfaces.SilentMappingCallback
import `in`.til.subscription.model.pojo.Token
import org.json.JSONObject
import com.et.reader.manager.GuestPurchaseManager
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.feed.RootFeedManager
import com.et.reader.fragments.StockReportPDFFragment
import com.et.reader.helper.PrimeHelper
import com.et.reader.stockreport.view.listener.SRPlusHolderClickListener
import java.io.IOException
import java.io.Serializable
import java.nio.charset.Charset
import java.util.Optional
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy

class CallbackAdapter2 : SilentMappingCallback, SRPlusHolderClickListener {
    /**
     * Role selector fixed at construction; the methods in this class never read it, so it does not
     * guard which callbacks may run.
     */
    @JvmField
    val kind: Int

    /**
     * Mutable and exposed as a plain Java field, so it can be replaced after construction; the
     * (kind, flag) constructor leaves it null.
     */
    @JvmField
    var target: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        val value: Any?
        if (kind == 4) {
            value = CopyOnWriteArrayList<Any>()
        } else {
            value = BridgeMode.JAVASCRIPT
        }

        this.target = value
    }

    /**
     * The flag argument is never read; it only tells this overload apart from the one-argument
     * constructor, and target stays null until assigned.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Stores the caller's target as given, with no check that its type fits the kind.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun onFailure(e: Exception) {
        val prefs: SharedPreferences = com.et.reader.util.Utils.getmSettings()
        // Only the exception message is logged; nothing is retried and no user-visible state
        // changes.
        AppUtils.log("ETActivity", "Unified mapping process failed: " + e.message)
    }

    override fun onGuestMappingSuccess() {
        val prefs: SharedPreferences = com.et.reader.util.Utils.getmSettings()
        // The login check decides the handler. For a logged-in user, the GuestPurchaseManager flag
        // is set before the activity call, so it is already true while that call runs. For a
        // logged-out user, the unmapped-subscription nudge is shown and target is never touched.
        if (AppUtilities.isUserLoggedIn()) {
            AppUtils.log("ETActivity", "User is logged in, handling email mapping success")
            // target must be an ETActivity here; any other value, including null, makes the cast
            // throw.
            val activity = target as ETActivity
            GuestPurchaseManager.showGuestMappingSuccess = true
            activity.onGuestMappingWithEmailSuccessful()
        } else {
            AppUtils.log("ETActivity", "User is not logged in, showing unmapped subscription nudge")
            GuestPurchaseManager.handleUnmappedSubscriptionNudge()
        }
    }

    override fun onMappingFailure(message: String) {
        val prefs: SharedPreferences = com.et.reader.util.Utils.getmSettings()
        AppUtils.log("ETActivity", "Unified mapping failed: $message")
    }

    override fun onMappingSuccess(token: Token) {
        val prefs: SharedPreferences = com.et.reader.util.Utils.getmSettings()
        AppUtils.log("ETActivity", "Unified mapping success")
        val activity = target as ETActivity
        // The activity receives this request code, -1 (the value of Activity.RESULT_OK), two nulls
        // and a final true.
        val requestCode = ETActivity.ACTIVITY_REQUEST_CODE
        activity.onSubscriptionResult(requestCode, -1, null, null, true)
        val dialog: androidx.fragment.app.DialogFragment = com.et.reader.views.SubscriptionRestoredBottomSheet()
        // The restored bottom sheet is shown under the tag subscription_restored only when a
        // fragment manager is present, and only after the activity has handled the result.
        if (activity.getSupportFragmentManager() != null) {
            dialog.show(activity.getSupportFragmentManager(), "subscription_restored")
        }

    }

    /**
     * Kind 12 (GlobalAutoLoginListener, target an ETActivity): the global session could not be
     * copied into the app, so the activity stays logged out and its login views are refreshed.
     */
    fun onAutoLoginFailed() {
        AppUtilities.logTrackingEvent("SplashScreen", "autoLoginGLobalUser ::  autoLogin :: failure " + System.currentTimeMillis())
        (target as ETActivity).refreshLoginState()
    }

    // Kind 26 (StockReportDetailFragment's item listener, target that fragment): the stock report
    // rows open the company page or the report for users with ETSRP access, otherwise the benefit
    // dialog (true for a report click).
    override fun onViewClick(id: String?, name: String?, type: String?, widgetName: String?) {
        // The cast throws unless target is the fragment; the company page opens only if the host
        // context is a BaseActivity, otherwise the click does nothing.
        val fragment = target as StockReportDetailFragment
        if (PrimeHelper.getInstance().isFeatureAccessible("ETSRP")) {
            val companyFragment = NewCompanyDetailFragment()
            companyFragment.setCompanyId(id, name)
            companyFragment.setCompanyType(type)
            (fragment.hostContext as? BaseActivity)?.changeFragment(companyFragment)
        } else {
            StockReportDetailFragment.showBenefitDialog(fragment, false)
        }
    }

    override fun viewReport(id: String?, name: String?, widgetName: String?) {
        val fragment = target as StockReportDetailFragment
        if (PrimeHelper.getInstance().isFeatureAccessible("ETSRP")) {
            val reportFragment: Fragment = StockReportPDFFragment()
            val args = android.os.Bundle()
            // The link is the configured base URL followed directly by id, with no separator or
            // encoding. For a base B and id 42 it becomes B42, and a null id appends the text
            // null.
            args.putString("KEY_WEB_VIEW_LINK", "${RootFeedManager.getInstance().getStockReportsPDFWebViewUrl()}$id")
            args.putString("KEY_STOCK_REPORT_COMPANY", name)
            reportFragment.arguments = args
            (fragment.hostContext as? BaseActivity)?.changeFragment(reportFragment)
        } else {
            StockReportDetailFragment.showBenefitDialog(fragment, true)
        }
    }

    /**
     * Filter and view-all clicks are accepted and ignored for every argument, null included.
     */
    override fun onFilterClick(name: String?) {
    }

    override fun onViewAllClick(id: Int?, name: String?) {
    }
}
