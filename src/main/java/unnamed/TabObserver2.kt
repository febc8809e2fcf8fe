package unnamed

import android.widget.TextView
import androidx.lifecycle.Observer
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.company.model.ProfitLossModel

/**
 * The three P&L observers of [FinancialsItemView] (as ProfitLossItemView.setViewData); kind picks
 * which one.
 * 0: profitLossData: the first value binds the table and insights, then the observer removes
 * itself.
 * 1: plFinanceDuration: resets the columns for the new duration and rebuilds; an empty duration
 * switches to the other one unless that one is empty too.
 * 2: plFinanceType: shows the type, resets the columns and rebuilds; an empty type keeps the table.
 */
class TabObserver2(val view: FinancialsItemView, val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val financialsViewModel = view.financialsViewModel
        val model = financialsViewModel.profitLossData.value as ProfitLossModel?
        when (kind) {
            0 -> {
                view.tableRenderer.bindView()
                view.tableRenderer.bindHeaderAndInsight()
                // to stop taking the event once bound
                financialsViewModel.profitLossData.removeObserver(this)
            }
            1 -> {
                val duration = value as String?
                view.updateDurationOptions(model?.quarterlyResult, model?.annualStatement)
                view.adapter.cornerView?.findViewById<TextView?>(R.id.finance_period)?.text = duration
                val standalone = "Standalone" == financialsViewModel.plFinanceType.value
                val listSize = if ("Annual" == duration) {
                    if (standalone) model?.annualStatement?.standaloneList?.size
                    else model?.annualStatement?.consolidateList?.size
                } else {
                    if (standalone) model?.quarterlyResult?.standaloneList?.size
                    else model?.quarterlyResult?.consolidateList?.size
                }
                if (!setColumns(listSize)) {
                    val otherSize = if ("Annual" == duration) {
                        if (standalone) model?.quarterlyResult?.standaloneList?.size
                        else model?.quarterlyResult?.consolidateList?.size
                    } else {
                        if (standalone) model?.annualStatement?.standaloneList?.size
                        else model?.annualStatement?.consolidateList?.size
                    }
                    if (otherSize != 0) {
                        financialsViewModel.plFinanceDuration.value =
                            if ("Annual" == duration) "Quarterly" else "Annual"
                    }
                    return
                }
                if ("Annual" == duration) view.buildAnnualTable() else view.buildQuarterlyTable()
            }
            else -> {
                val type = value as String?
                view.binding.financialsType.text = type
                val annual = "Annual" == financialsViewModel.plFinanceDuration.value
                val listSize = if (annual) {
                    if ("Standalone" == type) model?.annualStatement?.standaloneList?.size
                    else model?.annualStatement?.consolidateList?.size
                } else {
                    if ("Standalone" == type) model?.quarterlyResult?.standaloneList?.size
                    else model?.quarterlyResult?.consolidateList?.size
                }
                if (!setColumns(listSize)) return
                if (annual) view.buildAnnualTable() else view.buildQuarterlyTable()
            }
        }
    }

    /** Sets the two column indexes for a list of this size; false (with a message) when it is empty. */
    private fun setColumns(listSize: Int?): Boolean {
        if (listSize == 0) {
            (view.mContext as? BaseActivity)?.showSnackBar(view.mContext.getString(R.string.No_Data_Available))
            return false
        }
        view.financialsViewModel.plColumnOne = 0
        view.financialsViewModel.plColumnTwo = if (listSize == 1) -1 else 1
        return true
    }
}
