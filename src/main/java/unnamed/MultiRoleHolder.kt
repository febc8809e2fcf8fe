/*
 * Acts as one of several helpers, chosen by an integer kind and two untyped slots whose meaning
 * depends on the constructor used. The roles are an ad-load relay, a bookmark icon toggler, a list
 * row binder, a follow/unfollow repository, or a holder for a file lock. Repository calls switch
 * to the dispatcher in `secondary` and call the lazily built API client in `primary`. They wrap
 * failures in a Result and change WatchlistHelper only after the server call succeeds. The
 * companion keeps process-wide GDPR and CCPA flags, derives each SDK's consent from them and the
 * CMP helper, and pushes the result into SDKs and shared preferences. Each method casts the slots,
 * so it only works on a holder built with the matching kind and slot contents.
 */
package unnamed
import com.et.reader.activities.databinding.ItemViewLiveNewsBinding
import com.et.reader.views.liveStream.LiveStreamingItemView
import androidx.constraintlayout.widget.ConstraintLayout
import com.et.reader.ads.config.AdConfigItem

import androidx.recyclerview.widget.RecyclerView.LayoutParams
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteProgram
import unnamed.StackTraceFilter as StackTraceTrimmer
import com.et.reader.listener.BookmarkResultListener
import com.google.firebase.crashlytics.internal.stacktrace.MiddleOutStrategy

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import com.google.android.gms.common.internal.CallbackExecutor
import com.google.firebase.crashlytics.internal.network.HttpResponse
import com.comscore.util.log.LogHelper

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.gdpr.ConsentConfig
import com.et.reader.models.BusinessObject
import com.et.reader.models.Commodity
import com.et.reader.models.NewsItems
import com.et.reader.models.RootFeedItems
import com.et.reader.models.markets.HomeBenchmarksModel
import com.et.reader.models.portfolio.follow.SaveSettingsRequest
import com.et.reader.views.liveStream.ResultItem
import com.google.android.gms.tasks.Task
import com.google.android.gms.appset.AppSetIdClient
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.common.GoogleApiAvailabilityLight
import unnamed.AppSetIdClientImpl as AppSetIdLocalClient
import com.cyratra.android.Taboola
import com.ixvevel.colombia.android.internal.Log
import com.ixvevel.colombia.android.service.Colombia
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.IdentityHashMap
import java.util.Locale
import java.util.Objects
import java.util.concurrent.atomic.AtomicInteger
import kotlin.Unit
import com.et.reader.constants.PortfolioConstants
import com.et.reader.feed.RootFeedManager
import com.et.reader.manager.WatchlistHelper
import com.et.reader.manager.WatchlistItem
import com.et.reader.models.portfolio.follow.FetchFollowResponse
import com.et.reader.network.ApiClientProvider
import com.et.reader.network.RetrofitApiInterface
import com.et.reader.util.FetchUUID
import com.et.reader.util.Utility

/**
 * Every interface method reads `primary` and `secondary` through unchecked casts. Calling a method
 * on a holder whose slots hold other types throws ClassCastException.
 */
class MultiRoleHolder : AdLoadCallback3, BookmarkResultListener, ItemViewProvider {
    /**
     * Selects the role. The shown code tests kind 8 in the constructor and kind 11 in inflateView,
     * and tryLockFidFile builds kind 5.
     */
    @JvmField
    val kind: Int

    /**
     * Untyped first slot. Depending on the role it holds an AdConfigItem, an ImageView, a
     * LiveNewsItemView, NewsItems, a Lazy API client or a FileChannel.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Untyped second slot. It holds the downstream callback, the icon card, the item list, the row
     * adapter item, the coroutine dispatcher or the FileLock, to match `primary`.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Only kind 8 fills the slots here. Any other kind leaves both slots null, so only methods
     * that never cast them are usable on such a holder.
     */
    constructor(i1: Int) {
        kind = i1
        when (i1) {
            8 -> {
                // The API client is not created until the first repository call reads `value`.
                // Later calls reuse the same instance.
                primary = lazy { ApiClientProvider.provideApiService() }
                Dispatchers.Default
                // All repository work in this class runs on the IO dispatcher stored here.
                secondary = Dispatchers.IO
            }
            else -> {
            }
        }
    }

    /**
     * Stores the arguments in reverse order, so `o` becomes `secondary` and `o1` becomes
     * `primary`. The Boolean is never read.
     */
    constructor(o: Any?, o1: Any?, z: Boolean, i1: Int) { kind = i1; secondary = o; primary = o1 }
    /**
     * Stores the arguments in the same order they are passed. tryLockFidFile uses this form with
     * the channel first and the lock second.
     */
    constructor(i1: Int, o: Any?, o1: Any?) { kind = i1; primary = o; secondary = o1 }

    /**
     * Returns 0 for every position, so all rows share a single view type.
     */
    override fun getItemViewType(pos: Int): Int = 0

    /**
     * Relays a successful load: it logs the ad unit id from `primary`, then hands the same view to
     * the callback in `secondary`.
     */
    override fun onAdLoaded(view: View) {
        AppPreferences.prefs
        AppUtils.log("AdUtility", "Amazon ad success for : " + (primary as AdConfigItem).adUnitId)
        (secondary as AdLoadCallback3).onAdLoaded(view)
    }

    /**
     * The downstream callback receives the full formatted message, with the ad unit id and the
     * original error, rather than the raw error string.
     */
    override fun onAdFailed(s: String) {
        AppPreferences.prefs
        val adName = (primary as AdConfigItem).adUnitId
        AppUtils.log("AdUtility", "Amazon ad failed to load for : $adName :: error : $s")
        (secondary as AdLoadCallback3).onAdFailed("Amazon ad failed to load for : $adName :: error : $s")
    }

    /**
     * Called with the bookmark state. True shows the card's selected icon on the ImageView and
     * false shows the normal icon.
     */
    override fun resultStatus(z: Boolean) {
        val icons = secondary as BookmarkPrimeCard
        val image = primary as ImageView
        if (z) {
            image.setImageResource(icons.bookmarkSelectedIcon)
        } else {
            image.setImageResource(icons.bookmarkNormalIcon)
        }
    }

    /**
     * Kind 11 renders live-news rows (kind 12, benchmark rows, is in MultiRoleHolderLibraryKinds). Every other kind renders
     * multimedia rows, with the slots reversed: `secondary` holds the view and `primary` holds the
     * items.
     */
    override fun inflateView(i: Int, view: View?, viewGroup: ViewGroup): View {
        when (kind) {
            11 -> {
                // In this branch `primary` must be the LiveNewsItemView and `secondary` a list
                // whose entry at index i is the row's BusinessObject.
                val bVar = primary as LiveNewsItemView
                val item = (secondary as ArrayList<*>)[i] as BusinessObject
                // The row's layout id is also used as the tag key under which the created view
                // carries its data binding.
                val context = bVar.layoutResId
                var view2 = view
                // A view is only inflated when the list passes no recycled one. A new view gets a
                // ThisViewHolder, stored under item_view_live_news, that wraps its binding.
                if (view2 == null) {
                    val eVar1 = bVar.createBindingViewHolder(context, viewGroup)
                    with(LiveStreamingItemView.ThisViewHolder()) {
                        binding = eVar1.itemView.getTag(context) as ItemViewLiveNewsBinding
                        eVar1.itemView.setTag(R.id.item_view_live_news, this)
                    }
                    view2 = eVar1.itemView
                }
                // Recycled and new views both go through this lookup. A recycled view without that
                // tag makes the cast throw.
                bVar.viewHolder = view2!!.getTag(R.id.item_view_live_news) as LiveStreamingItemView.ThisViewHolder
                view2.setOnClickListener(bVar)
                val resultItem = item as? ResultItem
                if (resultItem != null) {
                    val bind = bVar.viewHolder?.binding
                    if (bind != null) {
                        val divider = bind.border
                        bind.setStreamUrl(resultItem.eventImageUrl)
                        bind.setStreamTitle(resultItem.title)

                        bind.setUserName(resultItem.meta?.userData?.expertName)
                        bind.setUserImageUrl(resultItem.meta?.userData?.expertImagePath)

                        val eventStatus = resultItem.eventStatus
                        // Only status 3 shows the live badge with the concurrent view count. A
                        // null or any other status shows total views.
                        if (eventStatus == null || eventStatus != 3) {
                            bind.setStatusLive(false)
                            bind.setViews(resultItem.totalViewsText)
                        } else {
                            bind.setStatusLive(true)
                            bind.setViews(resultItem.concurrentViewsText)
                        }
                        Glide.with(bVar)
                            .load(R.drawable.ripple_effect)
                            .into(bind.lbGif)
                        val lastPosition = bVar.size
                        // Hides the divider only under the last row. For example, with size 5 the
                        // row at i = 4 gets GONE and rows 0 to 3 get VISIBLE. A null size keeps
                        // the divider on every row.
                        if (lastPosition == null || i + 1 != lastPosition) {
                            divider.visibility = View.VISIBLE
                        } else {
                            divider.visibility = View.GONE
                        }
                    }
                    bind?.root?.setOnClickListener(LiveNewsClickListener(resultItem, bVar, i))
                    // Live rows push the title down by 6 pixels, since setMargins takes pixels.
                    // Other rows reset the top margin to 0, so a recycled view does not keep the
                    // offset.
                    if (resultItem.eventStatus == 3) {
                        val params = bind?.liveTitle?.layoutParams as ConstraintLayout.LayoutParams
                        params.setMargins(params.leftMargin, 6, params.rightMargin, params.bottomMargin)
                        bind!!.liveTitle.layoutParams = params
                    } else {
                        val params = bind?.liveTitle?.layoutParams as ConstraintLayout.LayoutParams
                        params.setMargins(params.leftMargin, 0, params.rightMargin, params.bottomMargin)
                        bind?.liveTitle?.layoutParams = params
                    }
                } else {
                    // When the item is not a ResultItem nothing is bound, and the listener is told
                    // false.
                    bVar.viewRenderingListener.onAdResult(false)
                }
                // Runs on both branches, so the view's plain tag always ends up as the bound item.
                view2.tag = item
                return view2
            }

            else -> {
                // In this branch `secondary` supplies the context and navigation, and `primary` is
                // the NewsItems whose arrlistItem holds the rows.
                val xd = secondary as HorizontalSectionAdapterItem
                // A new adapter item is built on every call and attached as the click listener.
                // Each row click is therefore handled by the item created for its latest binding.
                val item = MultimediaItemAdapter(xd.context, 0)
                item.viewType = R.layout.view_item_multimedia
                item.setNavigationControl(xd.navigationControl)
                item.position = i
                val listitem = (primary as NewsItems).arrlistItem[i] as BusinessObject
                var view4 = view
                // Only a view that was not recycled gets a MultimediaViewHolder, stored under
                // view_item_multimedia. A recycled view reuses its stored holder.
                if (view4 == null) {
                    val holder = item.createViewHolder(viewGroup, R.layout.view_item_multimedia)
                    val multimediaHolder = MultimediaViewHolder(holder.itemView)
                    holder.itemView.setTag(R.id.view_item_multimedia, multimediaHolder)
                    view4 = holder.itemView
                }
                item.holder = view4!!.getTag(R.id.view_item_multimedia) as MultimediaViewHolder?
                view4.setOnClickListener(item)
                view4.tag = listitem
                view4.setOnClickListener(item)
                // Binding comes last, after the holder, position and tag are set on the adapter
                // item.
                item.bindNewsItem(listitem)
                return view4
            }
        }
    }

    /**
     * Requires a kind 8 holder. Network or parsing failures come back as a failed Result instead
     * of being thrown.
     */
    suspend fun loadConfig(): Result<FetchFollowResponse> = withContext(secondary as CoroutineDispatcher) {
        // Kind 8 is the follow repository: fetch the followed prefs and refresh WatchlistHelper.
        runCatching {
            ((primary as Lazy<*>).value as RetrofitApiInterface).fetchFollowPref(
                RootFeedManager.getInstance().getFollowedPrefUrl(),
                FetchUUID.getInstance().getUuid(),
                PortfolioConstants.SaveSettingsSType.FOLLOW.type,
                Utility.getUserSettingType()
            )
        }.onSuccess { response ->
            val buckets = response.details.mapNotNull { item ->
                item.msid?.let {
                    // Details without an msid are dropped. The msid and type are lowercased, and a
                    // missing type becomes "equity". For example, msid "ABC" with a null
                    // companyType becomes ("abc", "equity", subtype).
                    WatchlistItem(
                        it.lowercase(Locale.ROOT),
                        if (item.companyType.isNullOrEmpty()) "Equity".lowercase(Locale.ROOT)
                        else item.companyType!!.lowercase(Locale.ROOT),
                        item.userSettingSubType
                    )
                }
            }
            // Runs only on success, passing the whole mapped list to WatchlistHelper at once.
            WatchlistHelper.refreshAll(ArrayList(buckets))
        }
    }

    /**
     * `s` is the item id, `s1` the type (null falls back to equity) and `i` the subtype sent to
     * the server. A failed call leaves the local watchlist as it was.
     */
    suspend fun fetchFeed(s: String, s1: String?, i: Int): Result<*> {
        return withContext(secondary as CoroutineDispatcher) {
            // Follow: subscribe on the server, then add locally only on success.
            val result = saveSettings(this@MultiRoleHolder, buildSaveSettingsRequest(this@MultiRoleHolder, PortfolioConstants.Action.SUBSCRIBE.id, s, s1, i))
            // saveSettings catches exceptions into the Result, so a failed request comes back here
            // as a failure instead of throwing.
            if (result.isSuccess) {
                WatchlistHelper.add(s, i, s1)
            }
            result
        }
    }

    /**
     * Mirrors fetchFeed but sends the unsubscribe action and removes the local entry, still only
     * on success.
     */
    suspend fun requestFeed(s: String, s1: String?, i: Int): Result<*> = withContext(secondary as CoroutineDispatcher) {
        // Unfollow: unsubscribe on the server, then remove locally only on success.
        val result = saveSettings(this@MultiRoleHolder, buildSaveSettingsRequest(this@MultiRoleHolder, PortfolioConstants.Action.UNSUBSCRIBE.id, s, s1, i))
        if (result.isSuccess) {
            WatchlistHelper.remove(s, i, s1)
        }
        result
    }

    companion object {
        @JvmField
        var instance: MultiRoleHolder? = null

        /**
         * Both flags start true, so until they are changed, consent counts as required and the
         * CCPA path decides every check.
         */
        @JvmField
        var gdprApplies = true

        /**
         * When true, this flag takes priority over gdprApplies in every consent check below.
         */
        @JvmField
        var ccpaApplies = true

        // Consent state reported when only CCPA applies.
        @JvmField
        var consentGranted = false

        @JvmField
        var pendingItems: List<*>? = null

        /**
         * getInstance serves holders from this factory.
         */
        @JvmField
        val instancePool = HolderFactory(12)

        /**
         * Synchronized on the companion, so concurrent callers obtain holders one at a time.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): MultiRoleHolder {
            return instancePool.obtain()
        }

        /**
         * Consent counts as required when either regime applies.
         */
        @JvmStatic
        fun isConsentRequired(): Boolean = ccpaApplies || gdprApplies

        /**
         * Each consent check follows one rule. It returns true when no regime applies. Under CCPA
         * it returns consentGranted regardless of GDPR. Otherwise it returns the CMP status for
         * the given purpose, here 9. For example, with ccpa false, gdpr true and status false, the
         * result is false.
         */
        @JvmStatic
        fun hasConsentPurpose9(): Boolean {
            val d = com.et.reader.gdpr.GoogleCMPHelper.getInstance()
            if (!isConsentRequired()) {
            } else if (ccpaApplies) {
                d.getDnsmiSelectedForCCPA()
                return consentGranted
            } else {
                if (!isConsentRequired() || !d.getSdkStatus(9)) {
                    return false
                }
            }
            return true
        }

        /**
         * Same rule as hasConsentPurpose9, with the CMP status read for 17.
         */
        @JvmStatic
        fun hasConsentPurpose17(): Boolean {
            val d = com.et.reader.gdpr.GoogleCMPHelper.getInstance()
            if (!isConsentRequired()) {
            } else if (ccpaApplies) {
                d.getDnsmiSelectedForCCPA()
                return consentGranted
            } else {
                if (!isConsentRequired() || !d.getSdkStatus(17)) {
                    return false
                }
            }
            return true
        }

        /**
         * Same rule as hasConsentPurpose9, with the CMP status read for 16.
         */
        @JvmStatic
        fun hasConsentPurpose16(): Boolean {
            val d = com.et.reader.gdpr.GoogleCMPHelper.getInstance()
            if (!isConsentRequired()) {
            } else if (ccpaApplies) {
                d.getDnsmiSelectedForCCPA()
                return consentGranted
            } else {
                if (!isConsentRequired() || !d.getSdkStatus(16)) {
                    return false
                }
            }
            return true
        }

        /**
         * Same rule as hasConsentPurpose9, with the CMP status read for 4. updateUsPrivacyString
         * depends on this result.
         */
        @JvmStatic
        fun hasConsentPurpose4(): Boolean {
            val d = com.et.reader.gdpr.GoogleCMPHelper.getInstance()
            if (!isConsentRequired()) {
            } else if (ccpaApplies) {
                d.getDnsmiSelectedForCCPA()
                return consentGranted
            } else {
                if (!isConsentRequired() || !d.getSdkStatus(4)) {
                    return false
                }
            }
            return true
        }

        /**
         * Same rule as hasConsentPurpose9, with the CMP status read for 6. initSeldeLix uses it to
         * start or stop the tracker.
         */
        @JvmStatic
        fun isSeldeLixSdkConsentGiven(): Boolean {
            val d = com.et.reader.gdpr.GoogleCMPHelper.getInstance()
            if (!isConsentRequired()) {
            } else if (ccpaApplies) {
                d.getDnsmiSelectedForCCPA()
                return consentGranted
            } else {
                if (!isConsentRequired() || !d.getSdkStatus(6)) {
                    return false
                }
            }
            return true
        }

        /**
         * Same rule as hasConsentPurpose9, with the CMP status read for 5.
         */
        @JvmStatic
        fun hasConsentPurpose5(): Boolean {
            val d = com.et.reader.gdpr.GoogleCMPHelper.getInstance()
            if (!isConsentRequired()) {
            } else if (ccpaApplies) {
                d.getDnsmiSelectedForCCPA()
                return consentGranted
            } else {
                if (!isConsentRequired() || !d.getSdkStatus(5)) {
                    return false
                }
            }
            return true
        }

        /**
         * Same rule as hasConsentPurpose9, written with early returns and CMP status 18.
         */
        @JvmStatic
        fun hasConsentPurpose18(): Boolean {
            val d = com.et.reader.gdpr.GoogleCMPHelper.getInstance()
            if (!isConsentRequired()) {
                return true
            }
            if (ccpaApplies) {
                d.getDnsmiSelectedForCCPA()
                return consentGranted
            }
            return d.getSdkStatus(18)
        }

        /**
         * Same rule as hasConsentPurpose9, with CMP status 23. applySingularConsent uses it.
         */
        @JvmStatic
        fun isSingularSdkConsentGiven(): Boolean {
            val d = com.et.reader.gdpr.GoogleCMPHelper.getInstance()
            if (!isConsentRequired()) {
            } else if (ccpaApplies) {
                d.getDnsmiSelectedForCCPA()
                return consentGranted
            } else {
                if (!isConsentRequired() || !d.getSdkStatus(23)) {
                    return false
                }
            }
            return true
        }

        /**
         * Same rule as hasConsentPurpose9, with CMP status 11.
         */
        @JvmStatic
        fun isTalsanoSdkConsentGiven(): Boolean {
            val d = com.et.reader.gdpr.GoogleCMPHelper.getInstance()
            if (!isConsentRequired()) {
                return true
            }
            if (ccpaApplies) {
                d.getDnsmiSelectedForCCPA()
                return consentGranted
            }
            return d.getSdkStatus(11)
        }

        /**
         * Does nothing when no regime applies. Otherwise it derives consent from CMP status 3 or
         * consentGranted. It applies the negated result as Colombia's opt-out under GDPR and as
         * its DSMI flag under CCPA. When both flags are set, both calls are made.
         */
        @JvmStatic
        fun updateColombiaConsent() {
            if (isConsentRequired()) {
                val d = com.et.reader.gdpr.GoogleCMPHelper.getInstance()
                val a = if (!isConsentRequired()) {
                    true
                } else if (ccpaApplies) {
                    d.getDnsmiSelectedForCCPA()
                    consentGranted
                } else {
                    d.getSdkStatus(3)
                }
                AppPreferences.prefs
                AppUtils.log(
                    "compliance",
                    "ccpa :: " + ccpaApplies + " gdpr :: " + gdprApplies + " colombiaAdsSdkConsentGiven :: " + a
                )
                if (gdprApplies) {
                    Colombia.optOut(!a)
                }
                if (ccpaApplies) {
                    Colombia.setDsmi(!a)
                }
            }
        }

        /**
         * Consent stays true when no regime applies. Otherwise CCPA uses consentGranted and GDPR
         * uses CMP status 1. "cex" is set under GDPR and "cdns" under CCPA. With neither regime,
         * an empty map is sent.
         */
        @JvmStatic
        fun applyTaboolaConsent() {
            val d = com.et.reader.gdpr.GoogleCMPHelper.getInstance()
            val isConsentRequired = isConsentRequired()
            var a = true
            if (isConsentRequired) {
                if (ccpaApplies) {
                    d.getDnsmiSelectedForCCPA()
                    a = consentGranted
                } else {
                    a = d.getSdkStatus(1)
                }
            }
            val hashMap = HashMap<String, String>()
            if (gdprApplies) {
                hashMap["cex"] = java.lang.Boolean.toString(a)
            }
            if (ccpaApplies) {
                hashMap["cdns"] = java.lang.Boolean.toString(a)
            }
            Taboola.setGlobalExtraProperties(hashMap)
        }

        /**
         * Bit 4 of the mask drops `s1`, so buildSaveSettingsRequest falls back to "equity". The
         * subtype is always 11. For example, mask 4 with s1 "mf" unfollows with type "equity".
         */
        @JvmStatic
        suspend fun requestFeedWithDefaults(
            fu: MultiRoleHolder, s: String, s1: String?, mask: Int
        ): Result<*> {
            return fu.requestFeed(s, if ((mask and 4) != 0) null else s1, 11)
        }

        /**
         * Only logs the state. Consent comes from CMP status 2 or consentGranted, and no SDK
         * setting changes.
         */
        @JvmStatic
        fun logAmazonConsentState() {
            AppPreferences.prefs
            val ccpa = ccpaApplies
            val gdpr = gdprApplies
            val d = com.et.reader.gdpr.GoogleCMPHelper.getInstance()
            val given = if (!isConsentRequired()) {
                true
            } else if (ccpaApplies) {
                d.getDnsmiSelectedForCCPA()
                consentGranted
            } else {
                d.getSdkStatus(2)
            }
            AppUtils.log(
                "compliance",
                "ccpa :: " + ccpa + " gdpr :: " + gdpr + " isAmazonAdsSdkConsentGiven :: " + given
            )
        }

        /**
         * Only acts when consent is required. AppsFlyer TCF collection is then switched to match
         * the AppsFlyer check, CMP status 7 under GDPR.
         */
        @JvmStatic
        fun enableAppsflyerTcf() {
            if (isConsentRequired()) {
                AppPreferences.prefs
                AppUtils.log(
                    "compliance",
                    "ccpa :: " + ccpaApplies + " gdpr :: " + gdprApplies + " isAppsflyerSdkConsentGiven :: " + isAppsflyerSdkConsentGiven()
                )
                AppsFlyerLib.getInstance().enableTCFDataCollection(isAppsflyerSdkConsentGiven())
            }
        }

        /**
         * Logging only. The value comes from isConsentInsightSdkConsentGiven.
         */
        @JvmStatic
        fun logConsentInsightState() {
            AppPreferences.prefs
            AppUtils.log(
                "compliance",
                "ccpa :: " + ccpaApplies + " gdpr :: " + gdprApplies + " isConsentInsightSdkConsentGiven :: " + isConsentInsightSdkConsentGiven()
            )
        }

        /**
         * Only acts when consent is required. It passes the stored "dmp_flag" preference, false
         * when unset, to the SSO manager.
         */
        @JvmStatic
        fun applyDmpFlag() {
            if (isConsentRequired()) {
                AppPreferences.prefs
                val e = ETApplication.instance
                val l = AppContextProvider.getApplication()
                val enabled = com.et.reader.util.Utils.getBooleanDataFromSharedPrefWithDefaultFalse(l.getApplicationContext(), "dmp_flag")
                com.et.reader.sso.library.manager.TILSDKSSOManager.getInstance().enableDMPPersonaDirectly(enabled)
            }
        }

        /**
         * Under CCPA this writes one of two fixed strings, chosen by hasConsentPurpose4, into
         * default preferences under the IAB key. Otherwise it removes the key, so no stale value
         * stays after CCPA stops applying.
         */
        @JvmStatic
        fun updateUsPrivacyString() {
            val e = ETApplication.instance
            val preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(AppContextProvider.getApplication().getApplicationContext())
            if (ccpaApplies) {
                val usPrivacyString = if (!hasConsentPurpose4()) "1YYN" else "1YNN"
                AppPreferences.prefs
                AppUtils.log(
                    "compliance",
                    "ccpa :: " + ccpaApplies + " gdpr :: " + gdprApplies + " updateGoogleAdsString :: usPrivacyString " + usPrivacyString
                )
                preferences.edit().putString("IABUSPrivacy_String", usPrivacyString).apply()
                return
            }
            preferences.edit().remove("IABUSPrivacy_String").apply()
        }

        /**
         * Starts or stops the tracker on every call according to current consent. The session is
         * marked GDPR compliant whenever either regime applies, and the flag is never cleared
         * here.
         */
        @JvmStatic
        fun initSeldeLix() {
            AppPreferences.prefs
            AppUtils.log("compliance", "ccpa :: " + ccpaApplies + " gdpr :: " + gdprApplies + " isSeldeLixSdkConsentGiven :: " + isSeldeLixSdkConsentGiven())

            if (isSeldeLixSdkConsentGiven()) {
                com.et.reader.seldelix.SeldeLixHelper.getInstance().startTracker()
            } else {
                com.et.reader.seldelix.SeldeLixHelper.getInstance().stopTracker()
            }

            if (isConsentRequired()) {
                SessionManager.setGdprCompliant(true)
            }
        }

        /**
         * With no regime, tracking is fully enabled. With a regime, missing consent stops all
         * tracking and limits data sharing, and granted consent re-enables everything.
         */
        @JvmStatic
        fun applySingularConsent() {
            if (!isConsentRequired()) {
                com.singular.sdk.Singular.trackingOptIn()
                com.singular.sdk.Singular.limitDataSharing(false)
                com.singular.sdk.Singular.resumeAllTracking()
                return
            }
            AppPreferences.prefs
            AppUtils.log("compliance", "isSingularSdkConsentGiven :: " + isSingularSdkConsentGiven())
            if (gdprApplies || ccpaApplies) {
                if (!isSingularSdkConsentGiven()) {
                    com.singular.sdk.Singular.stopAllTracking()
                    com.singular.sdk.Singular.limitDataSharing(true)
                    return
                }
                com.singular.sdk.Singular.trackingOptIn()
                com.singular.sdk.Singular.limitDataSharing(false)
                com.singular.sdk.Singular.resumeAllTracking()
            }
        }

        @JvmStatic
        fun logTalsanoConsent() {
            AppPreferences.prefs
            AppUtils.log("compliance", "ccpa :: " + ccpaApplies + " gdpr :: " + gdprApplies + " isTalsanoSdkConsentGiven :: " + isTalsanoSdkConsentGiven())
        }

        /**
         * Builds the save request. Null `s1` becomes "equity". A null `integer` becomes the text
         * "null", following Kotlin's toString on a null receiver. The first three values are fixed
         * for every request.
         */
        @JvmStatic
        fun buildSaveSettingsRequest(
            fu: MultiRoleHolder, i: Int, s: String, s1: String?, integer: Int?
        ): SaveSettingsRequest {
            return SaveSettingsRequest(
                1,
                2,
                1,
                i,
                s1 ?: "Equity".lowercase(Locale.ROOT),
                s,
                integer.toString()
            )
        }

        /**
         * Requires a kind 8 holder. The non-null assertion sits inside runCatching, so a null
         * request yields a failed Result instead of throwing.
         */
        @JvmStatic
        suspend fun saveSettings(fu: MultiRoleHolder, request: SaveSettingsRequest?): Result<*> =
            withContext(fu.secondary as CoroutineDispatcher) {
                runCatching {
                    ((fu.primary as Lazy<*>).value as RetrofitApiInterface).saveSettings(
                        RootFeedManager.getInstance().saveSettingsUrl,
                        FetchUUID.getInstance().getUuid(),
                        request!!
                    )
                }
            }

        /**
         * Opens or creates generatefid.lock in the app's files directory and blocks until it gets
         * an exclusive lock. Any failure returns null after closing the channel. On success it
         * returns a kind 5 holder with the channel in `primary` and the still-held lock in
         * `secondary`.
         */
        @JvmStatic
        fun tryLockFidFile(context: Context): MultiRoleHolder? {
            var fileChannel: FileChannel? = null
            var fileLock: FileLock? = null
            try {
                fileChannel = RandomAccessFile(
                    File(
                        context.filesDir,
                        "generatefid.lock"
                    ), "rw"
                ).channel
            } catch (e: IOException) {
            } catch (e2: Error) {
            } catch (e3: OverlappingFileLockException) {
            }
            if (fileChannel != null) {
                try {
                    fileLock = fileChannel.lock()
                } catch (e4: IOException) {
                } catch (e5: Error) {
                } catch (e6: OverlappingFileLockException) {
                }
            }
            return if (fileLock == null) {
                try {
                    fileLock?.release()
                } catch (unused: IOException) {
                }
                return try {
                    fileChannel?.close()
                    return null
                } catch (unused: IOException) {
                    null
                }
            } else MultiRoleHolder(5, fileChannel, fileLock)
        }

        /**
         * Follow counterpart of requestFeedWithDefaults. It uses the same bit-4 rule for dropping
         * `s1` and the same fixed subtype 11.
         */
        @JvmStatic
        suspend fun fetchFeedWithDefaults(
            fu: MultiRoleHolder, s: String, s1: String?, mask: Int
        ): Result<*> {
            return fu.fetchFeed(s, if ((mask and 4) != 0) null else s1, 11)
        }

        /**
         * Prefers the purpose URL from the loaded root feed. If that URL is absent, it builds a
         * default URL carrying the app version code.
         */
        @JvmStatic
        fun getGdprPurposeUrl(): String {
            AppPreferences.prefs
            val e = ETApplication.instance
            val l = AppContextProvider.getApplication()
            val l2 = AppUtilities.getAppVersionCode(l.applicationContext)
            RootFeedManager.getInstance()
            if (RootFeedManager.getInstance() != null) {
                val items: RootFeedItems? = RootFeedManager.getInstance().rootFeedItems
                if (items?.gdprSdkPurposeUrl != null) {
                    return items.gdprSdkPurposeUrl
                }
            }
            return TextJoiner.join(
                "https://news.example/js_feed/feed_ccpa_gdpr.cms?feedtype=etjson&andver=",
                l2,
                "&platform=android"
            )
        }

        /**
         * Uses delete_download_url from the cached ConsentConfig when it is non-empty. Otherwise
         * it falls back to the fixed form URL.
         */
        @JvmStatic
        fun getConsentPolicyUrl(): String {
            AppPreferences.prefs
            val e = ETApplication.instance
            val l = AppContextProvider.getApplication()
            val h1 = com.et.reader.util.Utils.readObjectFromUserSettingsPreferences(
                l.applicationContext,
                "compliance_policy_url_response",
                ConsentConfig::class.java
            ) as ConsentConfig?
            if (h1 != null) {
                val str = h1.delete_download_url
                if (!TextUtils.isEmpty(str)) {
                    return str!!
                }
            }
            return "https://m.news.example/gdprform.cms"
        }

        /**
         * Same rule as the other consent checks, with CMP status 7. Returns true when no regime
         * applies.
         */
        @JvmStatic
        fun isAppsflyerSdkConsentGiven(): Boolean {
            val d = com.et.reader.gdpr.GoogleCMPHelper.getInstance()
            if (isConsentRequired()) {
                if (ccpaApplies) {
                    d.getDnsmiSelectedForCCPA()
                    return consentGranted
                }
                if (!isConsentRequired() || !d.getSdkStatus(7)) {
                    return false
                }
            }
            return true
        }

        /**
         * Same rule as the other consent checks, with CMP status 12.
         */
        @JvmStatic
        fun isConsentInsightSdkConsentGiven(): Boolean {
            val d = com.et.reader.gdpr.GoogleCMPHelper.getInstance()
            if (!isConsentRequired()) {
                return true
            }
            if (ccpaApplies) {
                d.getDnsmiSelectedForCCPA()
                return consentGranted
            }
            return d.getSdkStatus(12)
        }
    }
}
