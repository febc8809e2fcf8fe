/*
 * Dispatches on caseId to one of several callback bodies, each casting the captured primary and
 * secondary objects and the call argument p0 to the types that branch needs. The branches handle a
 * company picked from search results, a stock report search response that opens a PDF fragment,
 * banner binding, sharing a headline with a bitmap saved to the cache, storing a picked date
 * range, and a back press for a dialog. Every branch ends by returning Unit. A caseId paired with
 * the wrong captured objects fails at that branch's first cast. Any caseId not listed falls to the
 * dialog back-press branch.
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
import com.seldelix.library.notifications.TimerCountdownWorkerNew
import com.login.nativesso.databinding.SsoPasswordFragmentBinding
import com.login.nativesso.fragments.SSOPasswordFragment

import `in`.til.ui.subscription.view.activities.SubscriptionActivity

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * primary and secondary are fixed when the lambda is built, while p0 changes with each call;
 * caseId decides how all three are cast.
 */
class ActionLambda(val caseId: Int, val primary: Any?, val secondary: Any?) : Function1<Any?, Any?> {

    /**
     * Takes the case id last and ignores its second argument, so it builds the same object the
     * primary constructor would for the same values.
     */
    constructor(primary: Any?, unused: Any?, secondary: Any?, caseId: Int) : this(caseId, primary, secondary)

    /**
     * Cases 6, 7 and 8 cast p0 to a nullable type and skip a null value; cases 14, 16 and the
     * back-press cases cast to non-null types, so a null p0 throws there.
     */
    override fun invoke(p0: Any?): Any? {
        when (this.caseId) {
            6 -> {
                val searchViewModel = primary as SettingsViewModel
                val companySearchFragment = secondary as StockReportsFragment
                // Both elements must be Strings: second is the label used in tracking, and both
                // are passed on to loadStockReportPdf.
                val pair2 = p0 as Pair<*, *>?
                if (pair2 != null) {
                    val second1 = pair2.second
                    // Observers tied to the fragment's view lifecycle are removed from the
                    // repository before tracking and loading run.
                    searchViewModel.getRepository().removeObservers(companySearchFragment.viewLifecycleOwner)
                    val str = second1 as String
                    // Picking "ABC" produces the label "Auto Suggest - ABC".
                    AnalyticsTracker2.track(
                        "Stock Report Viewer",
                        "Select Company",
                        "Auto Suggest - " + str,
                        null,
                        AnalyticsTarget.GA_SELDELIX
                    )
                    companySearchFragment.loadStockReportPdf(pair2.first as String, str)
                }
            }

            7 -> {
                val searchFragment = primary as StockReportsFragment
                val name = secondary as String
                // name is captured with the lambda and is used only when the response has data but
                // no refinitive entry.
                val state0 = p0 as com.et.reader.viewmodel.BaseViewModel.ViewModelDto<*>?
                if (state0 != null) {
                    val status = state0.status
                    // Only status 667 carries data to read; 668 shows the error state, and any
                    // other status does nothing.
                    if (status != 667) {
                        if (status == 668) {
                            searchFragment.showErrorState()
                        }
                    } else {
                        val pdfSearch2 = state0.data as StockReportPDFSearch
                        val refinitiveResponse2 =
                            pdfSearch2.stockReportPDFResponse?.stockReportPDFData?.refinitiveStockReportResponse
                        // There are three outcomes: a full refinitive entry opens the PDF fragment
                        // with link, PDF link and company name from the response; data without
                        // that entry opens it with only the captured name; no data shows a message
                        // and the error state.
                        if (refinitiveResponse2 != null) {
                            // These non-null assertions repeat the safe-call path checked just
                            // above, so they cannot fail here.
                            val refinitiveStockReportResponse2 =
                                pdfSearch2.stockReportPDFResponse!!.stockReportPDFData!!.refinitiveStockReportResponse!!
                            val pdfLink2 = refinitiveStockReportResponse2.pdfLink
                            val stockReportPDFFragment2: Fragment = StockReportPDFFragment()
                            val arguments2 = Bundle()
                            arguments2.putString(
                                "KEY_WEB_VIEW_LINK",
                                com.et.reader.feed.RootFeedManager.getInstance().getStockReportsPDFWebViewUrl() + refinitiveStockReportResponse2.companyId
                            )
                            arguments2.putString("STOCK_REPORT_PDF_KEY", pdfLink2)
                            arguments2.putString(
                                "KEY_STOCK_REPORT_COMPANY",
                                refinitiveStockReportResponse2.companyname
                            )
                            stockReportPDFFragment2.setArguments(arguments2)
                            // The fragment is opened only when the context is a BaseActivity;
                            // otherwise the built fragment is dropped without notice.
                            if (searchFragment.context is BaseActivity) {
                                (searchFragment.context as BaseActivity).changeFragment(stockReportPDFFragment2)
                            }
                        } else {
                            if (pdfSearch2.stockReportPDFResponse?.stockReportPDFData != null) {
                                val stockReportPDFFragment2: Fragment = StockReportPDFFragment()
                                val args2 = Bundle()
                                args2.putString("KEY_STOCK_REPORT_COMPANY", name)
                                stockReportPDFFragment2.setArguments(args2)
                                if (searchFragment.context is BaseActivity) {
                                    (searchFragment.context as BaseActivity).changeFragment(stockReportPDFFragment2)
                                }
                            } else {
                                if (searchFragment.context is BaseActivity) {
                                    (searchFragment.context as BaseActivity).showMessage("Oops, something went wrong. Please try after sometime.")
                                }
                                // The error state is set even when the context is not a
                                // BaseActivity and no message was shown.
                                searchFragment.showErrorState()
                            }
                        }
                    }
                }
            }

            8 -> {
                val bannerBinder = primary as StoryImageBannerBinder
                val bannerHolder = secondary as com.et.reader.activities.databinding.ViewStoryImageBannerBinding
                // A null model leaves the banner as it was.
                val widgetModel = p0 as ImageBannerWidgetModel?
                if (widgetModel != null) {
                    bannerBinder.loadBanner(
                        bannerHolder,
                        widgetModel.bannerImage,
                        widgetModel.aspectRatio,
                        widgetModel.bannerUrl
                    )
                }
            }

            14 -> {
                val newsItem = primary as NewsItem
                val context = secondary as Context
                val bitmap = p0 as Bitmap
                val shareIntent = Intent("android.intent.action.SEND")
                shareIntent.setType("text/plain")
                shareIntent.putExtra("android.intent.extra.SUBJECT", newsItem.hl)
                // The file name in the cache directory is fixed, so each share overwrites the
                // image written by the previous one.
                val imageFile = File(context.cacheDir, "image.png")
                try {
                    val fileStream = FileOutputStream(imageFile)
                    val outputStream: OutputStream = BufferedOutputStream(fileStream)
                    // PNG is lossless, so the quality value 60 does not change the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 60, outputStream)
                    outputStream.close()
                    // The authority must match a FileProvider declared for the app; otherwise
                    // getUriForFile throws and the catch below handles it.
                    val uri: Uri = FileProvider.getUriForFile(context, "com.et.reader.activities.fileprovider", imageFile)
                    shareIntent.addFlags(1)
                    shareIntent.putExtra("android.intent.extra.STREAM", uri)
                    shareIntent.putExtra(
                        "android.intent.extra.TEXT",
                        "${newsItem.hl}\n\n${newsItem.wu}" +
                            "\n\n Download the News Reader App to stay updated with Business News - https://app.newsreader.example/download\n"
                    )
                    (context as BaseActivity).startActivity(Intent.createChooser(shareIntent, "Share Article"))
                } catch (e: Exception) {
                    // Failures from writing the file, resolving the URI, or casting the context to
                    // BaseActivity all end here; they are only logged, and no chooser opens.
                    e.printStackTrace()
                }
            }

            16 -> {
                val filterOption = primary as FilterOption
                val dateRangeText = secondary as TextView
                // Both ends of the selection must be non-null Longs, or the casts below throw.
                val selection = p0 as RangeSelection<*, *>
                val start = selection.first as Long
                val end = selection.second as Long
                // The range is written onto the option object itself before the label is refreshed
                // from the same start and end.
                filterOption.filterDateRange = FilterDateRange(start, end)
                dateRangeText.setText(FilterOptionViewHolder.formatDateRange(start, end))
            }

            17 -> {
                val plansDialog = primary as androidx.fragment.app.DialogFragment
                val hostActivity = secondary as HostActivity
                val backCallback = p0 as OnBackPressedCallback
                // Inside a SubscriptionActivity the back press only dismisses the dialog;
                // elsewhere the callback is disabled first, so the OnBackPressedDispatcher does
                // not route the activity's back press back into this callback.
                if (plansDialog.context is SubscriptionActivity) {
                    plansDialog.dismiss()
                } else {
                    backCallback.isEnabled = false
                    hostActivity.onBackPressed()
                }
            }

            18 -> {
                val offerDialog = primary as androidx.fragment.app.DialogFragment
                val hostActivity = secondary as HostActivity
                val backCallback = p0 as OnBackPressedCallback
                // Same handling as case 17, applied to the dialog captured for this case.
                if (offerDialog.context is SubscriptionActivity) {
                    offerDialog.dismiss()
                } else {
                    backCallback.isEnabled = false
                    hostActivity.onBackPressed()
                }
            }

            else -> {
                // Every caseId not matched above lands here, so a mistyped id still runs this
                // branch and fails only if the casts do not fit.
                val statusDialog = primary as androidx.fragment.app.DialogFragment
                val hostActivity = secondary as HostActivity
                val backCallback = p0 as OnBackPressedCallback
                if (statusDialog.context is SubscriptionActivity) {
                    statusDialog.dismiss()
                } else {
                    backCallback.isEnabled = false
                    hostActivity.onBackPressed()
                }
            }
        }
        return Unit
    }
}
