/*
 * CallbackDispatcher7LibraryKinds: the kinds 3, 6, 7, 9, 10, 11, 14, 18, 23, 27 of CallbackDispatcher7, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from CallbackDispatcher7; not built (build/library-kinds.txt, README).
 */
package unnamed
import com.et.reader.analytics.GaModel

import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.analytics.AnalyticsScreenViewModel

import com.et.reader.myet.viewmodel.MyETViewModel
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.et.reader.feed.RootFeedManager

import coil.request.ErrorResult

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.et.networking.NetworkState
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.MembershipBenefitActivity
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.base.HomeEquityFilterActivity
import com.et.reader.company.model.OverviewModel
import com.et.reader.fragments.MobileAuthFragment
import com.et.reader.fragments.market.MoversFragment
import com.et.reader.gifting.model.pojo.GiftSubscriptionData
import com.et.reader.gifting.view.fragments.GiftSubscriptionFullPageFragment
import com.et.reader.market.fragments.HomeTechSignalFragment
import com.et.reader.market.model.TechnicalSignalsObject
import com.et.reader.models.ComplimentaryWidget
import com.et.reader.models.GADimensions
import com.et.reader.models.MoverItem
import com.et.reader.models.MutualFundPerformanceObject
import com.et.reader.models.NewsItems
import com.et.reader.models.PostUserActivityModel
import com.et.reader.myet.model.response.TopicItem
import com.et.reader.stockreport.models.DataResponse
import com.et.reader.stockreport.models.response.OverviewResponseModel
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import kotlin.Function1
import kotlinx.coroutines.Job as CancelableWork
import com.et.reader.primeTab.view.HomePrimeTabFragment
import com.et.reader.views.PrimeHomeRecyclerView
import com.et.reader.models.NewsItemListModel

// Runs one of several callbacks, chosen by kind, with target as its receiver.
class CallbackDispatcher7LibraryKinds(val target: Any?, val kind: Int) : Function1<Any?, Any?> {

    /**
     * Always uses kind 19, so invoking this dispatcher cancels the work whatever argument it is
     * given. The source is not stored.
     */
    constructor(work: CancelableWork, source: Any) : this(work as Any?, 19)

    /**
     * The expected type of p0 depends on kind, and a mismatched argument fails its cast. Kinds 8,
     * 9, 12, 14, 20, 22 and 27 return a value. Every other kind returns Unit.
     */
    override fun invoke(p0: Any?): Any? {
        val gaFrom = AnalyticsTarget.GA_SELDELIX
        when (kind) {
            3 -> {
                val screenersHost = target as ScreenersHost
                val result6 = p0  as ApiResult<*>?
                if (result6 != null) {
                    val objects = result6.data
                    // While loading, only the loader is shown. The message and pages are left
                    // unchanged.
                    if (result6.isLoading) {
                        screenersHost.getBinding().loadingView.visibility =
                            View.VISIBLE
                    } else {
                        screenersHost.getBinding().loadingView.visibility =
                            View.GONE
                        // Connectivity is checked before the data, so an offline result shows the
                        // no-internet state even if it carries data.
                        if (!result6.hasInternet) {
                            screenersHost.getBinding().setMessage(
                                screenersHost.context.getString(
                                    R.string.no_internet_connection
                                )
                            )
                            screenersHost.getBinding().emptyLayout.stateImage.setImageResource(R.drawable.ic_no_internet)
                        } else if (objects == null || (objects as Collection<*>?)!!.isEmpty()) {
                            screenersHost.getBinding().setMessage(
                                screenersHost.context.getString(
                                    R.string.no_data_found
                                )
                            )
                            screenersHost.getBinding().emptyLayout.stateImage.setImageResource(R.drawable.recos_no_recommendation)
                        } else {
                            screenersHost.getBinding().setMessage(result6.message)
                            screenersHost.scanItems = objects as ArrayList<ScanDataItem>
                            val pagerAdapter = screenersHost.pagerAdapter
                            val updatedList = objects as ArrayList<ScanDataItem>
                            // Pager items are cleared and refilled so the adapter mirrors the
                            // latest result only, then notified once.
                            pagerAdapter.items.clear()
                            if (!updatedList.isEmpty()) {
                                pagerAdapter.items.addAll(updatedList)
                            }
                            pagerAdapter.notifyDataSetChanged()

                            // Tabs are linked only after the adapter holds the new pages.
                            TabPagerLinker(
                                screenersHost.getBinding().tabLayout,
                                screenersHost.getBinding().viewPager,
                                MultiTaskHandler(screenersHost, 18)
                            ).attach()
                            screenersHost.getBinding().actionButton.setOnClickListener(
                                ClickListener23(
                                    screenersHost,
                                    20
                                )
                            )
                        }
                    }
                }
            }
            6 -> {
                val forwarder = target as ErrorForwarder
                val p16 = p0 as Throwable?
                val receiver = forwarder.receiver
                // A null throwable means completion. Any throwable is reported as a failure.
                if (p16 == null) {
                    receiver.onCompleted()
                } else {
                    receiver.onFailed(HandledFailure(false, p16))
                }
            }
            7 -> {
                val adPlaybackTracker = target as AdPlaybackTracker
                val it = p0  as Int?
                adPlaybackTracker.onValueChanged(it)
            }
            9 -> {
                val store = target as PreferenceStore
                val context = p0 as Context
                val name = store.name
                // Returns a single migration for this store's name, built from the given context:
                // the library's SharedPreferences migration of every key (its should-run and
                // migrate steps are the library's own).
                return listOf(
                    androidx.datastore.preferences.SharedPreferencesMigration(context, name)
                )
            }
            10 -> {
                val listener = target as ClipListener
                val bridge = p0 as PlayerHandleImpl
                // Registers the listener on the player handle passed in.
                bridge.addListener(listener)
            }
            11 -> {
                val holder = target as androidx.compose.runtime.MutableIntState
                val it = p0 as Int
                holder.intValue = it
            }
            14 -> {
                val progressBarHolder = target as ProgressBarHolder
                val it = p0 as Int?
                return progressBarHolder.onProgress(it)
                }
            18 -> {
                val categoryBottomSheet = target as CategoryBottomSheet
                // The list, possibly null, is handed to a coroutine in the IO scope. Nothing is
                // updated here.
                val it = p0 as List<*>?
                CoroutineLauncher.launch(
                    AppScopeHolder.scopeOf(kotlinx.coroutines.Dispatchers.IO), null, null,
                    SuspendTask(it, categoryBottomSheet, null, 6), 3)
            }
            23 -> {
                val mx = target as NewsSection
                val spanningParent = p0 as ElementRegistry
                // The section's registration must be set at this point, or the non-null assertion
                // throws.
                spanningParent.registration = mx.registration!!
            }

            27 -> {
                val elementDescriptor = target as ElementDescriptor
                // Builds "<element name>: <descriptor name>" for index p0.
                return elementDescriptor.nameAt(p0  as Int) + ": " + elementDescriptor.descriptorAt(
                    p0 as Int
                ).name()
            }
            else -> {
                // Any kind not listed above is handled as a page change. p0 must be an Int.
                val printViewFragment = target as PrintViewFragment
                val it = p0 as Int
                printViewFragment.onPageChanged(it)
            }
        }

    // Branches that do not return earlier end here with Unit.
    return  Unit
    }

}
