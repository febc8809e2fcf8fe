/*
 * One Function1 whose invoke chooses a callback by kind. The callbacks cover stock report company
 * selection and search results for two fragment types, banner binding, starting text-to-speech,
 * passing progress to a worker, sharing an article with an image, setting a filter date range, and
 * back-press handling. Each branch casts first, second and p1 to the types it needs, so the values
 * captured at construction must match the kind. The fields are immutable after construction, and
 * invoke always returns Unit.
 */
package unnamed
import androidx.lifecycle.LiveData
import androidx.activity.OnBackPressedCallback

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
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
import com.seldelix.library.notifications.TimerCountdownWorkerNew

import `in`.til.ui.subscription.view.activities.SubscriptionActivity

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

// Callback whose behaviour is selected by [kind]; [first] and [second] are its captured values.
class DispatchLambda3 : Function1<Any?, Any?> {
    /**
     * Kinds with no branch of their own, such as 0, 1 or 13, run the back-press handling in the
     * final else.
     */
    @JvmField
    val kind: Int
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?


    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Fills the same fields as the first constructor, but takes kind as the last argument.
     */
    constructor(first: Any?, extra: Any?, second: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * p1 is the value handed to the callback. A null p1 makes kinds 2 to 7 do nothing, while kinds
     * 8, 12, 14 and above need a non-null p1 of the expected type.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Company picked from auto-suggest: p1 is a Pair whose first value goes to loadPdf and
            // whose second is the company name.
            2 -> {
                val activity = first as SettingsViewModel
                val viewModel = second as StockReportFragment
                val p = p1 as Pair<*, *>?
                if (p != null) {
                    val second = p.second
                    // Removing this fragment's observers first means later emissions from the
                    // repository no longer reach this callback.
                    activity.getRepository()!!.removeObservers(viewModel.viewLifecycleOwner)
                    val name = second as String?
                    AnalyticsManager.getInstance()
                    // For example, name "Acme" gives the label "Auto Suggest - Acme"; a null name
                    // gives "Auto Suggest - null".
                    val label = "Auto Suggest - $name"
                    AnalyticsTracker2.track("Stock Report Viewer", "Select Company",
                        label, null, AnalyticsTarget.GA_SELDELIX)
                    viewModel.loadPdf(p.first as String?, name)
                }
            }
            // Search result for StockReportFragment: code 667 reads data as StockReportPDFSearch,
            // 668 calls onReportFailed, and any other code does nothing.
            3 -> {
                val viewModel = first as StockReportFragment
                val query = second as String?
                val result = p1 as FeedResult?
                if (result != null) {
                    val code = result.code
                    if (code != 667) {
                        if (code == 668) {
                            viewModel.onReportFailed()
                        }
                    } else {
                        val pdfResponse = result.data as StockReportPDFSearch
                        val stockReportPDFResponse = pdfResponse.stockReportPDFResponse
                        val refinitiveStockReportResponse =
                            stockReportPDFResponse?.stockReportPDFData?.refinitiveStockReportResponse

                        // Three outcomes. A refinitive response opens the PDF fragment with a full
                        // bundle. Data without that response opens the fragment with only the
                        // query as the company name. Anything else shows a snackbar and reports
                        // failure.
                        if (refinitiveStockReportResponse != null) {
                            val refinitiveData = pdfResponse.stockReportPDFResponse!!.stockReportPDFData!!.refinitiveStockReportResponse!!
                            val pdfLink = refinitiveData.pdfLink
                            val pdfFragment: Fragment = StockReportPDFFragment()
                            val bundle = Bundle()
                            // The web view link is the base URL from RootFeedManager with
                            // companyId appended directly, with no separator added.
                            bundle.putString("KEY_WEB_VIEW_LINK",
                                com.et.reader.feed.RootFeedManager.getInstance().getStockReportsPDFWebViewUrl() + refinitiveData.companyId)
                            bundle.putString("STOCK_REPORT_PDF_KEY", pdfLink)
                            bundle.putString("KEY_STOCK_REPORT_COMPANY", refinitiveData.companyname)
                            pdfFragment.arguments = bundle
                            // The fragment is only changed when the context is a BaseActivity;
                            // otherwise the bundle is built but nothing is shown.
                            if (viewModel.context is BaseActivity) {
                                val activity = viewModel.context
                                (activity as BaseActivity).changeFragment(pdfFragment)
                            }
                        } else if (pdfResponse.stockReportPDFResponse?.stockReportPDFData != null) {
                            // With no refinitive data the fragment gets no PDF or web link, only
                            // the search query as the company name.
                            val pdfFragment: Fragment = StockReportPDFFragment()
                            val bundle = Bundle()
                            bundle.putString("KEY_STOCK_REPORT_COMPANY", query)
                            pdfFragment.arguments = bundle
                            if (viewModel.context is BaseActivity) {
                                val activity = viewModel.context
                                (activity as BaseActivity).changeFragment(pdfFragment)
                            }
                        } else {
                            // onReportFailed runs even when the context is not a BaseActivity and
                            // no snackbar could be shown.
                            if (viewModel.context is BaseActivity) {
                                val activity = viewModel.context
                                (activity as BaseActivity).showSnackBar("Oops, something went wrong. Please try after sometime.")
                            }
                            viewModel.onReportFailed()
                        }
                    }
                }
            }
            // Same flow as kind 2, but for StockReportSheetFragment, with observers removed from
            // selectedCompany() and loadReport called.
            4 -> {
                val activity = first as UserProfile
                val viewModel = second as StockReportSheetFragment
                val p = p1 as Pair<*, *>?
                if (p != null) {
                    val second = p.second
                    activity.selectedCompany().removeObservers(viewModel.viewLifecycleOwner)
                    val name = second as String?
                    AnalyticsManager.getInstance()
                    val label = "Auto Suggest - $name"
                    AnalyticsTracker2.track("Stock Report Viewer", "Select Company",
                        label, null, AnalyticsTarget.GA_SELDELIX)
                    viewModel.loadReport(p.first as String?, name)
                }
            }
            // Same handling of codes 667 and 668 and of the three outcomes as kind 3, but the
            // caller is a StockReportSheetFragment.
            5 -> {
                val viewModel = first as StockReportSheetFragment
                val query = second as String?
                val result = p1 as FeedResult?
                if (result != null) {
                    val code = result.code
                    if (code != 667) {
                        if (code == 668) {
                            viewModel.onReportFailed()
                        }
                    } else {
                        val pdfResponse = result.data as StockReportPDFSearch
                        val stockReportPDFResponse = pdfResponse.stockReportPDFResponse
                        val refinitiveStockReportResponse =
                            stockReportPDFResponse?.stockReportPDFData?.refinitiveStockReportResponse

                        if (refinitiveStockReportResponse != null) {
                            val refinitiveData = pdfResponse.stockReportPDFResponse!!.stockReportPDFData!!.refinitiveStockReportResponse!!
                            val pdfLink = refinitiveData.pdfLink
                            val pdfFragment: Fragment = StockReportPDFFragment()
                            val bundle = Bundle()
                            bundle.putString("KEY_WEB_VIEW_LINK",
                                com.et.reader.feed.RootFeedManager.getInstance().getStockReportsPDFWebViewUrl() + refinitiveData.companyId)
                            bundle.putString("STOCK_REPORT_PDF_KEY", pdfLink)
                            bundle.putString("KEY_STOCK_REPORT_COMPANY", refinitiveData.companyname)
                            pdfFragment.arguments = bundle
                            if (viewModel.context is BaseActivity) {
                                val activity = viewModel.context
                                (activity as BaseActivity).changeFragment(pdfFragment)
                            }
                        } else if (pdfResponse.stockReportPDFResponse?.stockReportPDFData != null) {
                            val pdfFragment: Fragment = StockReportPDFFragment()
                            val bundle = Bundle()
                            bundle.putString("KEY_STOCK_REPORT_COMPANY", query)
                            pdfFragment.arguments = bundle
                            if (viewModel.context is BaseActivity) {
                                val activity = viewModel.context
                                (activity as BaseActivity).changeFragment(pdfFragment)
                            }
                        } else {
                            if (viewModel.context is BaseActivity) {
                                val activity = viewModel.context
                                (activity as BaseActivity).showSnackBar("Oops, something went wrong. Please try after sometime.")
                            }
                            viewModel.onReportFailed()
                        }
                    }
                }
            }
            // Passes the banner's image, aspect ratio and URL to the item view for the captured
            // holder; a null banner binds nothing.
            6 -> {
                val viewModel = first as ImageBannerItemView
                val holder = second as BannerViewHolder
                val banner = p1 as ImageBannerWidgetModel?
                if (banner != null) {
                    viewModel.bindBanner(holder, banner.getBannerImage(), banner.getAspectRatio(), banner.getBannerUrl())
                }
            }
            // Only an exact true starts playback; false and null are ignored.
            7 -> {
                val activity = first as TtsHostActivity
                val item = second as TTSPlayable
                if (p1 as Boolean? == true) {
                    // Binds to the TTS connection only when not yet bound, so repeated calls do
                    // not bind twice.
                    if (!TtsConnection.isBound) {
                        TtsConnection.bind(activity)
                    }
                    // The item and a speech rate of 1.0 travel in the intent, and the service is
                    // started in the foreground.
                    val intent = Intent(activity, TTSService::class.java)
                    intent.setAction("com.et.tts.action.SPEAK")
                    intent.putExtra("extra_item", item)
                    intent.putExtra("extra_speech_rate", 1.0f)
                    activity.startForegroundService(intent)
                    TtsUiHelper.onPlaybackRequested(activity)
                }
            }
            // progress is passed to h. The cast requires p1 to be a non-null Throwable, although
            // its value is not used.
            8 -> {
                val worker = first as TimerCountdownWorkerNew
                val progress = second as Int?
                p1 as Throwable
                worker.h(progress)
            }
            // Shares an article: the headline is the subject, and p1 is a bitmap written to a
            // cache file and attached as a stream.
            12 -> {
                val article = first as NewsItem
                val context = second as Context
                val bitmap = p1 as Bitmap
                val shareIntent = Intent("android.intent.action.SEND")
                shareIntent.setType("text/plain")
                shareIntent.putExtra("android.intent.extra.SUBJECT", article.getHl())
                val cacheDir = context.getCacheDir()
                // Always the same file name, so each share overwrites the image from the one
                // before.
                val imageFile = File(cacheDir, "image.png")
                // Any failure while writing the file or getting the URI ends up in the catch, and
                // no chooser is shown.
                try {
                    val fos = FileOutputStream(imageFile)
                    val bos: OutputStream = BufferedOutputStream(fos)
                    bitmap.compress(Bitmap.CompressFormat.PNG, 60, bos)
                    bos.close()
                    // FileProvider turns the cache file into a content URI that other apps can
                    // open.
                    val uri: Uri = FileProvider.getUriForFile(context, "com.et.reader.activities.fileprovider", imageFile)
                    shareIntent.addFlags(1)
                    shareIntent.putExtra("android.intent.extra.STREAM", uri)
                    // The text joins the headline, getWu() and a promo line, separated by blank
                    // lines.
                    shareIntent.putExtra("android.intent.extra.TEXT", "${article.getHl()}\n\n${article.getWu()}\n\n Download Market Daily App to stay updated with Business News - https://share.example/app\n")
                    (context as BaseActivity).startActivity(Intent.createChooser(shareIntent, "Share Article"))
                } catch (e: Exception) {
                    // The exception is only printed, and the caller gets Unit as usual.
                    e.printStackTrace()
                }
            }
            // p1 is an androidx Pair of two Longs. They become the option's FilterDateRange and
            // are formatted into the TextView.
            14 -> {
                val commodityOption = first as FilterOption
                val dateText = second as TextView
                val pair = p1 as androidx.core.util.Pair<*, *>
                val timestamp = pair.first as Long
                val endTimestamp = pair.second as Long
                commodityOption.filterDateRange = FilterDateRange(timestamp, endTimestamp)
                dateText.setText(FilterOptionViewHolder.formatDateRange(timestamp, endTimestamp))
            }
            // Back press: inside a SubscriptionActivity the dialog is just dismissed, otherwise
            // the press is passed to the host.
            15 -> {
                val fragment = first as androidx.fragment.app.DialogFragment
                val callback: HostActivity = second as HostActivity
                val backCallback = p1 as OnBackPressedCallback
                if (fragment.context is SubscriptionActivity) {
                    fragment.dismiss()
                } else {
                    // The callback is disabled before the host handles the press, so it stops
                    // intercepting back presses from then on.
                    backCallback.isEnabled = false
                    callback.onBackPressed()
                }
            }
            // Same behaviour as kind 15.
            16 -> {
                val fragment = first as androidx.fragment.app.DialogFragment
                val callback: HostActivity = second as HostActivity
                val backCallback = p1 as OnBackPressedCallback
                if (fragment.context is SubscriptionActivity) {
                    fragment.dismiss()
                } else {
                    backCallback.isEnabled = false
                    callback.onBackPressed()
                }
            }
            else -> {
                // Same back-press handling as kinds 15 and 16, used for every kind not matched
                // above.
                val fragment = first as androidx.fragment.app.DialogFragment
                val callback: HostActivity = second as HostActivity
                val backCallback = p1 as OnBackPressedCallback
                if (fragment.context is SubscriptionActivity) {
                    fragment.dismiss()
                } else {
                    backCallback.isEnabled = false
                    callback.onBackPressed()
                }
            }
        }
        // Every branch, including ones that do nothing, returns Unit.
        return Unit
    }
}
