/*
 * Routes callbacks from SSO login, a MyTimes web view, the brief pager, HTTP calls, an Rx stream
 * and several login or restore bottom sheets into one object. The constructor fixes kind and, in
 * the two-argument form, target. Each method casts target to the type its caller expects, so a
 * target of another type makes that cast throw. Apart from target, the methods share no state.
 * Results leave through LiveData, fragment fields, activity methods, analytics events, the MyTimes
 * session and local broadcasts.
 */
package unnamed
import com.et.reader.analytics.GaModel

import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy

import com.et.reader.screener.bottom.SliderBottomDialogFragment

import android.graphics.pdf.models.ListItem
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.auth.blockstore.restorecredential.RestoreCredentialClient
import com.google.android.gms.common.Scopes
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.core.view.WindowInsetsCompat

import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Region
import android.location.Location
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.media3.session.legacy.MediaMetadataCompat
import androidx.media3.session.legacy.RatingCompat

import com.et.markets.traderecos.listeners.TradeRecoRequestListener
import com.et.markets.traderecos.viewmodels.TradeRecoViewModel
import com.et.reader.activities.ETActivity
import com.et.reader.activities.BaseActivity
import com.et.reader.views.item.story.HomeStockReportFragment as SavedLoginSheet
import com.et.reader.primeTab.view.HomePrimeTabFragment as SheetHost
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.views.PrimeMappingBottomSheet as LoginPromptFragment
import com.et.reader.application.ETApplication
import com.et.reader.util.Utils
import com.et.reader.util.Utility
import com.et.reader.manager.DeepLinkingManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.et.reader.activities.R
import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.models.GADimensions
import com.et.reader.models.MarketStatusResponse
import com.et.reader.models.NewsItem
import com.et.reader.models.BusinessObject
import com.et.reader.quickReads.revamp.listeners.QRNewsUiListener as BriefTracker
import com.et.reader.screener.ScreenerManageFilterScreen
import com.et.reader.screener.model.ScreenerCategoryField
import com.et.reader.sso.library.models.SSOResponse
import com.et.reader.sso.library.models.User
import com.google.android.gms.auth.blockstore.restorecredential.ClearRestoreCredentialRequest
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.seldelix.entity.sdk.LocationModel
import com.seldelix.entity.sdk.ResponseModel

import `in`.slike.player.v3.SlikePlayer3
import `in`.til.mytimes.listeners.MyTimesEventsHandler

import java.io.IOException
import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import java.io.Serializable
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList

import org.json.JSONObject

/**
 * Shared callback implementation; [kind] selects the behaviour and [target] holds the object it works on.
 */
class SubscriptionCallback : MyTimesEventsHandler, FadeListener, BriefTracker, SsoResponseListener,
    io.reactivex.functions.Consumer<Any?> {

    /**
     * Fixed by whichever constructor runs and never reassigned afterwards.
     */
    @JvmField
    val kind: Int

    /**
     * Left null by the first constructor until it is assigned directly, so any method called
     * before then fails its cast.
     */
    @JvmField
    var target: Any? = null

    /**
     * Only kind is stored here, and the Boolean is not read.
     */
    constructor(kind: Int, unused: Boolean) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun onUserLoaded(user: User) {
        (target as SsoResponseListener).onUserLoaded(user)
    }

    /**
     * A null payload does nothing. A payload that is not valid JSON is caught and swallowed,
     * leaving the title's visibility as it was.
     */
    fun onPayloadReceived(event: DataEvent) {
        val binding = target as HeaderBinding
        val payload = event.payload
        if (payload != null) {
            try {
                // optString yields an empty string when the key is absent, so {} hides the title
                // while {"title":"Markets"} shows "Markets".
                val title = JSONObject(payload).optString("title")
                if (!TextUtils.isEmpty(title)) {
                    (binding.titleView as TextView).visibility = View.VISIBLE
                    (binding.titleView as TextView).text = title
                    // Returning here keeps the GONE below for the case where the title is missing
                    // or empty.
                    return
                }
                (binding.titleView as TextView).visibility = View.GONE
            } catch (e: Exception) {
            }
        }
    }

    fun onRestoreClicked(label: String) {
        val context = (target as SavedLoginSheet).context
        // A detached sheet (null context) or a host that is not a BaseActivity opens nothing, and
        // no error is raised.
        val activity = if (context is BaseActivity) context else null
        activity?.openPrimeLoginMappingBottomSheet("Restore Button_Same App_Login Saved", label)
    }

    fun dismissDialog() {
        val sheet = target as SavedLoginSheet
        val context = sheet.context
        val activity = if (context is BaseActivity) context else null
        // The success sheet opens before the parent feed reloads. A parent of another non-null
        // type makes the nullable cast throw, while a null parent is simply skipped.
        activity?.openRestoreSuccessBottomSheet("stock_report_plus")
        val parent = sheet.parentFragment as SheetHost?
        parent?.reloadFeed()
    }

    fun showError() {
        val fragment: Fragment = target as LoginPromptFragment
        val context = fragment.context
        // A detached fragment has no context, so the error is dropped without a snackbar.
        if (context != null) {
            val activity = if (context is BaseActivity) context else null
            activity?.showMessageSnackbar(fragment.getString(R.string.sso_error_msg))
        }
    }

    /**
     * Kind 22: the brief list of BriefPagerFragment reports its items; they are kept for sharing
     * and the options menu (currentVisibleNewsItemPosition reads them).
     */
    override fun updateBriefNewsList(list: ArrayList<BusinessObject>) {
        (target as BriefPagerFragment).briefNewsList = ArrayList(list.filterIsInstance<NewsItem>())
    }

    /** Kind 22: a tap on a brief toggles the screen's chrome, as the quick-reads screen does. */
    override fun onItemClicked(item: NewsItem?) {
        (target as BriefPagerFragment).updateChromeVisibility()
    }

    override fun currentVisibleNewsItemPosition(position: Int) {
        val fragment = target as BriefPagerFragment
        // The index is stored before the list check, so it is set even when no list has arrived
        // yet.
        fragment.currentIndex = position
        // briefNewsList is lateinit: before the first list update there is nothing to check.
        val list = try { fragment.briefNewsList } catch (e: UninitializedPropertyAccessException) { null }
        if (list != null) {
            // A position outside the list throws; the list's size is never checked.
            val item = list[position]
            // The comparison ignores case, so "MREC" also hides the menu.
            if (item.template.equals("mrec", true)) {
                fragment.setHasOptionsMenu(false)
                return
            }
            fragment.setHasOptionsMenu(true)
        }
    }

    override fun onSsoResponse(response: SSOResponse) {
        (target as SsoResponseListener).onSsoResponse(response)
    }

    fun onStockReportClicked() {
        val context = (target as SavedLoginSheet).context
        val activity = if (context is BaseActivity) context else null
        activity?.openRestoreFailureBottomSheet("stock_report_plus")
    }

    fun onLoginClicked() {
        val appContext = ETApplication.getInstance().applicationContext
        // Both counters are reset before the context check, so they return to 0 even when login
        // cannot be launched.
        Utils.addIntToUserSettingsPreferences(appContext, "prime_login_mapping_shown_count", 0)
        Utils.addIntToUserSettingsPreferences(appContext, "prime_login_mapping_article_shown_count", 0)
        val fragment = target as LoginPromptFragment
        val context = fragment.context
        if (context != null && context is BaseActivity) {
            context.resetDataOnLogout()
            val model: LoginFlowGa4Model = fragment.getLoginFlowGa4Model()
            val source = fragment.popUpInitiatedPageName
            // The analytics singleton fields are created lazily here, so getInstance below finds
            // them filled.
            if (FirebaseAnalyticsManager.mInstance == null) {
                FirebaseAnalyticsManager.mInstance = FirebaseAnalyticsManager()
            }
            if (FirebaseAnalyticsManager.mFirebaseAnalytics == null) {
                FirebaseAnalyticsManager.mFirebaseAnalytics = FirebaseAnalytics.getInstance(appContext)
            }
            val dimensions = FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(model)
            // Category "ET Login", action "Sign in", labelled with the page that opened the popup.
            val event = com.et.reader.analytics.GaModel("ET Login", "Sign in", source, null, null, null, dimensions, null)
            AnalyticsTracker.getInstance()
            AnalyticsTracker.getInstance().trackEvent(event, AnalyticsStrategy.GA)
            // Runs after resetDataOnLogout and after the tracking event, so the login page opens
            // with cleared data and the journey has already been logged.
            context.launchLoginPageForPrime("", HashMap(), 9001, model)
        }
    }

    override fun onError(message: String) {
        // The session is reset before the message is reported, so the reset happens even if
        // tracking fails.
        MyTimesHolder.instance.getSession().reset()
        AnalyticsTracker.getInstance()
        AnalyticsTracker.getInstance().trackEvent("my_times", "Error Reporting", message, null, null, AnalyticsStrategy.SELDELIX)
    }

    override fun onEvent(event: String, context: Context) {
        // The same event string serves as both the click-analytics label and the deep link to
        // open.
        Utility.sendClickAnalyticsForMyTimesView(event)
        DeepLinkingManager.getInstance().handleDeepLinkingSupport(context, event)
    }

    override fun onResponse(call: HttpCall<*>, response: ApiResponse<*>) {
        // setValue must run on the main thread, unlike the postValue used for the movers stream.
        val value = target as androidx.lifecycle.MutableLiveData<Any?>
        val body = response.body
        if (body != null) {
            value.setValue(body)
            return
        }
        // A response without a body yields null, the same value onFailure sets, so observers
        // cannot tell the two apart.
        value.setValue(null)
    }

    /**
     * Kind 16: the movers fetch of MoverItemsViewModel.loadMovers. The response goes to allMovers,
     * the stream the per-category sources are read from.
     */
    override fun accept(result: Any?) {
        (target as MoverItemsViewModel).allMovers.postValue(result)
    }

    override fun pageHeight(height: Int) {
        // The height goes into the session first. LocalBroadcastManager delivers later, so a
        // receiver that reads the session sees the new value.
        MyTimesHolder.instance.getSession().pageHeight = height
        val intent = Intent("height_change")
        intent.putExtra("height", height)
        LocalBroadcastManager.getInstance((target as ETActivity).getActivityContext()).sendBroadcast(intent)
    }

    fun updateProgress(progress: Int) {
        val page = target as WebPage
        // Above 100 means complete: 101 calls onComplete. If no listener is set, nothing is
        // called, because the branch below only covers values up to 100.
        if (progress > 100) {
            val listener = page.progressListener
            if (listener != null) {
                listener.onComplete()
                return
            }
        }
        // Any value up to 100, 0 or negative included, calls onProgress, which does not receive
        // the number.
        if (progress <= 100) {
            val listener = page.progressListener
            listener?.onProgress()
        }
    }

    /**
     * The error is not passed on. Observers only see null, as with an empty response body.
     */
    override fun onFailure(call: HttpCall<*>, error: Throwable) {
        (target as androidx.lifecycle.MutableLiveData<Any?>).setValue(null)
    }
}
