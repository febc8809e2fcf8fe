/*
 * ActionLambdaLibraryKinds: the kinds 2, 3, 12, 13, 15 of ActionLambda, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Also kinds 0, 1, 4, 5, 9, 10, which no code of the project creates; their live copies run in their
 * owners (SSOPasswordFragment, the search rows, StockReportFragment, TTSPlayerManager, the timer worker).
 * Moved here unchanged from ActionLambda; not built (build/library-kinds.txt, README).
 */
package unnamed
import androidx.lifecycle.LiveData
import androidx.activity.OnBackPressedCallback

import androidx.core.util.Pair as RangeSelection

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import com.et.markets.traderecos.adapters.FilterOptionViewHolder
import com.et.markets.traderecos.models.FilterDateRange
import com.et.markets.traderecos.models.FilterOption
import com.et.reader.activities.BaseActivity
import com.et.reader.fragments.StockReportFragment
import com.et.reader.fragments.StockReportPDFFragment
import com.et.reader.models.ImageBannerWidgetModel
import com.et.reader.models.NewsItem
import com.et.reader.models.StockReportPDFSearch
import com.et.reader.tts.TTSPlayable
import com.et.reader.tts.TTSService
import com.et.search.model.pojo.BasicItem
import com.google.android.gms.identitycredentials.SignalCredentialStateResponse
import com.seldelix.library.notifications.TimerCountdownWorkerNew
import com.login.nativesso.databinding.SsoPasswordFragmentBinding
import com.login.nativesso.fragments.SSOPasswordFragment

import `in`.til.ui.subscription.view.activities.SubscriptionActivity

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.concurrent.Executor

/**
 * A Function1 whose invoke dispatches on caseId, casting primary, secondary and the argument as
 * each branch needs. Every branch returns Unit except case 0, which returns whatever
 * SSOPasswordFragment.onViewClick returns. Unknown caseIds fall into the back-press branch at the
 * end.
 */
class ActionLambdaLibraryKinds(val caseId: Int, val primary: Any?, val secondary: Any?) : Function1<Any?, Any?> {

    /**
     * Builds case 11 from a source reference and a mediator; the owner is not kept.
     */
    constructor(owner: SourceOwner, sourceRef: SourceRef, mediator: MediatorValue) : this(11, sourceRef, mediator)

    /**
     * The argument order differs from the primary constructor: caseId comes last and the second
     * value is dropped.
     */
    constructor(primary: Any?, unused: Any?, secondary: Any?, caseId: Int) : this(caseId, primary, secondary)

    override fun invoke(p0: Any?): Any? {
        when (this.caseId) {
            0 -> {
                val passwordFragment = primary as SSOPasswordFragment
                val binding = secondary as SsoPasswordFragmentBinding
                return SSOPasswordFragment.onViewClick(passwordFragment, binding, p0 as View)
            }

            1 -> {
                val searchRow = primary as SearchResultRow
                val searchBasicItem = secondary as BasicItem
                // The row's content renders the basic item in the given scope; case 15 does the
                // same for list rows.
                searchRow.content.render(p0 as RenderScope, searchBasicItem)
            }

            4 -> {
                val searchViewModel = primary as CompanySearchViewModel
                val reportFragment = secondary as StockReportFragment
                // A null pair is ignored. Otherwise the pair's first value goes to
                // onCompanySelected as a String, and its second value is the company name.
                val pair = p0 as Pair<*, *>?
                if (pair != null) {
                    val second = pair.second
                    // The fragment stops observing the selected company before it acts, so later
                    // emissions of that LiveData no longer reach it.
                    searchViewModel.selectedCompany().removeObservers(reportFragment.viewLifecycleOwner)
                    val companyName = second as String
                    // The event label is "Auto Suggest - " followed by the name; for example, a
                    // company named ABC gives "Auto Suggest - ABC".
                    AnalyticsTracker.getInstance()
                    AnalyticsTracker.trackEvent(
                        "Stock Report Viewer",
                        "Select Company",
                        CommonUtils.concat("Auto Suggest - ", companyName),
                        null,
                        AnalyticsTarget.GA_SELDELIX
                    )
                    reportFragment.onCompanySelected(pair.first as String, companyName)
                }
            }

            5 -> {
                val reportFragment = primary as StockReportFragment
                val companyName = secondary as String
                val state = p0 as FeedResult?
                if (state != null) {
                    val status = state.status
                    // Only status 667 reads the business object. Status 668 reports an error to
                    // the fragment. Any other status, or a null state, does nothing.
                    if (status != 667) {
                        if (status == 668) {
                            reportFragment.onReportError()
                        }
                    } else {
                        val pdfSearch = state.businessObject as StockReportPDFSearch
                        val refinitiveResponse =
                            pdfSearch.stockReportPDFResponse?.stockReportPDFData?.refinitiveStockReportResponse
                        // There are three outcomes. With a refinitive response, the PDF fragment
                        // gets the stock report url plus companyId as its web link, the pdf link,
                        // and the response's company name. With data but no refinitive response,
                        // it gets only the company name passed in as secondary. With no data at
                        // all, a message shows and the error callback runs.
                        if (refinitiveResponse != null) {
                            val refinitiveStockReportResponse =
                                pdfSearch.stockReportPDFResponse!!.stockReportPDFData!!.refinitiveStockReportResponse!!
                            val pdfLink = refinitiveStockReportResponse.pdfLink
                            val stockReportPDFFragment: Fragment = StockReportPDFFragment()
                            val arguments = Bundle()
                            arguments.putString(
                                "KEY_WEB_VIEW_LINK",
                                UrlConfig.instance.getStockReportUrl() + refinitiveStockReportResponse.companyId
                            )
                            arguments.putString("STOCK_REPORT_PDF_KEY", pdfLink)
                            arguments.putString(
                                "KEY_STOCK_REPORT_COMPANY",
                                refinitiveStockReportResponse.companyname
                            )
                            stockReportPDFFragment.setArguments(arguments)
                            // The fragment swap needs a BaseActivity host; with any other context
                            // the result is dropped without notice.
                            if (reportFragment.context is BaseActivity) {
                                (reportFragment.context as BaseActivity).changeFragment(stockReportPDFFragment)
                            }
                        } else {
                            if (pdfSearch.stockReportPDFResponse?.stockReportPDFData != null) {
                                val stockReportPDFFragment: Fragment = StockReportPDFFragment()
                                val args = Bundle()
                                args.putString("KEY_STOCK_REPORT_COMPANY", companyName)
                                stockReportPDFFragment.setArguments(args)
                                if (reportFragment.context is BaseActivity) {
                                    (reportFragment.context as BaseActivity).changeFragment(stockReportPDFFragment)
                                }
                            } else {
                                if (reportFragment.context is BaseActivity) {
                                    (reportFragment.context as BaseActivity).showMessage("Oops, something went wrong. Please try after sometime.")
                                }
                                // onReportError runs even when the host is not a BaseActivity and
                                // no message could be shown.
                                reportFragment.onReportError()
                            }
                        }
                    }
                }
            }

            9 -> {
                val activity = primary as TtsHostActivity
                val playable = secondary as TTSPlayable
                // Only a true argument starts speech; false or null does nothing.
                if ((p0 as Boolean?) == true) {
                    // The TTS engine is set up on first use and reused afterwards.
                    if (!TtsInitializer.isInitialized) {
                        TtsInitializer.initialize(activity)
                    }
                    // The service receives the SPEAK action, the playable and a speech rate of
                    // 1.0. Because it is started with startForegroundService, the service must
                    // call startForeground shortly after starting.
                    val speakIntent = Intent(activity, TTSService::class.java)
                    speakIntent.setAction("com.et.tts.action.SPEAK")
                    speakIntent.putExtra("extra_item", playable)
                    speakIntent.putExtra("extra_speech_rate", 1.0f)
                    activity.startForegroundService(speakIntent)
                    SsoUtils.onSpeechStarted(activity)
                }
            }

            10 -> {
                val timerCountdownWorkerNew = primary as TimerCountdownWorkerNew
                // The timer id may be null, and it is passed to the worker's failure handling as
                // it is.
                val timerId = secondary as Int?
                timerCountdownWorkerNew.handleFailure(timerId)
            }


            11 -> {
                val sourceRef = primary as SourceRef
                val mediator = secondary as MediatorValue
                val newSource = (p0 as SourceUpdate).source
                val current = sourceRef.current
                // The comparison is by reference. Emitting the same source again changes nothing,
                // while a different source swaps the subscription.
                if (current !== newSource) {
                    // Stop observing the previous source before switching to the new one.
                    if (current != null) {
                        // A previous source with no entry in the map is simply replaced, since
                        // there is no observer to detach.
                        val entry = (mediator.sources as SourceMap).remove(current as LiveData<*>) as SourceEntry?
                        if (entry != null) {
                            entry.source.removeObserver(entry)
                        }
                    }
                    // The reference is updated even when the new source is null, which leaves the
                    // mediator with no source.
                    sourceRef.current = newSource
                    if (newSource != null) {
                        // Values from the new source reach the mediator through SsoUtils2 of kind
                        // 25, wrapped in ObserverAdapter of kind 2.
                        val onChanged = SsoUtils2(mediator, 25)
                        mediator.addSource(newSource, ObserverAdapter(2, onChanged))
                    }
                }
            }
            2 -> {
                val mainExecutor = primary as Executor
                val credentialCallback = secondary as SignalCredentialCallback
                // A null response runs CallbackRunnable of kind 12 on the main executor. Any
                // non-null response runs ResultRunnable of kind 20 with a newly built
                // SignalCredentialResult, so the response's contents are never read.
                if ((p0 as SignalCredentialStateResponse?) == null) {
                    mainExecutor.execute(CallbackRunnable(credentialCallback, 12))
                } else {
                    val result = SignalCredentialResult()
                    mainExecutor.execute(ResultRunnable(20, credentialCallback, result))
                }
            }

            3 -> {
                val view = primary as View
                val visibilityState = secondary as VisibilityState
                val width = view.width.toFloat()
                val height = view.height.toFloat()
                val rect = BoundsUtils.boundsOf(p0 as NodeCoordinates)
                // The node counts as visible while its bounds overlap the view's area.
                val horizontallyVisible = rect.left < width && rect.right > 0.0f
                // Example: in a view 100 wide and 200 high, bounds with left 90, right 150, top
                // 190 and bottom 260 overlap it (90 < 100, 150 > 0, 190 < 200, 260 > 0), so
                // visible is true. A left of exactly 100 gives false, because the comparisons are
                // strict.
                val visible = rect.top < height && horizontallyVisible && rect.bottom > 0.0f
                // The state is written only when visibility actually changes, so its observers are
                // not updated on every layout pass.
                if (visibilityState.value as Boolean != visible) {
                    visibilityState.value = visible
                }
            }

            12 -> {
                val target = primary as MediatorValue
                val mapper = secondary as Function1<Any?, Any?>
                // Each incoming value is mapped through mapper, and the result is set on the
                // mediator.
                target.setValue(mapper.invoke(p0))
            }

            13 -> {
                val store = primary as SyncedStore
                val key = secondary as EntryKey
                val value = p0 as EntryValue
                // The entry map changes only under the store's lock. A present value is stored
                // under key, and an absent one removes key, so code holding the same lock never
                // sees a half-applied update.
                synchronized(store.lock as StoreLock) {
                    val present = value.isPresent()
                    val entries = store.entries as EntryMap
                    if (present) {
                        entries.put(key, value)
                    } else {
                        entries.remove(key)
                    }
                }
            }

            15 -> {
                val listRow = primary as ListRow
                val rowItem = secondary as ListRowItem
                listRow.content.render(p0 as RenderScope, rowItem)
            }

            else -> {
                val statusDialog = primary as androidx.fragment.app.DialogFragment
                val hostActivity = secondary as HostActivity
                val backCallback = p0 as OnBackPressedCallback
                // Inside SubscriptionActivity the dialog simply closes. Elsewhere, the back
                // callback is disabled first, so the forwarded onBackPressed does not invoke this
                // callback again.
                if (statusDialog.context is SubscriptionActivity) {
                    statusDialog.dismiss()
                } else {
                    backCallback.isEnabled = false
                    hostActivity.onBackPressed()
                }
            }
        }
        // Every branch except case 0 ends here and returns Unit.
        return Unit
    }
}
