/*
 * Binds one mutual-fund holding row: scheme name, category, invested amount, share of assets, an
 * optional star rating and a coloured change indicator. The direction of percentChangeShares picks
 * the arrow icon, text colour and sign handling. A tap on the row logs an analytics event labelled
 * with the adapter position, then opens MutualFundDetailFragment for the scheme with this view's
 * navigation control.
 */
package com.et.reader.company.view.itemview

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewCompanyMfBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.company.helper.Utils
import com.et.reader.company.model.MFItem
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.et.reader.fragments.market.MutualFundDetailFragment
import com.et.reader.views.item.BaseRecyclerItemView

class MFItemView(context : Context) : BaseCompanyDetailItemView(context)
{
    override fun getLayoutId(): Int
    {
        return R.layout.item_view_company_mf
    }

    override fun setViewData(
        data: Any?,
        thisViewHolder: BaseRecyclerItemView.ThisViewHolder?
    ) {
        val viewModel = this.viewModel as CompanyDetailViewModel?
        val position = thisViewHolder?.itemView?.getTag(R.string.key_view_adapter_position)
        var mfItem: MFItem? = data as MFItem?
        val mBinding = thisViewHolder?.binding as ItemViewCompanyMfBinding?

        mBinding?.mfName?.setText(mfItem?.schemeShortName)
        mBinding?.mfType?.setText(mfItem?.category)
        // The amount is set only when assetValue is non-empty, and otherwise the text is left as
        // it was. The non-null assertion holds because this check excludes null.
        if(!mfItem?.assetValue.isNullOrEmpty())
        {
            mBinding?.mfAmountInvested?.setText(Utils.convertInCr(mfItem?.assetValue!!))
        }
        if(!mfItem?.percentageAssets.isNullOrEmpty())
        {
                // The pattern %,.2f in Java formatting gives two decimals and grouping separators,
                // so 1234.5 becomes 1,234.50 before it is placed into percentage_change.
                mBinding?.mfAum?.setText(String.format(mContext.getString(R.string.percentage_change), Utils.convertToDecimalFormat(mfItem?.percentageAssets!!,"%,.2f")))
        }
        if(!mfItem?.rating.isNullOrEmpty())
        {
            // The star label shows only with a rating. GONE collapses its space for funds that
            // have no rating.
            mBinding?.mfStarValue?.visibility = View.VISIBLE
            mBinding?.mfStarValue?.setText(mfItem?.rating)
            mBinding?.mfStarValue?.setCompoundDrawablePadding(7)
            mBinding?.mfStarValue?.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.ic_green_star), null)

        }else
        {
            mBinding?.mfStarValue?.visibility = View.GONE
        }

        // The sign result picks the style: 1 gives a green up arrow, 0 gives no icon and a neutral
        // colour, and -1 gives a red down arrow. Any other value matches no branch, so the
        // previous styling stays.
        when(Utils.isPositiveOrNegative(mfItem?.percentChangeShares))
        {
            1-> {

                mBinding?.mfPercentageChange?.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.ic_up_arrow_green), null, null, null)
                mBinding?.mfPercentageChange?.setCompoundDrawablePadding(7)
                mBinding?.mfPercentageChange?.setTextColor(ContextCompat.getColor(mContext, R.color.color_009060))
                if(!mfItem?.percentChangeShares.isNullOrEmpty())
                {
                    mBinding?.mfPercentageChange?.setText(Utils.convertToDecimalFormat(mfItem?.percentChangeShares!!, "%,.2f"))
                }
            }

            0-> {
                // The icons are cleared so that a recycled row which showed an arrow does not keep
                // it for an unchanged value.
                mBinding?.mfPercentageChange?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                mBinding?.mfPercentageChange?.setTextColor(ContextCompat.getColor(mContext, com.talrivo.R.color.color_000000_e4e4e4))
                if(!mfItem?.percentChangeShares.isNullOrEmpty())
                {
                    mBinding?.mfPercentageChange?.setText(Utils.convertToDecimalFormat(mfItem?.percentChangeShares!!, "%,.2f"))
                }
            }

            -1-> {

                mBinding?.mfPercentageChange?.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.ic_down_arrow_red), null, null, null)
                mBinding?.mfPercentageChange?.setCompoundDrawablePadding(7)
                mBinding?.mfPercentageChange?.setTextColor(ContextCompat.getColor(mContext, R.color.lava))
                if (!mfItem?.percentChangeShares.isNullOrEmpty()) {
                    // For a fall, the formatted value passes through Utils.ignoreNegativeCharacter
                    // before display, next to the red down arrow.
                    mBinding?.mfPercentageChange?.setText(Utils.ignoreNegativeCharacter(Utils.convertToDecimalFormat(mfItem?.percentChangeShares!!, "%,.2f")))
                }

            }
        }
        // The listener captures mfItem and position from this bind call. Each rebind replaces it,
        // so a tap always refers to the row's current fund.
        mBinding?.mfItemContainer?.setOnClickListener {
            AnalyticsTracker.getInstance().trackEvent("MF Ownership", "Clicks - $position", mfItem?.schemeShortName, viewModel?.getCompanyPageGADimension(), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            val mMFDetailFragment = MutualFundDetailFragment()
            mMFDetailFragment.mNavigationControl = mNavigationControl
            // The scheme id and name are set before the fragment is handed to changeFragment.
            // mContext must be a BaseActivity, because the unchecked cast below throws
            // ClassCastException otherwise.
            mMFDetailFragment.setSchemeId(mfItem?.schemeId, mfItem?.schemeName)
            (mContext as BaseActivity).changeFragment(mMFDetailFragment)
        }
    }
}
