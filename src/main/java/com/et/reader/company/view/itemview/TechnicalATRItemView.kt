/*
 * Binds an AtrItem's three period values into a company technicals card, showing the content group
 * when an item arrives and the no-data view when it is null. The tooltip icon opens a
 * ToolTipDialogFragment tagged with the TECHNICALS type and ATR subtype. Blank values show the
 * hyphen string resource; any other value goes through Utils.convertToDecimalFormat with a
 * grouped, two-decimal pattern.
 */
package com.et.reader.company.view.itemview

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewCompanyTechnicalAtrBinding
import com.et.reader.company.helper.TechnicalType
import com.et.reader.company.helper.ToolTipType
import com.et.reader.company.helper.Utils
import com.et.reader.company.model.AtrItem
import com.et.reader.company.view.ToolTipDialogFragment
import com.et.reader.views.item.BaseRecyclerItemView

class TechnicalATRItemView(context: Context) : BaseCompanyDetailItemView(context) {
    /**
     * The fragment gets its tooltip kind from the "Type" and "SubType" bundle keys. The cast
     * requires mContext to be a BaseActivity so that its supportFragmentManager can show the
     * dialog.
     */
    private fun launchToolTipDialog() {
        val toolTipDialogFragment = ToolTipDialogFragment()
        val arguments = Bundle()
        arguments.putInt("Type", ToolTipType.TECHNICALS.key)
        arguments.putString("SubType", TechnicalType.ATR.key)

        toolTipDialogFragment.arguments = arguments
        toolTipDialogFragment.show(
            (mContext as BaseActivity).supportFragmentManager,
            "ToolTipDialogFragment"
        )
    }

    override fun setViewData(obj: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        val item = obj as AtrItem?
        val binding = thisViewHolder?.binding as ItemViewCompanyTechnicalAtrBinding?

        if (item != null) {
            binding?.contentGroup?.visibility = View.VISIBLE
            binding?.noDataAvailable?.visibility = View.GONE

            bindValue(binding?.atrFiveDaysValue, item.period5Value)
            bindValue(binding?.atrFourteenDaysValue, item.period14Value)
            bindValue(binding?.atrTwentyEightDaysValue, item.period28Value)
        } else {
            binding?.contentGroup?.visibility = View.GONE
            binding?.noDataAvailable?.visibility = View.VISIBLE
        }
        // The listener is attached in both branches, so the tooltip still opens while the no-data
        // view is visible.
        binding?.atrTooltip?.setOnClickListener {
            launchToolTipDialog()
        }

    }

    private fun bindValue(view: TextView?, value: String?) {
        // Null, empty and whitespace-only values all fall to the hyphen, so the value is never
        // passed to the formatter in those cases.
        view?.text = if (value.isNullOrBlank()) {
            mContext.resources.getString(R.string.hypen)
        } else {
            Utils.convertToDecimalFormat(value, "%,.2f")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_view_company_technical_atr
    }
}
