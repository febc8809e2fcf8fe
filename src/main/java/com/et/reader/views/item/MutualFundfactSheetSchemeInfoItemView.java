/*
 * Renders a mutual fund scheme's fact-sheet details as a vertical list of label/value rows.
 * onCreateHolder inflates the layout and stores a ThisViewHolder on the item view under a keyed
 * tag. onGetViewCalled reads that holder back into mViewHolder, then setViewData clears the row
 * container and appends one row for each non-empty field. Because mViewHolder is a field shared
 * across binds, setViewData must run after it is assigned in the same onGetViewCalled call.
 */
package com.et.reader.views.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.MutualFundFactSheetModel;
import com.et.reader.util.Utils;

public class MutualFundfactSheetSchemeInfoItemView extends BaseItemView {
    private ThisViewHolder mViewHolder;
    /**
     * One layout id serves both holder creation in onCreateHolder and fallback inflation in
     * onGetViewCalled, so both paths build the same view tree.
     */
    private int mLayoutId = R.layout.view_item_mf_fact_sheet_scheme_info;

    public MutualFundfactSheetSchemeInfoItemView(Context mContext) {
        super(mContext);
    }


    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int position) {
        CustomViewHolder viewHolder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
        ThisViewHolder holder = new ThisViewHolder(viewHolder.itemView);
        // The holder goes in a keyed tag slot so that onGetViewCalled can fetch it with the same
        // id; the plain tag slot is left free for the bound business object.
        viewHolder.itemView.setTag(R.id.view_item_mutual_fund_factsheet_scheme_info, holder);

        return viewHolder;
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter parent, View convertView, ViewGroup viewGroup, Object item, Boolean isScrolling) {
        if (null == convertView) {
            convertView = getNewView(mLayoutId, viewGroup);
        }
        // setViewData dereferences this holder's llParent, so the view must carry the keyed tag
        // set in onCreateHolder.
        mViewHolder = (ThisViewHolder) convertView.getTag(R.id.view_item_mutual_fund_factsheet_scheme_info);
        BusinessObject businessObject = (BusinessObject) item;
        getPopulatedView(convertView, viewGroup, businessObject);
        // The plain tag keeps the bound object on the row, apart from the holder stored under the
        // keyed id.
        convertView.setTag(businessObject);
        convertView.setOnClickListener(this);
        setViewData(businessObject, isScrolling);

        return convertView;
    }

    /**
     * Builds one row by inflating the two-column layout with no parent, so it takes default layout
     * params when added to llParent. Both texts get the same font before the label and value are
     * set.
     */
    private View getListItem(String lableText, String valuetext) {
        View valueLayout = mInflater.inflate(R.layout.view_listitem_stock_two_column, null);
        TextView labelView = (TextView) valueLayout.findViewById(R.id.key);
        TextView valueView = (TextView) valueLayout.findViewById(R.id.value);
        Utils.setFont(mContext,Constants.Fonts.MONTSERRAT_REGULAR, labelView);
        Utils.setFont(mContext,Constants.Fonts.MONTSERRAT_REGULAR, valueView);
        labelView.setText(lableText);
        valueView.setText(valuetext);
        return valueLayout;
    }

    public class ThisViewHolder extends BaseViewHolder {
        LinearLayout llParent;
        public ThisViewHolder(View convertView) {
            llParent = (LinearLayout) convertView.findViewById(R.id.llParent);
        }
    }

    private void setViewData(BusinessObject item, Boolean isScrolling) {
        // The item must be a MutualFundScheme or the cast throws; a null item passes the cast and
        // returns at the next check.
        MutualFundFactSheetModel.MutualFundScheme fundScheme = ((MutualFundFactSheetModel.MutualFundScheme) item);

        if(fundScheme == null) {
            return;
        }

        MutualFundFactSheetModel.schemesFullDetailObject schemeInfoData = fundScheme.getSchemesFullDetail();
        // Rows are cleared before the detail null check, so a recycled view that showed an earlier
        // scheme ends up empty rather than stale when this scheme has no detail object.
        mViewHolder.llParent.removeAllViews();

        if(schemeInfoData == null) {
            return;
        }

        // Rows are added in this fixed order, and each only when its value is neither null nor
        // empty, as TextUtils.isEmpty treats both alike.
        if(!TextUtils.isEmpty(schemeInfoData.getAMCName())) {
            mViewHolder.llParent.addView(getListItem("Fund House", schemeInfoData.getAMCName()));
        }

        if(!TextUtils.isEmpty(schemeInfoData.getFundTypeName())) {
            mViewHolder.llParent.addView(getListItem("Scheme Type", schemeInfoData.getFundTypeName()));
        }

        if(!TextUtils.isEmpty(schemeInfoData.getPrimaryObjective())) {
            mViewHolder.llParent.addView(getListItem("Scheme Class", schemeInfoData.getPrimaryObjective()));
        }

        if(!TextUtils.isEmpty(schemeInfoData.getSecondaryObjective())) {
            mViewHolder.llParent.addView(getListItem("Scheme Category", schemeInfoData.getSecondaryObjective()));
        }

        if(!TextUtils.isEmpty(schemeInfoData.getQuarterAUM())) {
            String quarterAUMdata = schemeInfoData.getQuarterAUM();
            // Truncates to two decimals, without rounding: "1234.5678" has its dot at 4 and length
            // 9, which is at least 7, so it shows "1234.56". "1234.5" (length 6) and "1234" (no
            // dot, index -1) are shown unchanged.
            int decimalIndex = quarterAUMdata.indexOf('.');

            // Trim to two decimal places only when the value has a decimal point
            if(decimalIndex >= 0 && quarterAUMdata.length() >= (decimalIndex+3)){
                mViewHolder.llParent.addView(getListItem("AUM(Rs Cr)", quarterAUMdata.substring(0, decimalIndex+3)));
            }else {
                mViewHolder.llParent.addView(getListItem("AUM(Rs Cr)", quarterAUMdata));
            }
        }

        // The expense ratio comes from the scheme itself, not its detail object, and is shown with
        // a "%" suffix.
        if(!TextUtils.isEmpty(fundScheme.getExpenseRatio())) {
            mViewHolder.llParent.addView(getListItem("Expense Ratio", fundScheme.getExpenseRatio() + "%"));
        }

        if(!TextUtils.isEmpty(schemeInfoData.getMinimumInitialInvestment())) {
            String minInitialInvData = schemeInfoData.getMinimumInitialInvestment();
            // With no dot, indexOf returns -1 and this value becomes 2, so the separate dot check
            // below is what stops "5000" from being cut to "50".
            int decimalPointString = minInitialInvData.indexOf('.')+3;

            if(minInitialInvData.indexOf('.') >= 0 && decimalPointString <= minInitialInvData.length()) {
                mViewHolder.llParent.addView(getListItem("Min. Initial Inv", minInitialInvData.substring(0, decimalPointString)));
            }else {
                mViewHolder.llParent.addView(getListItem("Min. Initial Inv", minInitialInvData));
            }
        }

        // Same two-decimal truncation as the minimum initial investment, e.g. "500.000" becomes
        // "500.00".
        if(!TextUtils.isEmpty(schemeInfoData.getMinimumSubsequentInvestment())) {
            String minSubInvData = schemeInfoData.getMinimumSubsequentInvestment();
            int decimalPointString = minSubInvData.indexOf('.')+3;

            if(minSubInvData.indexOf('.') >= 0 && decimalPointString <= minSubInvData.length()) {
                mViewHolder.llParent.addView(getListItem("Min. Subsequent Inv", minSubInvData.substring(0, decimalPointString)));
            }else {
                mViewHolder.llParent.addView(getListItem("Min. Subsequent Inv", minSubInvData));
            }
        }
    }
}
