package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.et.reader.activities.R
import com.et.reader.company.helper.Utils
import com.et.reader.company.model.ProfitLossModel

/**
 * First binding of a [FinancialsItemView] (as ProfitLossItemView.bindView/bindHeaderAndInsight):
 * attaches the table adapter, picks the first non-empty list and draws the insights.
 */
class FinancialTableRenderer(private val view: FinancialsItemView, private val context: Context) {

    /** Attaches the shared adapter, then rebuilds everything from the current model. */
    fun bindView() {
        view.binding.tableContainer.setAdapter(view.adapter)
        populateFirstView()
    }

    /**
     * Insights are drawn whenever the list has entries. The no-data layout is added only when
     * there are none and no model has arrived yet. The type label gets its click listener in
     * either case.
     */
    fun bindHeaderAndInsight() {
        val binding = view.binding
        val insightsList = view.insightsList
        if (insightsList != null && insightsList.isNotEmpty()) {
            binding.insightContainer.removeAllViews()
            val inflater = LayoutInflater.from(context)
            insightsList.forEach { insight ->
                val itemView = inflater.inflate(R.layout.view_insight_item, null, false)
                val title = itemView.findViewById<TextView>(com.et.fonts.R.id.title)
                val description = itemView.findViewById<TextView>(R.id.description)

                title?.text = insight.title
                val resID = Utils.getInsightIcon(insight.label)
                val icon = ContextCompat.getDrawable(context, resID)
                title?.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
                description?.text = insight.description

                binding.insightContainer.addView(itemView)
            }
        } else if (view.financialsViewModel.profitLossData.value == null) {
            view.showNoData()
        }
        binding.financialsType.setOnClickListener(view)
    }

    /**
     * The first view uses the first non-empty list in this order: quarterly consolidated,
     * quarterly standalone, annual consolidated, annual standalone. Column one starts at the
     * first entry, column two at the second (or -1 when the list holds one entry).
     */
    private fun populateFirstView() {
        val financialsViewModel = view.financialsViewModel
        val binding = view.binding
        val financialList =
            (financialsViewModel.profitLossData.value as ProfitLossModel?)?.quarterlyResult
        val quaterlyConsolidate = financialList?.consolidateList?.size ?: 0
        val quaterlyStandalone = financialList?.standaloneList?.size ?: 0

        val annualList = (financialsViewModel.profitLossData.value as ProfitLossModel?)?.annualStatement
        val annualConsolidate = annualList?.consolidateList?.size ?: 0
        val annualStandalone = annualList?.standaloneList?.size ?: 0

        view.updateDurationOptions(financialList, annualList)
        binding.financialsType.text = "Consolidated"

        binding.valuesAreInUnit.visibility = View.VISIBLE
        binding.contentGroup.visibility = View.VISIBLE

        val size = when {
            quaterlyConsolidate != 0 -> quaterlyConsolidate
            quaterlyStandalone != 0 -> quaterlyStandalone
            annualConsolidate != 0 -> annualConsolidate
            else -> annualStandalone
        }
        if (size == 0) {
            // All four lists are empty or absent.
            if (view.insightsList.isNullOrEmpty()) {
                view.showNoData()
            }
            binding.valuesAreInUnit.visibility = View.GONE
            binding.contentGroup.visibility = View.GONE
            return
        }
        financialsViewModel.plColumnOne = 0
        financialsViewModel.plColumnTwo = if (size == 1) -1 else 1
        val quarterly = quaterlyConsolidate != 0 || quaterlyStandalone != 0
        val consolidated = quaterlyConsolidate != 0 || (!quarterly && annualConsolidate != 0)
        // Assigning these LiveData values also notifies the duration/type observers.
        financialsViewModel.plFinanceDuration.value = if (quarterly) "Quarterly" else "Annual"
        financialsViewModel.plFinanceType.value = if (consolidated) "Consolidated" else "Standalone"
        if (quarterly) view.buildQuarterlyTable() else view.buildAnnualTable()
    }
}
