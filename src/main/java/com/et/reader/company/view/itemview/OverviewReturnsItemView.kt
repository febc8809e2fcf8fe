/*
 * Fills the six return-period fields of the returns card from the selected NSE/BSE model in the
 * view model. setViewData reads the selected model once, then sends each period's value through
 * setReturnValue. That method shows a hyphen for a missing value; otherwise it colours and formats
 * the value by sign.
 */
package com.et.reader.company.view.itemview

import android.content.Context
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat

import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewOverviewReturnsBinding
import com.et.reader.company.helper.Utils
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.et.reader.views.item.BaseRecyclerItemView

@StabilityInferred(parameters = 1)
class OverviewReturnsItemView(context: Context) : BaseCompanyDetailItemView(context) {

    override fun getLayoutId(): Int {
        return R.layout.item_view_overview_returns
    }

    /**
     * When the view model or its selected model is null, every period value is null, so all six
     * fields show the hyphen.
     */
    public override fun setViewData(data: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        gaStringViewName = "Returns"
        val binding = thisViewHolder?.binding as ItemViewOverviewReturnsBinding?
        val companyDetailViewModel = this.viewModel as CompanyDetailViewModel?

        val nseBseModel = companyDetailViewModel?.selectedNseBseModel

        setReturnValue(binding?.oneDayValue, nseBseModel?.performanceD1)
        setReturnValue(binding?.oneMonthValue, nseBseModel?.performanceM1)
        setReturnValue(binding?.threeMonthsValue, nseBseModel?.performanceM3)
        setReturnValue(binding?.oneYearValue, nseBseModel?.performanceY1)
        setReturnValue(binding?.threeYearsValue, nseBseModel?.performanceY3)
        setReturnValue(binding?.fiveYearsValue, nseBseModel?.performanceY5)

    }

    /**
     * The parameter name says one day, but every period goes through this method. Missing values
     * and the zero branch both clear the arrow, while the -1 and 1 branches set one. A rebound
     * TextView therefore never keeps an arrow from its previous value, except when
     * isPositiveOrNegative returns something other than -1, 0 or 1, where nothing is changed.
     */
    private fun setReturnValue(textView: TextView?, oneDayValue: String?) {
        // Null or blank input shows the hyphen string in the neutral colour with no arrow drawable
        // and returns.
        if (oneDayValue.isNullOrBlank()) {
            textView?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            textView?.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    com.talrivo.R.color.color_000000_e4e4e4
                )
            )
            textView?.text = mContext.resources.getString(R.string.hypen)
            return
        }

        when (Utils.isPositiveOrNegative(oneDayValue)) {
            -1 -> {
                textView?.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.ic_down_arrow_red
                    ), null
                    , null, null
                )
                // Padding is given in pixels, matching the 7px gap used in the peers card.
                textView?.setCompoundDrawablePadding(7)
                textView?.setTextColor(ContextCompat.getColor(mContext, R.color.lava))

                // The minus is dropped from the text because the red down arrow shows the loss. A
                // value of "-2.5" is shown as a red, unsigned two-decimal percentage.
                val percentageVal =
                    Utils.ignoreNegativeCharacter(Utils.convertToDecimalFormat(oneDayValue, "%,.2f"))
                textView?.text =
                    String.format(
                        mContext.resources.getString(R.string.percentage_change),
                        percentageVal
                    )
            }
            // Neutral colour from com.talrivo's resources. This branch clears the arrow drawable.
            0 -> {
                textView?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                textView?.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        com.talrivo.R.color.color_000000_e4e4e4
                    )
                )
                val percentageVal = Utils.convertToDecimalFormat(oneDayValue, "%,.2f")
                textView?.text =
                    String.format(
                        mContext.resources.getString(R.string.percentage_change),
                        percentageVal
                    )
            }
            // A positive value gets the green colour and an up arrow. Its formatted text keeps
            // whatever the formatter produces, with no sign added here.
            1 -> {
                textView?.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.ic_up_arrow_green
                    ), null
                    , null, null
                )
                textView?.setCompoundDrawablePadding(7)

                textView?.setTextColor(ContextCompat.getColor(mContext, R.color.color_009060))
                val percentageVal = Utils.convertToDecimalFormat(oneDayValue, "%,.2f")
                textView?.text =
                    String.format(
                        mContext.resources.getString(R.string.percentage_change),
                        percentageVal
                    )
            }
        }
    }

}
