/*
 * CallbackAdapter5LibraryKinds: members of CallbackAdapter5 that are a served library's own logic and that no
 * code of the project calls (minified library names, library internals, no app class).
 * Moved here unchanged from CallbackAdapter5; not built (build/library-kinds.txt, README).
 */
package unnamed

import org.jsoup.select.NodeVisitor
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode
import org.jsoup.nodes.Element
import org.jsoup.nodes.CDataNode
import org.jsoup.internal.StringUtil
import androidx.media3.exoplayer.RendererCapabilities
import androidx.media3.common.MimeTypes
import com.google.android.gms.tasks.Tasks
import unnamed.EditingKeys
import `in`.slike.player.v3core.utils.SAException
import kotlin.coroutines.Continuation
import com.google.android.gms.common.api.Releasable
import com.et.reader.ETApp
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.media3.common.Format
import com.et.reader.activities.ETActivity
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.models.GADimensions
import com.et.reader.recos.views.BRAggregateTabFragment
import com.et.reader.screener.model.ScreenerCategoryField
import com.et.reader.scrip_view_component.data.ScripSortData
import com.et.reader.sharkPortfolio.views.SPMostHeldFragment
import com.et.reader.sso.library.models.SSOResponse
import com.et.reader.sso.library.models.User
import com.google.android.gms.ads.AdError
import unnamed.MediationLoadCallback as MediationAdLoadCallback
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener
import com.google.android.gms.tasks.Task
import java.io.BufferedInputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.util.Objects
import org.json.JSONObject

class CallbackAdapter5LibraryKinds(var other: Any?, val kind: Int) : CallHandler, UiActionListener, Converter, Continuation, CustomEventBannerListener, CustomEventInterstitialListener, NodeVisitor, OtpUpdateListener, BitmapCallback, ResultStatusCallback, UserDetailsUpdateListener, SortCallback, ItemViewModel, SsoResponseListener, CallResponseCallback, Listener4, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    /**
     * Each instance of this kind gets a new FlingPhysics with friction taken from ScrollConstants2
     * and a coefficient that grows linearly with density. For example, density 2.0 gives 2.0 ×
     * 386.0878 × 160 × 0.84 ≈ 103,780.4.
     */
    constructor(m: Density) : this(FlingPhysics(0), 24) {
        // Scroll physics coefficient derived from the screen density
        val physics = other as FlingPhysics
        physics.friction = ScrollConstants2.scrollFriction
        physics.physicalCoefficient = m.density * 386.0878f * 160.0f * 0.84f
    }

    /**
     * Returns an already completed task in both branches, so callers never wait on the report
     * upload itself. With null settings nothing is logged or sent.
     */
    override fun dispatchTask(settingsData: Any?): Task<*> {
        val settings = settingsData as AppSettings?
        val adapter = other as TypedHolder2

        if (settings == null) {
            return Tasks.forResult<Any?>(null)
        }
        // Pending events are logged before reports are sent on the background worker's executor.
        // reportsHandled is completed last. trySetResult does not throw if that task was already
        // completed.
        val controller = adapter.secondary as CrashReportController
        CrashReportController.logPendingEvents(controller)
        controller.reportingCoordinator.sendReports(null, controller.backgroundWorker.executor as WorkExecutor)
        controller.reportsHandled.trySetResult(null)
        return Tasks.forResult<Any?>(null)
    }

    /**
     * Bridges the call context to a CompletableFuture. CallbackHost(read, 5) is registered as the
     * listener that receives the context's outcome. A null context throws at once.
     */
    override fun read(context: InvocationContext?): Any? {
        val read = object : java.util.concurrent.CompletableFuture<Any?>() {
            // Cancelling the future with interruption also cancels the call behind it.
            override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
                // Only interrupting cancellation reaches the context; cancel(false) settles the
                // future alone.
                if (mayInterruptIfRunning) context!!.cancel()
                return super.cancel(mayInterruptIfRunning)
            }
        }
        context!!.addListener(CallbackHost(read, 5))
        return read
    }

    override fun onAdClicked() {}

    override fun onAdClosed() {}

    /**
     * Only this failure callback does anything: it forwards the AdError to the mediation load
     * callback held in other. Every other ad callback in this class ignores its event.
     */
    override fun onAdFailedToLoad(adError: AdError) {
        (other as MediationAdLoadCallback<*, *>).onFailure(adError)
    }

    override fun onAdLeftApplication() {}

    override fun onAdOpened() {}

    override fun onAdFailedToLoad(errorCode: Int) {

    }

    override fun onAdLoaded() {
    }

    override fun onAdLoaded(view: View?) {

    }


        /**
         * Created with every instance, whichever constructor runs, because the field initializer
         * runs after the primary constructor.
         */
        val pool: CacheKeyType = CacheKeyType(15)

    /**
     * other holds a lazy factory for the campaign preferences; getPrefs reads its value. kind is
     * 0.
     */
    constructor() : this(LazyFactory3.create(DefaultInitializers.campaignPreferences), 0)

    fun handleIncomingLink(activity: Activity) {
        // Once this object is in CrashGuard.crashingObjects, every campaign method returns at
        // once, and the getters return null.
        if (CrashGuard.crashingObjects.contains(this)) return
        try {
            // Nothing is stored when the launching intent carries no data URI.
            activity.intent.data?.let { uri ->
                storeCampaignIds(
                    uri,
                    activity.intent
                )
            }
        } catch (t: Throwable) { CrashGuard.reportCrash(this, t) }
    }

    /**
     * Looks for campaign ids in two places, in order. First it parses the link's al_applink_data
     * query parameter as JSON and reads campaign_ids. If that gives nothing, it reads the same key
     * from the intent's al_applink_data bundle extra. For example,
     * ?al_applink_data={"campaign_ids":"123"} stores "123".
     */
    fun storeCampaignIds(link: Uri, intent: Intent) {
        if (CrashGuard.crashingObjects.contains(this)) return
        try {
            var campaignIds: String? = null
            if (!CrashGuard.crashingObjects.contains(this)) {
                try {
                    campaignIds = link.getQueryParameter("al_applink_data")
                        ?.let {
                            try {
                                JSONObject(it).getString("campaign_ids")
                            } catch (e: Exception) {
                                // Malformed JSON or a missing key yields null, so the bundle
                                // fallback is tried.
                                null
                            }
                        }
                } catch (t: Throwable) {
                    try {
                        CrashGuard.reportCrash(this, t)
                    } catch (inner: Throwable) {
                        // If reporting the crash itself throws, the second failure is reported and
                        // the method returns without trying the bundle.
                        CrashGuard.reportCrash(this, inner)
                        return
                    }
                }
            }
            if (campaignIds == null) {
                if (!CrashGuard.crashingObjects.contains(this)) {
                    try {
                        campaignIds = intent.getBundleExtra("al_applink_data")
                            ?.getString("campaign_ids")
                    } catch (t: Throwable) { CrashGuard.reportCrash(this, t) }
                }
            }

            // Only a non-null id is written, so a link without ids keeps the id stored earlier.
            campaignIds
                ?.let { getPrefs()!!.edit().putString("campaign_ids", it).apply() }
        } catch (t: Throwable) { CrashGuard.reportCrash(this, t) }
    }

    /**
     * Any failure while resolving the lazy value or casting it is reported and turns into null.
     */
    fun getPrefs(): SharedPreferences? {
        if (CrashGuard.crashingObjects.contains(this)) return null
        return try {
            (other as LazyValue<*>).value as SharedPreferences
        } catch (t: Throwable) { CrashGuard.reportCrash(this, t); null }
    }

    fun getCampaignIds(): String? {
        if (CrashGuard.crashingObjects.contains(this)) return null
        return try {
            // A null from getPrefs makes the !! throw. That throw is caught here, so the caller
            // gets null.
            getPrefs()!!.getString("campaign_ids", null)
        } catch (t: Throwable) { CrashGuard.reportCrash(this, t); null }
    }

    fun registerLifecycle(application: Application) {
        if (CrashGuard.crashingObjects.contains(this)) return
        try {
            // Each call registers a new callbacks object, so calling this twice registers two.
            application.registerActivityLifecycleCallbacks(ActivityLifecycleCallbacksImpl(0))
        } catch (t: Throwable) { CrashGuard.reportCrash(this, t) }
    }


    // From CallbackAdapter5.onLoginClicked: the branch for every kind other than 20 (a
    // TwoFactorAuthBottomSheet forced logout), which no code of the project creates or calls.
    fun onLoginClicked() {
        if (kind != 20) {
            val fragment = other as TwoFactorAuthBottomSheet
            // The progress dialog is hidden only when the sheet's context is a BaseActivity2; the
            // sheet is dismissed either way.
            if (fragment.context is BaseActivity2) (fragment.context as BaseActivity2).hideProgressDialog()
            fragment.dismiss()
            // Without an activity holder the sheet just closes, and no logout or login screen
            // follows.
            fragment.activityHolder?.let { holder ->
                EquityRegistry.clearEntries()
                // The local state is cleared before logout runs. Then the session, subscription
                // state and navigation are reset on the base activity, in that order.
                ETApp.isOnboarded = false
                val etActivity = holder.value as ETActivity
                (etActivity.getBaseActivity() as BaseActivity2).logout(ActivityExtensions.logoutContext(etActivity), null, true, true, true)
                (etActivity.getBaseActivity() as BaseActivity2).clearUserSession()
                (etActivity.getBaseActivity() as BaseActivity2).refreshSubscriptionState()
                (etActivity.getBaseActivity() as BaseActivity2).resetNavigation()

                // Both analytics singletons are created on demand before the login model is built.
                if (AnalyticsTracker.secondaryInstance == null) {
                    AnalyticsTracker.secondaryInstance = AnalyticsTracker(16)
                }
                if (AnalyticsTracker.firebaseAnalytics == null) {
                    AnalyticsTracker.firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(etActivity)
                }
                val model: LoginFlowGa4Model = AnalyticsTracker.createLoginModel(
                    "threshold_breach", "other",
                    "threshold_breach",
                    "threshold_breach",
                    "threshold_breach",
                    "threshold_breach",
                    "threshold_breach"
                )
                // The login screen is started with the GA4 model as an extra. Its result returns
                // to the base activity under request code 9001. onForcedLogout runs only after
                // that start is requested.
                val intent = Intent(etActivity.getBaseActivity(), LoginActivity::class.java)
                intent.putExtra(
                    "INTENT_EXTRA_LOGIN_GA4",
                    model
                )
                (etActivity.getBaseActivity() as BaseActivity2).startActivityForResult(
                    intent,
                    9001
                )
                (etActivity.getBaseActivity() as BaseActivity2).onForcedLogout()

            }
        }
    }
}
