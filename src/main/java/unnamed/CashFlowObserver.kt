package unnamed

import androidx.lifecycle.Observer

/**
 * The two cash-flow observers of [CashFlowItemView]; kind picks which one.
 * 0: the first cash flow value builds the table once, then the observer removes itself, so later
 * updates to cashFlowData do not rebuild the view.
 * 1: every statement-type change shows the type and, when that type has rows, resets column one to
 * index 0 and column two to index 1 (or -1 when only one year exists) before rebuilding.
 */
class CashFlowObserver(val view: CashFlowItemView, val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                view.buildTableRows()
                view.financialsViewModel.cashFlowData.removeObserver(this)
            }

            else -> {
                val type = value as String?
                view.binding?.financialsType?.text = type

                // Any type other than "Consolidated", including null, reads the standalone list.
                val statement = view.financialsViewModel.cashFlowData.value?.resultCashFlowStatement
                val totalItems = if (type == "Consolidated") statement?.clist?.size ?: 0 else statement?.list?.size ?: 0
                // With no rows for the chosen type the table is left as it was.
                if (totalItems != 0) {
                    view.financialsViewModel.cfColumnOne = 0
                    view.financialsViewModel.cfColumnTwo = if (totalItems == 1) -1 else 1
                    view.buildTableRows()
                }
            }
        }
    }
}
