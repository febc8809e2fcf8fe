/*
 * TaskRunnable2LibraryKinds: the kinds 5, 6, 9, 11, 13, 14, 17, 18, 22, 23, 25, 27, 28 of TaskRunnable2, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from TaskRunnable2; not built (build/library-kinds.txt, README).
 */
package unnamed

import `in`.slike.player.v3core.IMediaStatus

import `in`.slike.player.v3core.utils.SAException

import com.google.android.gms.auth.api.phone.SmsRetriever

import android.app.ProgressDialog
import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import com.et.reader.activities.R
import com.et.reader.fragments.whatsappEnroll.TimeSlotFragment
import com.et.reader.myet.model.response.CorporateAnnouncementData
import com.et.reader.sharkPortfolio.views.SPInvestorHoldingsFragment
import com.et.reader.sharkPortfolio.views.SPKeyChangesFragment
import com.et.reader.sharkPortfolio.views.SPMostHeldFragment
import com.et.reader.sharkPortfolio.views.SPOvEntryExitFragment
import com.et.reader.sharkPortfolio.views.SPRecentDealsFragment
import com.et.reader.sharkPortfolio.views.SharkPortfolioFragment
import com.et.reader.videoShowRevamp.view.VideoDetailActivity
import com.et.reader.views.SubscribeBottomBanner
import com.et.reader.watchlist.views.WatchlistCorpAnnouncementFragment
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.login.nativesso.fragments.SSOOtpFragment
import com.microsoft.clarity.g.T
import com.cyratra.android.TBLClassicUnit
import `in`.dortarix.hypersmshandler.SmsRetriever
import java.util.HashMap

/**
 * Runs one of several unrelated UI and player actions, picked by taskId. Each branch casts target
 * to the type it needs, so a target of another type throws ClassCastException. Any id without a
 * branch of its own falls to the else branch and is handled as the watchlist announcement
 * fragment.
 */
class TaskRunnable2LibraryKinds(
    val target: Any?,
    val taskId: Int
) : Runnable {

    override fun run() {
        when (taskId) {
            27 -> {
                val player = target as PlayerInstance
                // The cast to ManagedPlayerInstance sits inside the try. A target that is only a
                // PlayerInstance is therefore skipped silently, just like any exception thrown by
                // refresh.
                try {
                    (player as ManagedPlayerInstance).refresh()
                } catch (_: Exception) {
                }
            }
            25 -> (target as StateBinder).let { binder ->
                binder.targets.run {
                    // Both targets receive the same binder.state, and first is updated before
                    // second.
                    first.applyState(binder.state)
                    second.applyState(binder.state)
                }
            }

            17 -> T.a(target as T)
            14 -> (target as StockReportPlusFragment).blockerView?.isShown = true
            11 -> (target as LoadingOverlayController).let {
                val loadingView: View? = it.loadingView
                // The loading view is hidden only when it exists and is currently VISIBLE. An
                // INVISIBLE or already GONE view is left as it is.
                if (loadingView != null && loadingView.visibility == View.VISIBLE) loadingView.visibility = View.GONE
            }

            6 -> (target as PlayerCommandResult).dispatch()
            9 -> (target as SheetSettleHelper).let {
                // The animating flag is cleared before the drag helper is checked. While the
                // helper is still settling, the sheet keeps moving toward targetState. Otherwise
                // targetState is passed to the behavior, but only while it still reports
                // STATE_SETTLING.
                it.animating = false
                val sideSheetBehavior = it.behavior as SideSheetBehavior<*>
                val viewDragHelper = sideSheetBehavior.i
                if (viewDragHelper != null && viewDragHelper.isSettling) it.continueSettling(it.targetState) else if (sideSheetBehavior.state == SideSheetBehavior.STATE_SETTLING
                ) sideSheetBehavior.C(it.targetState)
            }

            28 -> {
                val scanner = target as ActivityViewScanner
                // Once ActivityViewScanner is in the crashed set, the whole scan is skipped.
                // Ordinary Exceptions are dropped silently, while any other Throwable is passed to
                // reportCrash.
                if (!CrashGuard.crashedObjects.contains(ActivityViewScanner::class.java)) {
                    try {
                        val activityReference = scanner.activityReference
                        // The root view and the activity both come from the weak reference, so
                        // either may be null after the activity is gone. In that case nothing is
                        // logged.
                        val rootView = LazyFactory.getRootView2(activityReference.get())
                        val activity = activityReference.get()
                        if (rootView != null && activity != null) {
                            for (element in rootView.collect()) {
                                if (isIgnored(element)) continue
                                val describe = element.describe()
                                // Only elements whose description has 1 to 300 characters are
                                // logged. An empty description or one of 301 characters is
                                // skipped.
                                if ((describe.length > 0) && (describe.length <= 300)) {
                                    LanguageDetector.logBinding(
                                        element,
                                        rootView,
                                        activity.localClassName
                                    )
                                }
                            }
                        }
                    } catch (_: Exception) {
                    } catch (throwable: Throwable) {
                        CrashGuard.reportCrash(ActivityViewScanner::class.java, throwable)
                    }
                }
            }

            23 -> (target as TextInputServiceAdapter).let { adapter ->
                val controller = adapter.imeHelper
                adapter.pendingRequest = null
                val queue = adapter.requestQueue
                val view = adapter.view
                // The queued requests are dropped without being applied when this view is not
                // focused and another focused view in the window is a text editor.
                if (!view.isFocused && (view.rootView.findFocus()?.onCheckIsTextEditor() == true)) {
                    queue.clear()
                    return@let
                }

                // The queue is folded in order into two tri-state flags, where null means no
                // request touched them. For example, [StartInput, HideKeyboard] ends with restart
                // true and show false, so input restarts and the keyboard hides. [StopInput,
                // ShowKeyboard] ends with restart false and show false, because a show after a
                // stop is ignored.
                var needsRestart: Boolean? = null
                var showKeyboard: Boolean? = null
                queue.forEach { request ->
                    when (request) {
                        ImeRequest.StartInput -> {
                            needsRestart = true
                            showKeyboard = true
                        }

                        ImeRequest.StopInput -> {
                            needsRestart = false
                            showKeyboard = false
                        }

                        ImeRequest.ShowKeyboard,
                        ImeRequest.HideKeyboard -> if (needsRestart != false) {
                            showKeyboard = request == ImeRequest.ShowKeyboard
                        }
                    }
                }

                queue.clear()

                // For StartInput, the restart happens before the keyboard is shown or hidden. For
                // StopInput, the restart at the end happens after the keyboard is hidden.
                if (needsRestart == true) controller.inputMethodManager.value.restartInput(controller.hostView)
                if (showKeyboard != null) {
                    if (showKeyboard == true) controller.keyboardController.impl.show()
                    else controller.keyboardController.impl.hide()
                }
                if (needsRestart == false) controller.inputMethodManager.value.restartInput(controller.hostView)
            }

            22 -> (target as TextInputLayout).editText?.requestLayout()
            13 -> SmsRetriever.a(target as SmsRetriever)
            18 -> TBLClassicUnit.a(target as TBLClassicUnit)
            5 -> SSOOtpFragment.h0(target as SSOOtpFragment)
            else ->
                if ((target as WatchlistCorpAnnouncementFragment).isLoading) {
                    target.isLoading = false
                    // Add loader
                    target.binding.adapter?.run {
                        isLoading = true
                        dataList.add(CorporateAnnouncementData.Announcement(viewType = "loadMore"))
                        notifyItemInserted(dataList.size - 1)
                    }
                    target.viewModel.fetchAnnouncements()
                }
        }
    }
}
