/*
 * Shows a company's pivot price levels in a recycler row. A null PivotPointItem switches the row
 * to the no-data layout; otherwise bindValue formats the pivot price, the three R prices and the
 * three S prices into their text views. A tooltip icon opens the technicals tooltip for the pivot
 * subtype in both states.
 */
package com.et.reader.company.view.itemview

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewCompanyTechnicalPlBinding
import com.et.reader.company.helper.TechnicalType
import com.et.reader.company.helper.ToolTipType
import com.et.reader.company.helper.Utils
import com.et.reader.company.model.PivotPointItem
import com.et.reader.company.view.ToolTipDialogFragment
import com.et.reader.views.item.BaseRecyclerItemView

@StabilityInferred(parameters = 1)
class TechnicalPLItemView(context: Context) : BaseCompanyDetailItemView(context) {

    override fun getLayoutId() = R.layout.item_view_company_technical_pl


    override fun setViewData(
        data: Any?,
        thisViewHolder: BaseRecyclerItemView.ThisViewHolder?
    ) {
        val pivotPointItem = data as PivotPointItem?
        val binding = thisViewHolder?.binding as ItemViewCompanyTechnicalPlBinding?

        /*
           1)If PL data not available then show PL No data layout
           2)Set data on corresponding tv object
       */

        if (pivotPointItem == null) {
            // Only a null item reaches this branch; an item whose prices are all blank still shows
            // content, with a hyphen in each field.
            binding?.contentGroup?.visibility = View.GONE
            binding?.noDataAvailable?.visibility = View.VISIBLE
        } else {
            binding?.contentGroup?.visibility = View.VISIBLE
            binding?.noDataAvailable?.visibility = View.GONE

            bindValue(binding?.pivotValue, pivotPointItem.pivotPrice)
            bindValue(binding?.r1Value, pivotPointItem.pivotR1Price)
            bindValue(binding?.r2Value, pivotPointItem.pivotR2Price)
            bindValue(binding?.r3Value, pivotPointItem.pivotR3Price)
            bindValue(binding?.s1Value, pivotPointItem.pivotS1Price)
            bindValue(binding?.s2Value, pivotPointItem.pivotS2Price)
            bindValue(binding?.s3Value, pivotPointItem.pivotS3Price)
        }
        // Set outside the branch so the tooltip stays reachable when no data is shown; each bind
        // replaces the listener from the previous one.
        binding?.plTooltip?.setOnClickListener { launchToolTipDialog() }
    }

    /**
     * Null, empty or whitespace-only prices show the hyphen string; any other value goes through
     * the helper with the pattern "%,.2f", which asks for grouping separators and two decimals.
     */
    private fun bindValue(textView: TextView?, value: String?) {
        textView?.text =
            if (value.isNullOrBlank()) mContext.resources.getString(R.string.hypen) else Utils.convertToDecimalFormat(
                value,
                "%,.2f"
            )
    }

    private fun launchToolTipDialog() {
        val toolTipDialog = ToolTipDialogFragment()
        val data = Bundle()
        data.putInt("Type", ToolTipType.TECHNICALS.key)
        data.putString("SubType", TechnicalType.PIVOT.key)
        toolTipDialog.arguments = data
        // Requires the host context to be a BaseActivity, or the cast throws.
        toolTipDialog.show(
            (mContext as BaseActivity).supportFragmentManager,
            "ToolTipDialogFragment"
        )
    }
}
