/*
 * CallbackDispatcher2LibraryKinds: the kinds 6 of CallbackDispatcher2, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Also onRefresh kinds 1, 3, 5, 10, 11, 12 and onApplyWindowInsets kinds 14, 16, which no code of the
 * project creates (their screens set their own refresh and inset listeners).
 * Moved here unchanged from CallbackDispatcher2; not built (build/library-kinds.txt, README).
 */
package unnamed

import com.google.android.gms.tasks.OnSuccessListener

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResult
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.viewModelScope
import com.et.markets.traderecos.adapters.CallbackHandler2
import com.et.markets.traderecos.repository.TradeRecoType
import com.et.markets.traderecos.views.AlertsFragment
import com.et.markets.traderecos.views.HostFragment
import com.et.markets.traderecos.views.PlanColors
import com.et.markets.traderecos.views.TradeRecoDetailFragment
import com.et.markets.traderecos.views.TradeRecoListFragment
import com.et.markets.traderecos.views.TradeRecosLandingFragment
import com.et.reader.activities.R
import com.et.reader.activities.WhatsAppEnrollActivity
import com.et.reader.videoShowRevamp.view.VideoDetailActivity
import com.et.reader.watchlist.views.WatchlistCorporateActionsFragment
import com.et.reader.watchlist.views.WatchlistEditFragment
import com.et.reader.watchlist.views.WatchlistNewsFragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import `in`.til.generic.webview.listeners.DefaultRetry
import `in`.til.generic.webview.view.activities.GenericWebViewContainerActivity
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import `in`.til.ui.subscription.sso.views.activities.MobileCaptureFlowActivity
import `in`.til.ui.subscription.view.activities.SubscriptionActivity
import kotlinx.coroutines.launch

class CallbackDispatcher2LibraryKinds(
    val target: Any,
    val kind: Int
) : ResultStatusCallback,
  RefreshListener,
  OnCompleteListener<Any>,
  ResultHandler<Any>,
  SectionNameSource,
  CancelableListener,
  WindowInsetsListener,
  DefaultRetry,
  OnSuccessListener<Any?>
{
    /**
     * Kind is ignored here: every instance asks its target WatchlistEditFragment to request the
     * watchlist again.
     */
    override fun refreshWatchlist() {
        (target as WatchlistEditFragment).requestWatchlist()
    }
    /**
     * The unchecked cast lets the DAO's query result be iterated as SourceEntry items; if the
     * elements are of another type, the failure shows up only when an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun execute(): Any? {
        // Runs the event store query built with 17, then schedules an upload for each returned
        // entry with the arguments 1 and false; an empty result schedules nothing, and the method
        // always returns null.
        val manager = target as AppConfigManager
        for (entry in manager.eventStoreDao.query(EventStoreQuery(17)) as Iterable<SourceEntry>) {
            manager.networkMonitor.scheduleUpload(entry, 1, false)
        }
        return null
    }
    override fun onActivityResult(c: Any?) {
        // The when has only an else branch, so every kind treats the target as a
        // TradeRecosLandingFragment.
        when (kind) {
            else -> {
                val fragment = target as TradeRecosLandingFragment
                val result = c as ActivityResult
                // Any result code other than RESULT_OK, or a result without extras, is ignored and
                // nothing is fetched.
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent = result.data
                    intent?.extras?.let { extras ->
                        val selectedFilters = extras
                            .getParcelableArrayList<Parcelable>("selected_filter_map")
                            ?: ArrayList<Parcelable>()
                        // A missing "selected_filter_map" list counts as an empty list. The
                        // filters are pushed to the view model and the adapter's fragments are
                        // refreshed only when the list differs from the current selection;
                        // fetchData runs in both cases.
                        if (fragment.viewModel.selectedFilters() != selectedFilters) {
                            val vm = fragment.viewModel
                            vm.viewModelScope.launch { vm.selectFilters(selectedFilters) }
                            fragment.refreshAdapterFragments()
                        }
                        fragment.fetchData()
                    }
                }
              }
        }
    }
    /**
     * The task and its outcome are not read; on completion the target Intent is handed to
     * IntentHandler.
     */
    override fun onComplete(task: Task<Any>) {
        IntentHandler.handleIntent(target as Intent)
    }
    override fun onRefresh() {
        // Each kind casts the target to its own screen type, and a mismatched target throws
        // ClassCastException. Kind 6 goes to WealthEditionFragment, and every kind not listed
        // falls through to HostFragment.
        when (kind) {
            1 -> (target as VideoDetailActivity).reloadVideo()
            3 -> {
                val fragment = target as WatchlistCorporateActionsFragment
                fragment.run {
                    loadCorporateActions()
                    // Reloading the data is not awaited, so the swipe spinner is stopped right
                    // after the load is started.
                    binding.swipeRefresh.isRefreshing = (false)
                }
              }
            5 -> {
                val fragment = target as WatchlistNewsFragment
                fragment.run {
                    binding.watchlistNewsRecycler.scrollToPosition(0)
                    adapter?.apply {
                        // The count is taken before clear(), because notifyItemRangeRemoved needs
                        // the number of rows that were just removed; for example, 12 rows gives
                        // notifyItemRangeRemoved(0, 12).
                        val prevSize = dataList.size
                        dataList.clear()
                        notifyItemRangeRemoved(0, prevSize)
                    }
                    watchlistNewsVM.getData(sectionItem?.defaultUrl, true)
                    binding.swipeRefresh.isRefreshing = (false)
                }
              }
            10 -> {
                val fragment = target as TradeRecoListFragment
                fragment.run {
                    val vm = viewModel
                    // Open-only mode is true when the selected tab's position equals the ordinal
                    // of TradeRecoType.Open. Resetting nextPage and cancelling the running fetch
                    // before refresh() makes the reload start from the first page, without a
                    // pending job still running.
                    vm.openOnly = selectedPosition == TradeRecoType.Open.ordinal
                    vm.nextPage = null
                    vm.fetchJob?.cancel(null)
                    vm.refresh()
                }
                }
            11 -> (target as TradeRecoDetailFragment).fetchDetail()
            12 -> (target as AlertsFragment).refreshAlerts()
            6 -> {
                (target as WealthEditionFragment).reloadEditions()
              }
            else -> (target as HostFragment).refreshHost()
        }
    }
    /**
     * Kind is ignored: every success value, null included, is passed to the target handler's
     * invoke.
     */
    override fun onSuccess(c: Any?) {
        val handler = target as CallbackHandler2
        val it = c
        when (kind) {
            else -> handler(it)
        }
    }
    override fun resultStatus(isSaved: Boolean) {
        val briefView = target as DailyBriefView
        val dailyBriefNewsItem = (briefView.newsItem)
        // The save icon is shown for every saved item; in the unsaved state, the unsave icon is
        // set either way.
        if (isSaved) {
            // The save icon is set only when the view has a news item; with a null item a saved
            // status leaves the headline drawable unchanged.
            if (dailyBriefNewsItem != null) {
                briefView.headlineView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_db_save, 0)
            }
        } else {
        if (dailyBriefNewsItem != null && !TextUtils.isEmpty(dailyBriefNewsItem.im)) {
            briefView.headlineView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_db_unsave, 0)
        } else {
            briefView.headlineView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_db_unsave, 0)
        }
        }
        // The scale-up animation starts only when the news item exists and its im field is
        // non-empty, whatever the saved state.
        val animationScale = AnimationUtils.loadAnimation(briefView.context, R.anim.scaleup_animation)
        val dailyBriefNewsItem2 = briefView.newsItem
        if (dailyBriefNewsItem2 != null && !TextUtils.isEmpty(dailyBriefNewsItem2.im)) {
            briefView.headlineView.startAnimation(animationScale)
        }
    }
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            14 -> return GenericWebViewContainerActivity.onApplyWindowInsets(target as GenericWebViewContainerActivity, view, insets)
            16 -> {
                val activity = target as MobileCaptureFlowActivity
                // The three inset types are merged into one Insets, so each side takes the largest
                // of the system bar, navigation bar and cutout values.
                val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.displayCutout())
                val keyBordHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                // Bottom padding is the larger of the keyboard height and the bar inset. For
                // example, a keyboard of 800 against a bar of 48 gives 800, and a hidden keyboard
                // (0) gives 48.
                val withMax = if(keyBordHeight < systemBarsInsets.bottom) systemBarsInsets.bottom else keyBordHeight
                // Top padding stays 0; the top inset goes instead to benefitContainer as its top
                // margin.
                view.setPadding(systemBarsInsets.left, 0, systemBarsInsets.right, withMax)
                val layoutParams = activity.viewBinding!!.benefitContainer.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = systemBarsInsets.top
                activity.viewBinding!!.benefitContainer.layoutParams = layoutParams
                WindowInsetsControllerCompat(activity.window, activity.window.decorView).apply {
                    // Light status bar appearance is used exactly when the context is not in dark
                    // mode.
                    isAppearanceLightStatusBars = !SubscriptionUtils2.isDarkMode(activity.baseContext)
                }
            }
            else -> {
                val activity = target as SubscriptionActivity
                val systemBarsInsets = insets.getInsets(
                    WindowInsetsCompat.Type.systemBars()
                            or WindowInsetsCompat.Type.navigationBars()
                            or WindowInsetsCompat.Type.displayCutout()
                )
                // The top inset is stored in displayMode, and that stored value then becomes the
                // pager container's top margin.
                activity.displayMode = systemBarsInsets.top
                view.setPadding(
                    systemBarsInsets.left,
                    0,
                    systemBarsInsets.right,
                    systemBarsInsets.bottom
                )
                val layoutParams2 =
                    activity.binding.pagerContainer.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams2.topMargin = activity.displayMode
                activity.binding.pagerContainer.layoutParams = layoutParams2
                val insetsController = WindowInsetsControllerCompat(activity.window, activity.window.decorView)
                // The plan's background colour is used when PlanColors returns one; a null result
                // falls back to the page background colour resource.
                val backgroundColor = PlanColors.getPlanBackgroundColor(activity.baseContext, false)
                    ?: activity.baseContext.getColor(R.color.color_plan_page_background)
                // Perceived brightness of the page background decides the status bar icon colour
                val luminance = Color.red(backgroundColor) * 0.299 +
                        Color.green(backgroundColor) * 0.587 +
                        Color.blue(backgroundColor) * 0.114
                // Weighting the channels 0.299/0.587/0.114 gives a value from 0 to 255. For
                // example, white gives 255 (light appearance), black gives 0, and grey 128,128,128
                // gives exactly 128.0, which is not above 128 and so gets the dark appearance.
                insetsController.isAppearanceLightStatusBars = luminance > 128.0
              }
        }
        // Kinds 16 and the else branch return the insets unchanged after applying them, so child
        // views still receive them; kind 14 returns whatever the activity's handler returns.
        return insets
    }
}
