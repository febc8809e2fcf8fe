package unnamed

import android.view.View

/**
 * Clicks of the SR Plus company card ([StockReportPlusCompanyItem]). [kind] 0 is the report CTA,
 * 1 the stock score and any other kind a stock rating scale. Rated users open the report; others
 * get the SR Plus blocker (ratings always show the blocker, their scales are clickable only when
 * not rated).
 */
class CompanyItemClickListener(
    private val item: StockReportPlusCompanyItem,
    private val isRated: Boolean,
    private val kind: Int
) : View.OnClickListener {

    constructor(isRated: Boolean, item: StockReportPlusCompanyItem) : this(item, isRated, 0)

    override fun onClick(v: View?) {
        val viewModel = item.companyDetailViewModel
        when (kind) {
            0, 1 -> {
                // The score click is tracked before either branch runs; the CTA is tracked only by
                // the report opening.
                if (kind == 1) {
                    AnalyticsTracker2.track(
                        "Company Detail_Stock Report",
                        "Click-Stock Report_Stock_Score",
                        viewModel?.getCompanyNameAndId(),
                        viewModel?.getCompanyPageGADimension(
                            com.et.reader.util.Utility.getStockReportPlusLabel("Stock Report_Company Page", true)
                        ),
                        AnalyticsTarget.GA_SELDELIX
                    )
                }
                if (isRated) {
                    item.openStockReportPdf(viewModel?.getCompanyId() ?: "", viewModel?.getCompanyName() ?: "")
                } else {
                    // Without blocker data the click does nothing.
                    com.et.reader.company.helper.Utils.getStockReportBlockerData()?.let {
                        item.showBlockerDialog(it, true, "Company Page_Stock report_Stock Score")
                    }
                }
            }
            else -> {
                AnalyticsTracker2.track(
                    "Company Detail_Stock Report",
                    "Click-Stock Report_Stock_Ratings",
                    viewModel?.getCompanyNameAndId(),
                    viewModel?.getCompanyPageGADimension("Stock Report_Company Page"),
                    AnalyticsTarget.GA_SELDELIX
                )
                com.et.reader.company.helper.Utils.getStockReportBlockerData()?.let {
                    item.showBlockerDialog(it, false, "Company Page_Stock report_Stock rating")
                }
            }
        }
    }
}
