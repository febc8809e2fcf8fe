package unnamed
import androidx.lifecycle.LiveData as ObservableData
import androidx.activity.OnBackPressedCallback as BackCallback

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

class ActionLambda(val caseId: Int, val primary: Any?, val secondary: Any?) : Function1<Any?, Any?> {

    /**
     * The second argument is discarded, and the case id moves from last to first position.
     */
    constructor(primary: Any?, unused: Any?, secondary: Any?, caseId: Int) : this(caseId, primary, secondary)

    /**
     * caseId picks the branch; primary and secondary are the values the case captured, and p0 is
     * the call's argument. Every branch returns Unit except case 0, and any caseId outside 0 to 18
     * runs the status-dialog branch.
     */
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
                searchRow.content.render(p0 as RenderScope, searchBasicItem)
            }

            4 -> {
                val searchViewModel = primary as CompanySearchViewModel
                val reportFragment = secondary as StockReportFragment
                val pair = p0 as Pair<*, *>?
                if (pair != null) {
                    val second = pair.second
                    // Observers this fragment's lifecycle registered on selectedCompany are
                    // removed before acting, so later selections no longer reach them. A null pair
                    // is ignored.
                    searchViewModel.selectedCompany().removeObservers(reportFragment.viewLifecycleOwner)
                    val companyName = second as String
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
                    // Only status 667 opens a report and only 668 reports an error. Any other
                    // status, or a null result, does nothing.
                    if (status != 667) {
                        if (status == 668) {
                            reportFragment.onReportError()
                        }
                    } else {
                        val pdfSearch = state.businessObject as StockReportPDFSearch
                        val refinitiveResponse =
                            pdfSearch.stockReportPDFResponse?.stockReportPDFData?.refinitiveStockReportResponse
                        if (refinitiveResponse != null) {
                            val refinitiveStockReportResponse =
                                pdfSearch.stockReportPDFResponse!!.stockReportPDFData!!.refinitiveStockReportResponse!!
                            val pdfLink = refinitiveStockReportResponse.pdfLink
                            val stockReportPDFFragment: Fragment = StockReportPDFFragment()
                            val arguments = Bundle()
                            // Example: a stock report URL of "u/" and company id "42" give the
                            // link "u/42".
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
                            // Navigation happens only when the fragment's context is a
                            // BaseActivity; otherwise the result is dropped silently.
                            if (reportFragment.context is BaseActivity) {
                                (reportFragment.context as BaseActivity).changeFragment(stockReportPDFFragment)
                            }
                        } else {
                            // If data is present without the inner response, the PDF screen gets
                            // only the company name captured with this case.
                            if (pdfSearch.stockReportPDFResponse?.stockReportPDFData != null) {
                                val stockReportPDFFragment: Fragment = StockReportPDFFragment()
                                val args = Bundle()
                                args.putString("KEY_STOCK_REPORT_COMPANY", companyName)
                                stockReportPDFFragment.setArguments(args)
                                if (reportFragment.context is BaseActivity) {
                                    (reportFragment.context as BaseActivity).changeFragment(stockReportPDFFragment)
                                }
                            } else {
                                // With no data at all, the error callback runs even when no
                                // message can be shown.
                                if (reportFragment.context is BaseActivity) {
                                    (reportFragment.context as BaseActivity).showMessage("Oops, something went wrong. Please try after sometime.")
                                }
                                reportFragment.onReportError()
                            }
                        }
                    }
                }
            }

            6 -> {
                val searchViewModel = primary as CompanySearchViewModel
                val companySearchFragment = secondary as CompanySearchFragment
                val pair2 = p0 as Pair<*, *>?
                if (pair2 != null) {
                    val second1 = pair2.second
                    // Same flow as case 4, but for the company search fragment.
                    searchViewModel.selectedCompany().removeObservers(companySearchFragment.viewLifecycleOwner)
                    val str = second1 as String
                    AnalyticsTracker.getInstance()
                    AnalyticsTracker.trackEvent(
                        "Stock Report Viewer",
                        "Select Company",
                        CommonUtils.concat("Auto Suggest - ", str),
                        null,
                        AnalyticsTarget.GA_SELDELIX
                    )
                    companySearchFragment.onCompanySelected(pair2.first as String, str)
                }
            }

            7 -> {
                val searchFragment = primary as CompanySearchFragment
                val name = secondary as String
                val state0 = p0 as FeedResult?
                if (state0 != null) {
                    // Same three outcomes as case 5: full response, data without the inner
                    // response, or no data.
                    val status = state0.status
                    if (status != 667) {
                        if (status == 668) {
                            searchFragment.onReportError()
                        }
                    } else {
                        val pdfSearch2 = state0.businessObject as StockReportPDFSearch
                        val refinitiveResponse2 =
                            pdfSearch2.stockReportPDFResponse?.stockReportPDFData?.refinitiveStockReportResponse
                        if (refinitiveResponse2 != null) {
                            val refinitiveStockReportResponse2 =
                                pdfSearch2.stockReportPDFResponse!!.stockReportPDFData!!.refinitiveStockReportResponse!!
                            val pdfLink2 = refinitiveStockReportResponse2.pdfLink
                            val stockReportPDFFragment2: Fragment = StockReportPDFFragment()
                            val arguments2 = Bundle()
                            arguments2.putString(
                                "KEY_WEB_VIEW_LINK",
                                UrlConfig.instance.getStockReportUrl() + refinitiveStockReportResponse2.companyId
                            )
                            arguments2.putString("STOCK_REPORT_PDF_KEY", pdfLink2)
                            arguments2.putString(
                                "KEY_STOCK_REPORT_COMPANY",
                                refinitiveStockReportResponse2.companyname
                            )
                            stockReportPDFFragment2.setArguments(arguments2)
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
                                searchFragment.onReportError()
                            }
                        }
                    }
                }
            }

            8 -> {
                val bannerBinder = primary as BannerWidgetBinder
                val bannerHolder = secondary as BannerViewHolder
                val widgetModel = p0 as ImageBannerWidgetModel?
                if (widgetModel != null) {
                    bannerBinder.bindBanner(
                        bannerHolder,
                        widgetModel.bannerImage,
                        widgetModel.aspectRatio,
                        widgetModel.bannerUrl
                    )
                }
            }

            9 -> {
                val activity = primary as TtsHostActivity
                val playable = secondary as TTSPlayable
                // Only an explicit true starts speech; false and null do nothing.
                if ((p0 as Boolean?) == true) {
                    // TTS is initialized at most once, before the service first receives a speak
                    // request.
                    if (!TtsInitializer.isInitialized) {
                        TtsInitializer.initialize(activity)
                    }
                    val speakIntent = Intent(activity, TTSService::class.java)
                    speakIntent.setAction("com.et.tts.action.SPEAK")
                    speakIntent.putExtra("extra_item", playable)
                    speakIntent.putExtra("extra_speech_rate", 1.0f)
                    // A service started this way must move itself to the foreground shortly after
                    // it starts.
                    activity.startForegroundService(speakIntent)
                    SsoUtils.onSpeechStarted(activity)
                }
            }

            10 -> {
                val timerCountdownWorkerNew = primary as TimerCountdownWorkerNew
                val timerId = secondary as Int?
                timerCountdownWorkerNew.handleFailure(timerId)
            }


            14 -> {
                val newsItem = primary as NewsItem
                val context = secondary as Context
                val bitmap = p0 as Bitmap
                val shareIntent = Intent("android.intent.action.SEND")
                shareIntent.setType("text/plain")
                shareIntent.putExtra("android.intent.extra.SUBJECT", newsItem.hl)
                // Every share writes to the same cache file, replacing the previous image.
                val imageFile = File(context.cacheDir, "image.png")
                try {
                    val fileStream = FileOutputStream(imageFile)
                    val outputStream: OutputStream = BufferedOutputStream(fileStream)
                    // PNG is lossless, so the quality value 60 has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 60, outputStream)
                    outputStream.close()
                    // The authority must match a FileProvider declared for the app. The file must
                    // lie under one of that provider's configured paths, or this call throws.
                    val uri: Uri = FileProvider.getUriForFile(context, "com.et.reader.activities.fileprovider", imageFile)
                    // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read
                    // the shared image.
                    shareIntent.addFlags(1)
                    shareIntent.putExtra("android.intent.extra.STREAM", uri)
                    shareIntent.putExtra(
                        "android.intent.extra.TEXT",
                        "${newsItem.hl}\n\n${newsItem.wu}" +
                            "\n\n Download the News Reader App to stay updated with Business News - https://app.newsreader.example/download\n"
                    )
                    (context as BaseActivity).startActivity(Intent.createChooser(shareIntent, "Share Article"))
                } catch (e: Exception) {
                    // Any failure, including a context that is not a BaseActivity, only logs; no
                    // chooser is shown.
                    e.printStackTrace()
                }
            }

            16 -> {
                val filterOption = primary as FilterOption
                val dateRangeText = secondary as TextView
                val selection = p0 as RangeSelection<*, *>
                // Both ends must be non-null Longs, or the cast throws.
                val start = selection.first as Long
                val end = selection.second as Long
                // The model is updated before the label, so the label reflects the stored range.
                filterOption.filterDateRange = FilterDateRange(start, end)
                dateRangeText.setText(FilterOptionViewHolder.formatDateRange(start, end))
            }

            17 -> {
                val plansDialog = primary as androidx.fragment.app.DialogFragment
                val hostActivity = secondary as HostActivity
                val backCallback = p0 as BackCallback
                // Inside SubscriptionActivity the dialog is just dismissed; elsewhere the back
                // press goes on to the host.
                if (plansDialog.context is SubscriptionActivity) {
                    plansDialog.dismiss()
                } else {
                    // The callback is disabled before forwarding, so the forwarded back press does
                    // not come back to it.
                    backCallback.isEnabled = false
                    hostActivity.onBackPressed()
                }
            }

            18 -> {
                val offerDialog = primary as androidx.fragment.app.DialogFragment
                val hostActivity = secondary as HostActivity
                val backCallback = p0 as BackCallback
                if (offerDialog.context is SubscriptionActivity) {
                    offerDialog.dismiss()
                } else {
                    backCallback.isEnabled = false
                    hostActivity.onBackPressed()
                }
            }

            else -> {
                val statusDialog = primary as androidx.fragment.app.DialogFragment
                val hostActivity = secondary as HostActivity
                val backCallback = p0 as BackCallback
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
