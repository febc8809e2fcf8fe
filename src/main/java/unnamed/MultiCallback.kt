/*
 * Routes several RxJava, Material tab, podcast, window-inset and Play Services task callbacks
 * through one object. The int kind picks the branch, and target holds the lambda, fragment or
 * activity that branch casts and calls. Most Rx kinds call target as a plain function. The
 * consumer's fragment kinds instead launch IO coroutines when a non-null VisibleRange arrives. The
 * tab, podcast and task callbacks ignore kind and expect one fixed target type. Nothing checks the
 * kind and target pairing at construction, so a mismatch shows up only as a ClassCastException
 * when the callback fires.
 */
package unnamed

import unnamed.CoroutineLauncher
import kotlinx.coroutines.Dispatchers
import com.et.reader.util.Utils
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.util.Utility

import `in`.slike.player.v3core.utils.SAException

import androidx.core.view.OnApplyWindowInsetsListener

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.et.markets.traderecos.TradeRecoSdk
import com.et.reader.activities.PrimeOBPlanPageActivity
import com.et.reader.activities.R
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.dynamicDiscount.model.pojo.DynamicDiscountResponse
import com.et.reader.sharkPortfolio.views.SPInvestorBulkBlockFragment
import com.et.reader.sharkPortfolio.views.SPInvestorFragment
import com.et.reader.sharkPortfolio.views.SPInvestorHoldingsFragment
import com.et.reader.sharkPortfolio.views.SPInvestorOverviewFragment
import com.et.reader.sharkPortfolio.views.SPMostHeldFragment
import com.et.reader.sharkPortfolio.views.SPOvEntryExitFragment
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.login.nativesso.viewmodels.SSOLoginActivityViewModel
import com.talrivo.service.PodcastPlayable
import com.talrivo.view.PodcastBaseActivity
import com.talrivo.view.PodcastDetailsAdapter
import com.talrivo.view.PodcastDetailsFragment
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.pojo.PlanExtraConfig
import java.io.Serializable

/**
 * Shared callback that forwards to the captured [target]; [kind] selects the handler.
 */
class MultiCallback(@JvmField val target: Any?, @JvmField val kind: Int) : io.reactivex.functions.Consumer<Any?>, io.reactivex.functions.Function<Any?, Any?>,
    PodcastDetailsAdapter.PodcastItemListener, com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, io.reactivex.functions.Predicate<Any?>, OnApplyWindowInsetsListener,
    OnCompleteListener<Any?>, com.google.android.gms.tasks.OnSuccessListener<Any?> {

    /**
     * Kinds 15 and 16 pass the value to target unchanged. Each fragment kind launches only for a
     * non-null VisibleRange and drops null. The last task argument differs by fragment type: 15
     * bulk-block, 16 investor, 17 overview, 19 most-held and 20 entry/exit. Any kind not listed
     * lands on the SPOvEntryExitFragment branch.
     */
    override fun accept(o: Any?) {
        when (kind) {
            15 -> (target as (Any?) -> Any?).invoke(o)
            16 -> (target as (Any?) -> Any?).invoke(o)

            22 -> {
                val fragment = target as SPInvestorBulkBlockFragment
                val data = o as VisibleRange?
                val callbacks = this
                if (data != null) {
                    // Every fragment branch passes the same two nulls and trailing 3 to
                    // CoroutineLauncher.launch on an IO scope, so only the task object varies
                    // between them.
                    CoroutineLauncher.launch(
                        CoroutineScopes.scopeOf(Dispatchers.IO),
                        null, null,
                        SuspendTask2(data, callbacks.target as SPInvestorBulkBlockFragment, null, 15),
                        3
                    )
                }
            }

            23 -> {
                val fragment = target as SPInvestorFragment
                val data = o as VisibleRange?
                val callbacks = this
                if (data != null) {
                    CoroutineLauncher.launch(
                        CoroutineScopes.scopeOf(Dispatchers.IO),
                        null, null,
                        SuspendTask2(data, callbacks.target as SPInvestorFragment, null, 16),
                        3
                    )
                }
            }

            24 -> {
                val fragment = target as SPInvestorHoldingsFragment
                val data = o as VisibleRange?
                val callbacks = this
                if (data != null) {
                    // Unlike the other fragment kinds, holdings forwards only the range's last
                    // index into IndexedFragmentTask, not the whole range.
                    val index = data.last
                    CoroutineLauncher.launch(
                        CoroutineScopes.scopeOf(Dispatchers.IO),
                        null, null,
                        IndexedFragmentTask(callbacks.target as SPInvestorHoldingsFragment, index, null, 12),
                        3
                    )
                }
            }

            25 -> {
                val fragment = target as SPInvestorOverviewFragment
                val data = o as VisibleRange?
                val callbacks = this
                if (data != null) {
                    CoroutineLauncher.launch(
                        CoroutineScopes.scopeOf(Dispatchers.IO),
                        null, null,
                        SuspendTask2(data, callbacks.target as SPInvestorOverviewFragment, null, 17),
                        3
                    )
                }
            }

            26 -> {
                val fragment = target as SPMostHeldFragment
                val data = o as VisibleRange?
                val callbacks = this
                if (data != null) {
                    CoroutineLauncher.launch(
                        CoroutineScopes.scopeOf(Dispatchers.IO),
                        null, null,
                        SuspendTask2(data, callbacks.target as SPMostHeldFragment, null, 19),
                        3
                    )
                }
            }

            else -> {
                val fragment = target as SPOvEntryExitFragment
                val data = o as VisibleRange?
                val callbacks = this
                if (data != null) {
                    CoroutineLauncher.launch(
                        CoroutineScopes.scopeOf(Dispatchers.IO),
                        null, null,
                        SuspendTask2(data, callbacks.target as SPOvEntryExitFragment, null, 20),
                        3
                    )
                }
            }
        }
    }

    /**
     * Every branch, including else, performs the same cast and call, so the result never depends
     * on kind.
     */
    override fun apply(o: Any): Any? {
        when (kind) {
            13 -> return (target as (Any?) -> List<*>).invoke(o)
            14 -> return (target as (Any?) -> List<*>).invoke(o)
            18 -> return (target as (Any?) -> List<*>).invoke(o)
            19 -> return (target as (Any?) -> List<*>).invoke(o)
            else -> return (target as (Any?) -> List<*>).invoke(o)
        }
    }

    /**
     * Kind is ignored; target must be a PrimeStockReportView, and each tab is forwarded with its
     * position.
     */
    override fun onConfigureTab(tab: com.google.android.material.tabs.TabLayout.Tab, position: Int) {
        (target as PrimeStockReportView).configureTab(tab, position)
    }

    /**
     * Kind is ignored; target must be a PodcastDetailsFragment.
     */
    override fun getCurrentPlayableItem(): PodcastPlayable? {
        return (target as PodcastDetailsFragment).getCurrentPlayableFromActivity()
    }

    /**
     * On success this marks the config as initialized and pushes the trade-reco config. It may
     * then refetch the dynamic discount. On failure task.exception is read first, then initialized is
     * cleared.
     */
    override fun onComplete(task: Task<Any?>) {
        // The cast comes before the success check, so even a failed task throws when target is not
        // a HostActivity.
        val activityBase = target as HostActivity
        if (task.isSuccessful) {
            RemoteConfigHelper.fetchCompleted = true
            TradeRecoSdk.updateConfig(Utility.getTradeRecoConfig())
            val dynamicDiscount: DynamicDiscountResponse? = DynamicDiscountManager.getDynamicDiscountResponse()
            if (dynamicDiscount != null) {
                var flag: Boolean
                // No refetch is considered when no discount response is stored or its userType is
                // null or empty.
                if (dynamicDiscount.userType != null && (!dynamicDiscount.userType!!.isEmpty())) {
                    val userType = dynamicDiscount.userType
                    // flag is true only for the user types paid_trial and free_trial.
                    if ("paid_trial" == userType || "free_trial" == userType) {
                        flag = true
                    } else run {
                        flag = false
                    }
                    val pageVersion = SubscriptionUISdk.getPlanPageVersion(
                        PlanExtraConfig(
                            SubscriptionTrialManager.eligibleForPaidTrial(),
                            Utility.getPlanPageExperimentType()
                        )
                    )
                    // The version is recomputed from current paid-trial eligibility and experiment
                    // type and then compared with DynamicDiscountManager.planPageVersion.
                    val requireFetch =
                        DynamicDiscountManager.planPageVersion != pageVersion
                    // Logging both values lets a version-driven refetch be told apart from a
                    // trial-driven one.
                    Utils.log("RemoteConfigHelper", "fetch: isPlanPageVersionDifferent = $requireFetch" + ", Old Value = " + DynamicDiscountManager.planPageVersion + " , new value = " + pageVersion)
                    // Evaluated as (isTrialUser && !flag) || requireFetch. A trial user whose
                    // userType is neither paid_trial nor free_trial refetches even when versions
                    // match, and any version change refetches regardless of trial state. The as?
                    // cast passes null when the host is not an ActivityBase.
                    if (SubscriptionTrialManager.isTrialUser() && !flag || requireFetch) {
                        DynamicDiscountManager.fetchDynamicDiscount(activityBase as? ActivityBase, true)
                    }
                }
            }
            return
        }
        task.exception
        // On failure only the flag is cleared; the trade-reco config and discount data are left as
        // they were.
        RemoteConfigHelper.fetchCompleted = false
    }

    /**
     * As in apply, every branch makes the same call, so the predicate result comes solely from
     * target.
     */
    override fun test(o: Any): Boolean {
        when (kind) {
            5 -> return (target as (Any?) -> Boolean).invoke(o)
            6 -> return (target as (Any?) -> Boolean).invoke(o)
            9 -> return (target as (Any?) -> Boolean).invoke(o)
            10 -> return (target as (Any?) -> Boolean).invoke(o)
            else -> return (target as (Any?) -> Boolean).invoke(o)
        }
    }

    override fun onSuccess(o: Any?) {
        // Within this method any kind other than 1 falls through without a call, and the value is
        // dropped.
        when (kind) {
            // Kind 1 calls target as a function. The other kinds' branch is in
            // MultiCallbackLibraryKinds.
            1 -> (target as (Any?) -> Any?).invoke(o)
        }
    }

    override fun onApplyWindowInsets(view: View, insets: androidx.core.view.WindowInsetsCompat): androidx.core.view.WindowInsetsCompat {
        when (kind) {
            // Kind 3 hands the work to the PodcastBaseActivity target; every other kind assumes a
            // PrimeOBPlanPageActivity.
            3 -> return (target as PodcastBaseActivity).applyWindowInsets(target, view, insets)

            else -> {
                val act = target as PrimeOBPlanPageActivity
                val bars = insets.getInsets(647)
                // The top inset is stored in currentPage and reused both as the view's top padding
                // and as the filler strip's height.
                act.currentPage = bars.top
                view.setPadding(bars.left, act.currentPage, bars.right, bars.bottom)
                val rootView: ViewGroup = act.window.decorView as ViewGroup
                // Any filler left by an earlier inset pass is removed first, so repeated
                // dispatches leave one strip on the decor view instead of stacking them.
                rootView.findViewWithTag<View>("plan_page_status_filler")?.let { rootView.removeView(it) }
                val dummyView = View(act.window.context)
                dummyView.tag = "plan_page_status_filler"
                // The strip spans the full width at the top-inset height and is colored with
                // color_status_bg.
                val layoutParamsDummy = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    act.currentPage)
                dummyView.setLayoutParams(layoutParamsDummy)
                dummyView.setBackgroundColor(act.getColor(R.color.color_status_bg))
                rootView.addView(dummyView)
                val window: Window = act.window
                val decorView = act.window.decorView
                // The compat controller picks the insets controller matching the running API level
                // (35+, 30+, or the legacy decor-view flags) and its keyboard controller itself.
                val insetsController: androidx.core.view.WindowInsetsControllerCompat =
                    androidx.core.view.WindowInsetsControllerCompat(window, decorView)
                // Dark status bar icons are requested in day theme and light icons in night theme.
                insetsController.isAppearanceLightStatusBars = !Utils.isNightTheme(act)
                return insets
            }
        }
    }
}
