/*
 * Bundles many unrelated callback interfaces into one object whose target field holds the receiver
 * each callback acts on. Each override casts target to the type that its callback expects and
 * forwards to it, or to an activity or fragment reached from it. A holder must therefore be built
 * with the target that matches the interface it is registered for, or the cast throws. Every
 * constructor sets the tag, but each when on it has only an else branch, so the shown behaviour
 * does not vary with it.
 */
package unnamed

import android.app.Notification
import android.content.Context

import androidx.fragment.app.Fragment

import com.et.reader.activities.BaseActivity
import com.et.reader.activities.ETActivity
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.interfaces.RestorePurchaseListener
import com.et.reader.models.BusinessObject
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.prime.widget.PrimeWidgetETHomeVerticalView
import com.et.reader.prime.widget.PrimeWidgetManager
import com.et.reader.prime.widget.PrimeWidgetModel
import com.et.reader.primeTab.view.HomePrimeTabFragment
import com.et.reader.quickReads.revamp.adapter.QRPagerAdapter
import com.et.reader.quickReads.revamp.listeners.QRNewsUiListener
import com.et.reader.screener.ScreenerManageFilterScreen
import com.et.reader.screener.bottom.SliderBottomDialogFragment
import com.et.reader.screener.listener.ScreenerBottomListener
import com.et.reader.screener.listener.ScreenerFieldListener
import com.et.reader.screener.model.ScreenerCategoryField
import com.et.reader.sso.library.models.SSOResponse
import com.et.reader.sso.library.models.User
import com.et.reader.util.Utils
import com.et.reader.views.MutualFundView
import com.et.reader.views.PeriodCompoundButton
import com.et.reader.views.item.story.HomeStockReportFragment
import com.google.android.gms.tasks.OnSuccessListener

import java.lang.ref.WeakReference
import java.util.ArrayList


/**
 * Shared callback holder; [tag] selects which wrapped [target] the callbacks act on.
 */
class FilterListener : RestorePurchaseListener, PrimeWidgetManager.iOnPrimeWidgetListListener,
    PeriodCompoundButton.OnCheckChangedListener, QRNewsUiListener, ScreenerFieldListener, SsoResponseListener,
    OnSuccessListener<Any?> {

    @JvmField
    val tag: Int

    @JvmField
    var target: Any? = null

    /**
     * Leaves target null, so any callback that casts target fails on the cast until target is
     * assigned.
     */
    constructor(tag: Int) {
        this.tag = tag
        when (tag) {
            else -> {
            }
        }
    }

    constructor(target: Any?, tag: Int) {
        this.tag = tag
        this.target = target
    }

    /**
     * The context is held weakly under tag 23, so this holder does not keep it alive.
     */
    constructor(context: Context) {
        this.tag = 23
        this.target = WeakReference(context)
    }

    /**
     * Stores the notification directly under tag 13.
     */
    constructor(notification: Notification) {
        this.tag = 13
        this.target = notification
    }

    private fun ignore(value: Any?) {
    }

    override fun onUserLoaded(user: User) {
        (target as SsoLoginCallback).onUserLoaded(user)
    }

    override fun primeAccountDetected(primeMappingEligibleUser: String) {
        // The safe cast makes this a no-op when the fragment's context is null, as it is for a
        // detached fragment, or is not a BaseActivity.
        val context = (target as HomeStockReportFragment).context
        val activity = context as? BaseActivity
        activity?.openPrimeLoginMappingBottomSheet("Restore Button_Same App_Login Saved", primeMappingEligibleUser)
    }

    override fun restoreSuccess(refreshView: Boolean) {
        // The success sheet opens first, and then the feed reloads only when the fragment's parent
        // is a HomePrimeTabFragment; each step is skipped when its cast fails.
        val fragment: Fragment = target as HomeStockReportFragment
        val context = fragment.context
        val activity = context as? BaseActivity
        activity?.openRestoreSuccessBottomSheet("stock_report_plus")
        val parentFragment = fragment.parentFragment
        val host = parentFragment as? HomePrimeTabFragment
        host?.reloadFeed()
    }

    override fun onCheckChanged(position: Int) {
        when (tag) {
            else -> {
                val chart = target as MutualFundView
                val periodView = chart.mutualFundItemView
                // With no period view, nothing is recorded; otherwise the index is stored on the
                // chart before the item view and the adapter are updated.
                if (periodView != null) {
                    chart.mSelectedPeriodIndex = position
                    periodView.setPeriod(position)
                    val loader = chart.mMultiItemRowAdapter
                    loader?.notifyDatahasChanged()
                }
                return
            }
        }
    }

    override fun onPrimeWidgetListError(errCodes: Int) {
        val widget = target as PrimeWidgetETHomeVerticalView
        PrimeWidgetETHomeVerticalView.setPrimeWidgetModelList(widget, null)
        // A 1px height keeps the container laid out but effectively invisible. The empty-list path
        // in onPrimeWidgetListFetched does the same.
        PrimeWidgetETHomeVerticalView.hideViewContainer(widget)
    }

    override fun updateBriefNewsList(list: ArrayList<BusinessObject>) {
        // The list is stored on the adapter first and then forwarded unchanged to the adapter's
        // qrNewsUiListener.
        val fragment = target as QRPagerAdapter
        fragment.setNewsList(list)
        fragment.qrNewsUiListener.updateBriefNewsList(list)
    }

    override fun currentVisibleNewsItemPosition(position: Int) {
        val fragment = target as QRPagerAdapter
        // Stores the position; pages whose template is "mrec" turn off swiping in the pager.
        fragment.setCurrentPosition(position)
        // The adapter's listener is told only after the adapter itself has been updated.
        fragment.qrNewsUiListener.currentVisibleNewsItemPosition(position)
    }

    override fun onItemClicked(item: NewsItem?) {
        (target as QRPagerAdapter).qrNewsUiListener.onItemClicked(item)
    }

    override fun onSsoResponse(response: SSOResponse) {
        (target as SsoLoginCallback).onSsoResponse(response)
    }

    override fun restoreFailed(isError: Boolean) {
        // As in primeAccountDetected, no sheet is shown when the fragment's context is not a
        // BaseActivity; isError does not change what happens.
        val context = (target as HomeStockReportFragment).context
        val activity = context as? BaseActivity
        if (activity != null) {
            activity.openRestoreFailureBottomSheet("stock_report_plus")
        }
    }

    override fun onItemClicked(field: ScreenerCategoryField?, position: Int) {
        // A null field does nothing at all, not even the analytics event.
        if (field != null) {
            val screen = target as ScreenerManageFilterScreen
            // Fields of non-string data types get a slider sheet whose save writes back through
            // updateFilterItem with false; other types go to the screen's own filter dialog.
            if (ScreenerManageFilterScreen.isNonStringType(field.dataType)) {
                val dialog = SliderBottomDialogFragment(object : ScreenerBottomListener {
                    override fun onSaveDialog(item: ScreenerCategoryField?, pos: Int) {
                        if (item != null) {
                            screen.updateFilterItem(item, pos, false)
                        }
                    }
                })
                // A null displayName becomes the text "null" here, and likewise in the analytics
                // label below.
                dialog.containerHeading = (field.displayName as Any?).toString()
                dialog.item = field
                dialog.screenerName = screen.screenerName
                dialog.position = position
                dialog.show(screen.supportFragmentManager, "SliderBottomDialogFragment")
            } else {
                ScreenerManageFilterScreen.openFilterDialog(screen, field, position)
            }
            // Example: a field shown as "Market Cap" yields the label "Filter-Market Cap"; the
            // event is tracked on both dialog paths, after the dialog is requested.
            val label = "Filter-" + field.displayName
            val dimensions = GADimensions.getScreenerGaDimension(
                "screener-view-filter",
                screen.screenerName,
                "screener-detail"
            )
            AnalyticsTracker.getInstance().trackEvent(
                "AOS Screener Clicks",
                "Filter-Tab-Select",
                label,
                dimensions,
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
        }
    }

    override fun onPrimeWidgetListFetched(list: ArrayList<PrimeWidgetModel>?) {
        val widget = target as PrimeWidgetETHomeVerticalView
        // The list is stored before the refresh, which shows the rows or collapses the container
        // to 1px for an empty list.
        PrimeWidgetETHomeVerticalView.setPrimeWidgetModelList(widget, list)
        PrimeWidgetETHomeVerticalView.refreshViewData(widget)
    }

    override fun onSuccess(value: Any?) {
        // Requires target to be a one-argument function, and the success value is passed to it
        // unchanged.
        when (tag) {
            else -> {
                (target as Function1<Any?, Unit>).invoke(value)
            }
        }
    }

    override fun onItemChecked(field: ScreenerCategoryField?, position: Int, toRemove: Boolean) {
        if (field != null) {
            // toRemove is not read, so checking or unchecking a non-null field opens the same
            // filter dialog that a click on a string-type field opens.
            ScreenerManageFilterScreen.openFilterDialog(target as ScreenerManageFilterScreen, field, position)
        }
    }

    override fun toString(): String {
        when (tag) {
            else -> {
                // Falls back to the default Object representation for every tag.
                return super.toString()
            }
        }
    }

    fun onConsentFormFailure(message: String) {
        // The failure message is logged under the compliance tag before the activity is told that
        // the consent flow has finished, so a failed form still ends the flow.
        Utils.log(
            "compliance",
            "ETActivity :: showGoogleCMPUI :: onFailure :: " + message
        )
        val activity = target as ETActivity
        activity.onConsentFlowFinished()
    }

    fun complete(value: Any?) {
        (target as java.util.concurrent.CompletableFuture<Any?>).complete(value)
    }

    fun completeExceptionally(e: Exception) {
        (target as java.util.concurrent.CompletableFuture<Any?>).completeExceptionally(e)
    }
}
