/*
 * Relays the outcome of a restore-purchase request made from HomeStockReportFragment to bottom
 * sheets on that fragment's host activity. A detected prime account opens the mapping sheet, a
 * failure opens the failure sheet, and a success opens the success sheet. Each call does nothing
 * when the host context is not a BaseActivity.
 */
package com.et.reader.views.item.story

import com.et.reader.activities.BaseActivity
import com.et.reader.interfaces.RestorePurchaseListener
import com.et.reader.primeTab.view.HomePrimeTabFragment

class HomeStockReportFragmentRestoreListener(private val fragment: HomeStockReportFragment) :
    RestorePurchaseListener {

    override fun primeAccountDetected(primeMappingEligibleUser: String) {
        (fragment.mContext as? BaseActivity)?.openPrimeLoginMappingBottomSheet(
            "Restore Button_Same App_Login Saved",
            primeMappingEligibleUser
        )
    }

    override fun restoreFailed(isError: Boolean) {
        (fragment.mContext  as? BaseActivity)?.openRestoreFailureBottomSheet(
            "stock_report_plus"
        )
    }

    /**
     * On success, the parent prime tab, when there is one, also reloads its feed.
     */
    override fun restoreSuccess(refreshView: Boolean) {
        (fragment.mContext as? BaseActivity)?.openRestoreSuccessBottomSheet(
            "stock_report_plus"
        )
        (fragment.parentFragment as? HomePrimeTabFragment)?.reloadFeed()
    }
}
