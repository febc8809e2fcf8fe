package unnamed
import com.et.reader.analytics.GaModel

import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy as TrackerType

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
import com.et.reader.activities.BaseActivity as BaseHostActivity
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
import com.google.protobuf.ByteString as ByteSequence
import com.google.protobuf.CodedOutputStream as CodedOutput
import java.io.Serializable
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList

import org.json.JSONObject

/**
 * Shared callback implementation; [kind] selects the behaviour and [target] holds the object it works on.
 */
class SubscriptionCallback : MyTimesEventsHandler, FadeListener, TradeRecoRequestListener<Any?>, OnSuccessListener<Any?>,
    MarketStatusCallback, ResetListener, BriefTracker, NotificationContentProvider, SsoResponseListener {

    /**
     * Fixed at construction and picks which interface methods are meaningful and what type
     * [target] must have; a mismatched kind fails with ClassCastException on the first cast of
     * target.
     */
    @JvmField
    val kind: Int

    /**
     * Mutable: registerNetworkCallback clears it after a failed registration. Each method casts it
     * to the type its kind expects.
     */
    @JvmField
    var target: Any? = null

    /**
     * Leaves target null; callers set it later or use the object only through kind.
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

    fun onPayloadReceived(event: DataEvent) {
        val binding = target as HeaderBinding
        val payload = event.payload
        if (payload != null) {
            try {
                val title = JSONObject(payload).optString("title")
                if (!TextUtils.isEmpty(title)) {
                    (binding.titleView as TextView).visibility = 0
                    (binding.titleView as TextView).text = title
                    // Returning here keeps the title visible. A blank title hides it, while a null
                    // payload or bad JSON leaves visibility unchanged.
                    return
                }
                (binding.titleView as TextView).visibility = 8
            } catch (e: Exception) {
            }
        }
    }

    fun onRestoreClicked(label: String) {
        val context = (target as SavedLoginSheet).context
        val activity = if (context is BaseHostActivity) context else null
        activity?.openPrimeLoginMappingBottomSheet("Restore Button_Same App_Login Saved", label)
    }

    fun dismissDialog() {
        val sheet = target as SavedLoginSheet
        val context = sheet.context
        val activity = if (context is BaseHostActivity) context else null
        activity?.openRestoreSuccessBottomSheet("stock_report_plus")
        val parent = sheet.parentFragment as SheetHost?
        parent?.reloadFeed()
    }

    override fun onFail() {
        (target as MarketStatusViewModel).marketDate.postValue("")
    }

    fun showError() {
        val fragment: Fragment = target as LoginPromptFragment
        val context = fragment.context
        if (context != null) {
            val activity = if (context is BaseHostActivity) context else null
            activity?.showMessageSnackbar(fragment.getString(R.string.sso_error_msg))
        }
    }

    override fun getContentIntent(): PendingIntent? {
        val slike = target as SlikePlayer3
        val controller = slike.h
        if (controller != null) {
            val listener = slike.k
            if (listener != null) {
                return listener.onPendingIntent(controller.getCurrentMedia())
            }
        }
        return null
    }

    override fun updateBriefNewsList(list: ArrayList<BusinessObject>) {
        val fragment = target as BriefsFragment
        val appContext = AppHolder.getInstance().applicationContext
        if (AppUtilities.isNetworkAvailable(appContext)) {
            (fragment.requireHostContext() as BaseHostActivity).onContentLoaded()
            MarketLiveDataStore.update(fragment.requireHostContext(), false)
            if (fragment.isAdded) {
                fragment.getBinding().contentContainer.visibility = 0
                fragment.showContent(true)
                fragment.getBinding().tabLayout.addOnTabSelectedListener(TabSelectedDispatcher(fragment, 17))
                fragment.getBinding().backButton.setOnClickListener(ClickHandler(fragment, 22))
                fragment.getBinding().briefsPager.isUserInputEnabled = false
                val pager = fragment.getBinding().sectionPager
                val manager = fragment.childFragmentManager
                val lifecycle = fragment.lifecycle
                val context = fragment.requireHostContext()
                val adapter = BriefsPagerAdapter(manager, lifecycle)
                adapter.context = context
                pager.adapter = adapter
                val tabs = fragment.getBinding().tabLayout
                val sections = fragment.getBinding().sectionPager
                val strategy = TabTitleStrategy(3)
                TabPagerMediator(tabs, sections, strategy).attach()
                fragment.isPagerReady = true
                val controller = fragment.controller
                controller?.showLoader(false)
            }
        }
        val pending = fragment.pendingPosition
        if (pending != -1) {
            val controller = fragment.controller
            if (controller != null) {
                val page = controller.currentPage
                if (page != null && pending != -1) {
                    page.getPager().setCurrentItem(pending)
                }
            }
            fragment.pendingPosition = -1
        }
        fragment.briefNewsList = list
        val controller = fragment.controller
        controller?.showLoader(!fragment.isPagerReady)
    }

    override fun currentVisibleNewsItemPosition(position: Int) {
        val fragment = target as BriefPagerFragment
        fragment.currentIndex = position
        // briefNewsList is lateinit: before the first list update there is nothing to check.
        val list = try { fragment.briefNewsList } catch (e: UninitializedPropertyAccessException) { null }
        if (list != null) {
            // Position must be within briefNewsList. An "mrec" template (case-insensitive) hides
            // the options menu.
            val item = list[position]
            if (item.template.equals("mrec", true)) {
                fragment.setHasOptionsMenu(false)
                return
            }
            fragment.setHasOptionsMenu(true)
        }
    }

    override fun onItemClicked(item: NewsItem?) {
        val fragment = target as BriefsFragment
        if (!fragment.isPagerReady) {
            fragment.loadBriefs()
        }
    }

    override fun onSsoResponse(response: SSOResponse) {
        (target as SsoResponseListener).onSsoResponse(response)
    }

    fun onStockReportClicked() {
        val context = (target as SavedLoginSheet).context
        val activity = if (context is BaseHostActivity) context else null
        activity?.openRestoreFailureBottomSheet("stock_report_plus")
    }

    fun onFilterSelected(field: ScreenerCategoryField?, position: Int) {
        if (field != null) {
            val screen = target as ScreenerManageFilterScreen
            if (ScreenerManageFilterScreen.isNonStringType(field.dataType)) {
                val dialog = SliderBottomDialogFragment(FilterApplyCallback(screen, 26))
                dialog.title = "${field.displayName}"
                dialog.field = field
                val name = screen.screenerName
                dialog.screenerName = name
                dialog.position = position
                dialog.show(screen.supportFragmentManager, "SliderBottomDialogFragment")
            } else {
                ScreenerManageFilterScreen.openFilterDialog(screen, field, position)
            }
            AnalyticsTracker.getInstance()
            val label = "Search-Result=" + field.displayName
            val dimensions = GADimensions.getScreenerGaDimension("screener-view-filter", screen.screenerName, "screener-detail")
            AnalyticsTracker.getInstance().trackEvent("AOS Screener Clicks", "Filter-Search-Result-Select", label, dimensions, TrackerType.GA_SELDELIX)
        }
    }

    fun onLoginClicked() {
        val appContext = ETApplication.getInstance().applicationContext
        // Both prime-login mapping counters are reset before the login starts.
        Utils.addIntToUserSettingsPreferences(appContext, "prime_login_mapping_shown_count", 0)
        Utils.addIntToUserSettingsPreferences(appContext, "prime_login_mapping_article_shown_count", 0)
        val fragment = target as LoginPromptFragment
        val context = fragment.context
        if (context != null && context is BaseHostActivity) {
            context.resetDataOnLogout()
            val model: LoginFlowGa4Model = fragment.getLoginFlowGa4Model()
            val source = fragment.popUpInitiatedPageName
            if (FirebaseAnalyticsManager.mInstance == null) {
                FirebaseAnalyticsManager.mInstance = FirebaseAnalyticsManager()
            }
            if (FirebaseAnalyticsManager.mFirebaseAnalytics == null) {
                FirebaseAnalyticsManager.mFirebaseAnalytics = FirebaseAnalytics.getInstance(appContext)
            }
            val dimensions = FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(model)
            val event = com.et.reader.analytics.GaModel("ET Login", "Sign in", source, null, null, null, dimensions, null)
            AnalyticsTracker.getInstance()
            AnalyticsTracker.getInstance().trackEvent(event, TrackerType.GA)
            context.launchLoginPageForPrime("", HashMap(), 9001, model)
        }
    }

    override fun getTitle(player: PlaybackController2): String? {
        // The result is null without a controller, and "" when neither the media nor its registry
        // entry gives a title.
        val controller = (target as SlikePlayer3).h ?: return null
        val media = controller.getCurrentMedia()
        if (media != null) {
            if (!TextUtils.isEmpty(media.title)) {
                return media.title
            }
            val config = MediaRegistry.instance.findById(media.getId())
            if (config != null) {
                return config.title
            }
        }
        return ""
    }

    override fun onError(message: String) {
        // The provider is reset before the error is reported.
        MyTimesHolder.instance.getSession().reset()
        AnalyticsTracker.getInstance()
        AnalyticsTracker.getInstance().trackEvent("my_times", "Error Reporting", message, null, null, TrackerType.SELDELIX)
    }

    override fun onEvent(event: String, context: Context) {
        Utility.sendClickAnalyticsForMyTimesView(event)
        DeepLinkingManager.getInstance().handleDeepLinkingSupport(context, event)
    }

    override fun onFailure(message: String) {
        val viewModel = target as TradeRecoViewModel
        CoroutineLaunchers.launch(Scopes.of(viewModel), null, null, TradeRecoTask(21, null, viewModel, message), 3)
    }

    override fun onResponse(call: HttpCall<*>, response: ApiResponse<*>) {
        val value = target as androidx.lifecycle.MutableLiveData<Any?>
        val body = response.body
        if (body != null) {
            value.setValue(body)
            return
        }
        value.setValue(null)
    }

    override fun onSuccess(result: Any?) {
        // 13 handles trade-reco lists, 15 handles locations, and any other kind is treated as a
        // market status response.
        when (kind) {
            13 -> {
                val list = result as List<*>?
                val viewModel = target as TradeRecoViewModel
                CoroutineLaunchers.launch(Scopes.of(viewModel), null, null, TradeRecoTask(viewModel, list, null, 22), 3)
            }

            15 -> {
                val location = result as Location?
                val emitter = (target as LocationRequestTask).emitter
                val model: ResponseModel
                if (location != null) {
                    model = ResponseModel.createResponse(
                        true,
                        LocationModel.Builder().setLatitude(location.latitude)
                            .setLongitude(location.longitude).build(), null
                    )
                } else {
                    // A null location is still emitted, as a failed response carrying an
                    // exception.
                    model = ResponseModel.createResponse(false, null, Exception("Location not provided"))
                }
                emitter.onNext(model)
            }

            else -> {
                val response = result as MarketStatusResponse
                val marketDate = (target as MarketStatusViewModel).marketDate
                marketDate.postValue(response.getDate())
            }
        }
    }

    fun onFilterClick(field: ScreenerCategoryField?) {
        if (field != null) {
            ScreenerManageFilterScreen.handleFilterClick(target as ScreenerManageFilterScreen, field)
        }
    }

    override fun pageHeight(height: Int) {
        // The provider's height is updated before the broadcast, so receivers reading it see the
        // new value.
        MyTimesHolder.instance.getSession().pageHeight = height
        val intent = Intent("height_change")
        intent.putExtra("height", height)
        LocalBroadcastManager.getInstance((target as ETActivity).getActivityContext()).sendBroadcast(intent)
    }

    fun onValueReceived(value: Serializable?, source: ValueSource) {
        val task = target as LiveSyncTask
        val controller = task.controller as PlayerController
        var parsed: Long
        if (value != null) {
            try {
                parsed = java.lang.Long.parseLong(value.toString())
            } catch (e: NumberFormatException) {
                parsed = 0L
            }
        } else {
            parsed = 0L
        }
        // The live start time is subtracted and the result multiplied by 1000. For example, 1000
        // and 940 give 60000. An unparseable or null value becomes 0 first.
        val offsetMs = (parsed - (task.media as MediaConfig).liveInfo.startTime) * 1000L
        if (offsetMs >= 0L) {
            try {
                val player = controller.player
                // Seeks only forward, and only when the player lags the live offset by more than
                // seekThreshold; smaller drift is left alone.
                if (player != null && (player as MediaPlayerImpl).getCurrentPosition() >= 0L &&
                    offsetMs - (controller.player as MediaPlayerImpl).getCurrentPosition() >
                    MediaRegistry.instance.getSettings().seekThreshold
                ) {
                    controller.seekTo(offsetMs)
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun getBody(player: PlaybackController2): String? {
        val controller = (target as SlikePlayer3).h ?: return null
        val media = controller.getCurrentMedia()
        if (media != null) {
            if (!TextUtils.isEmpty(media.subtitle)) {
                return media.subtitle
            }
            val config = MediaRegistry.instance.findById(media.getId())
            if (config != null) {
                return config.subtitle
            }
        }
        return ""
    }

    override fun getLargeIcon(player: PlaybackController2, callback: BitmapCallback): Bitmap? {
        val slike = target as SlikePlayer3
        val controller = slike.h
        if (controller != null) {
            val media = controller.getCurrentMedia()
            val loader = slike.l
            val notificationTarget = slike.j
            if (media != null) {
                val artwork = media.artwork
                if (artwork != null) {
                    // A Bitmap artwork is cached and returned and a String is loaded as an image
                    // URL; any other type yields null.
                    if (artwork is Bitmap) {
                        loader.cacheBitmap(notificationTarget, artwork)
                        return artwork
                    }
                    if (artwork is String) {
                        return loader.loadBitmap(notificationTarget, artwork, callback)
                    }
                } else {
                    // With no artwork the image comes from the registry entry's imageUrl.
                    val config = MediaRegistry.instance.findById(media.getId())
                    if (config != null) {
                        return loader.loadBitmap(notificationTarget, config.imageUrl, callback)
                    }
                }
            }
        }
        return null
    }

    override fun onLoadMore(page: Int) {
        val listView = target as NewsListView
        // Pages 1 to 3 append a "Load More" row and schedule the next load after 10 ms; any later
        // page ends paging.
        if (page > 3) {
            val listener = listView.pagerListener
            listener.onEndReached()
            return
        }
        val context = listView.hostContext
        val loader = LoaderItemView(context)
        val item = ListItem("Load More", loader)
        item.viewType = 1
        val items = listView.newsItems
        items.add(item)
        val adapter = listView.listAdapter
        adapter.refresh()
        listView.postDelayed(LoadMoreTask(page, listView, 4), 10L)
    }

    fun onPlayerError(error: PlaybackError?) {
    }

    fun updateProgress(progress: Int) {
        val page = target as WebPage
        // Values above 100 signal completion. Without a listener nothing happens, since the second
        // branch needs 100 or less.
        if (progress > 100) {
            val listener = page.progressListener
            if (listener != null) {
                listener.onComplete()
                return
            }
        }
        if (progress <= 100) {
            val listener = page.progressListener
            listener?.onProgress()
        }
    }

    override fun onFailure(call: HttpCall<*>, error: Throwable) {
        (target as androidx.lifecycle.MutableLiveData<Any?>).setValue(null)
    }
}
