package unnamed

import com.et.reader.company.model.StockAnalysisModel
import com.et.reader.util.Utils

/**
 * Delayed per-row refresh CompanyOverviewFragment posts after a load, chosen by [kind]:
 * 0 re-binds a stock analysis row with its data (rows whose data is still null are skipped),
 * 1 re-applies the card MREC ad row's visibility (free-user or prime-user MREC rule).
 */
class DelayedItemRunnable(@JvmField val entry: ListEntry, @JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val data = entry.target
                if (data != null) {
                    val view = entry.callback as StockAnalysisItem
                    view.updateViews(data as StockAnalysisModel, view.binding)
                }
            }
            else -> {
                val view = entry.callback as CompanyCardMrecAdView
                val isVisible = Utils.shouldAddMrecAdForFreeUser() || Utils.shouldAddMrecAdForPrimeUser()
                view.setAdVisible(view.adContainerHolder, isVisible)
            }
        }
    }
}
