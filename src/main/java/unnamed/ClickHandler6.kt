/*
 * Handles a click in one of three ways chosen by kind, with target cast to the type that way
 * needs. Kinds 0 and 1 work on a FragmentHolderAlt: when flag is true they open the stock report
 * for the view model's stock, otherwise they show a blocker popup built from
 * DynamicDiscountManager data. Kind 1 also sends a tracking event first. Any other kind treats
 * target as a MobileCaptureBottomSheet and submits its OTP, passing flag along.
 */
package unnamed

import com.et.reader.util.Utility
import android.view.View
import android.widget.Toast
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.stockreport.models.StockReportBlockerDataModel
import `in`.til.ui.subscription.sso.views.fragment.MobileCaptureBottomSheet

class ClickHandler6(private val target: Any, private val flag: Boolean, private val kind: Int) : View.OnClickListener {

    /**
     * Shortcut for the stock-report click with kind 0, so no tracking event is sent.
     */
    constructor(flag: Boolean, target: FragmentHolderAlt) : this(target, flag, 0)

    override fun onClick(view: View?) {

        // The cast in each branch throws ClassCastException if target does not match kind; for
        // example kind 2 with a FragmentHolderAlt target fails at the cast to
        // MobileCaptureBottomSheet.
        when (kind) {
            0 -> {
                val ct = target as FragmentHolderAlt
                
                if (flag) {
                    ct.openStockReport(
                        ct.companyDetailViewModel?.stockId,
                        ct.companyDetailViewModel?.stockName
                    )
                } else {
                    // Blocker fields are copied under different names: subHeader becomes title and
                    // offerText becomes likeText.
                    DynamicDiscountManager.getBlocker("ETSRP","popup")
                        .let {
                            ct.showBlockerDialog(
                                StockReportBlockerDataModel.PopupDataBlocker(
                                    header = it.header,
                                    title = it.subHeader,
                                    ctaText = it.ctaText,
                                    desc = it.desc,
                                    likeText = it.offerText
                                ),
                                shouldHowSubscriptionCardInFAQ = true,
                                eventSource = "Company Page_Stock report_Stock Score"
                            )
                        }
                }
            }
            1 -> {
                val ct = target as FragmentHolderAlt
                
                val sourceName = Utility.getStockReportPlusLabel("Stock Report_Company Page", true)

                // Tracking runs before the flag check, so the click is recorded whether the report
                // opens or the blocker shows; label and params are null when
                // companyDetailViewModel is null.
                AnalyticsTracker.getInstance()
                    .track(
                        "Company Detail_Stock Report",
                        "Click-Stock Report_Stock_Score",
                        ct.companyDetailViewModel?.getStockLabel(),
                        ct.companyDetailViewModel?.buildStockParams(
                            sourceName
                        ), TrackingTarget.GA_SELDELIX)
                if (flag) {
                    ct.openStockReport(
                        ct.companyDetailViewModel?.stockId,
                        ct.companyDetailViewModel?.stockName
                    )
                } else {
                    DynamicDiscountManager.getBlocker("ETSRP","popup")
                        .let {
                            ct.showBlockerDialog(
                                StockReportBlockerDataModel.PopupDataBlocker(
                                    header = it.header,
                                    title = it.subHeader,
                                    ctaText = it.ctaText,
                                    desc = it.desc,
                                    likeText = it.offerText
                                ),
                                shouldHowSubscriptionCardInFAQ = true,
                                eventSource = "Company Page_Stock report_Stock Score"
                            )
                        }
                }
            }
            else -> {
                val ct = target as MobileCaptureBottomSheet

                // Only an entered OTP of exactly six characters is submitted; anything else,
                // including an empty entry, shows a toast and submits nothing.
                if (ct.getEnteredOtp().isNotEmpty() && ct.getEnteredOtp().length == 6) {
                    ct.submitOtp(flag)
                } else {
                    Toast.makeText(ct.context, "Enter Valid OTP", Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
