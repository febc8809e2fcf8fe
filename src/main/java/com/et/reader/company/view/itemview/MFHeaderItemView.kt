/*
 * Sets the mutual-fund header row to a "data as on" date taken from the first fund entry of an
 * MFModel, and clears the text when the model has no entries.
 */
package com.et.reader.company.view.itemview

import android.content.Context
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewCompanyMfHeaderBinding
import com.et.reader.company.helper.Utils
import com.et.reader.company.model.MFModel
import com.et.reader.views.item.BaseRecyclerItemView

class MFHeaderItemView(context : Context) : BaseCompanyDetailItemView(context)
{
    override fun setViewData(
        data: Any?,
        thisViewHolder: BaseRecyclerItemView.ThisViewHolder?
    ) {
        // Both casts are nullable, so a null holder or null data leaves the binding or model null,
        // and the safe calls below then do nothing.
        val mBinding = thisViewHolder?.binding as ItemViewCompanyMfHeaderBinding?
        var mfData = data as MFModel?

        if(!(mfData?.mfItems.isNullOrEmpty())) {
            // Only the first entry's assetDate2 is used, parsed by Utils.parseDateInFormat and
            // placed into the string resource's placeholder.
            var item = mfData?.mfItems?.get(0)
                if (item != null) {
                    mBinding?.mfDataOnDate?.text = String.format(mContext.resources.getString(R.string.showing_mf_data_as_on_date), Utils.parseDateInFormat(item?.assetDate2,"dd MMMM yyy"))
                }
        } else {
            // Clearing the text stops a recycled row from keeping the date it showed before.
            mBinding?.mfDataOnDate?.text = ""
        }
    }

    override fun getLayoutId(): Int
    {
        return R.layout.item_view_company_mf_header
    }

}
