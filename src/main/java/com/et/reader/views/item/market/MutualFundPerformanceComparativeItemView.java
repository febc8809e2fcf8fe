/*
 * Shows one mutual fund's performance figures for a chosen period as a vertical list of label and
 * value rows inside a recycled list item. onCreateHolder attaches a ThisViewHolder to the item
 * view as a tag. onGetViewCalled reads that holder back, unpacks the period and the performance
 * object, and calls setViewData. setViewData picks that period's figures and adds one row per
 * non-empty value through getListItemNumber. The holder and the data are shared through fields, so
 * setViewData relies on onGetViewCalled having set them just before the call.
 */
package com.et.reader.views.item.market;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.models.MutualFundPerformanceObject;
import com.et.reader.util.Utils;
import com.et.reader.views.item.BaseItemView;
import com.et.reader.views.item.BaseViewHolder;

public class MutualFundPerformanceComparativeItemView extends BaseItemView {
    private int mLayoutId = R.layout.view_item_mf_fact_sheet_scheme_info;
    /**
     * Holder of the item most recently bound; setViewData writes into this one, so it has to be
     * reassigned on every bind before setViewData runs.
     */
    private ThisViewHolder mViewHolder;
    /**
     * Replaced from the data array on every bind before setViewData reads it.
     */
    private String mSelectedPeriod = "1M";
    private MutualFundPerformanceObject.MutualFundPerformance mMutualFundPerformance;

    public MutualFundPerformanceComparativeItemView(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int type) {

        CustomViewHolder holder = (CustomViewHolder) getViewHolder(mLayoutId, parent);

        View view = holder.itemView;
        ThisViewHolder holderT = new ThisViewHolder(view);
        // The binding code finds this holder only through this tag key, so the same key must be
        // used in onGetViewCalled.
        holder.itemView.setTag(R.id.view_item_mutual_fund_factsheet_scheme_info, holderT);

        return holder;
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter model, View convert, ViewGroup parent, Object object, Boolean isOnScrollCalled) {
        // When no view is supplied, a fresh one is inflated from the same layout; otherwise the
        // recycled view is reused as it is.
        if (convert == null) {
            convert = super.getNewView(mLayoutId, parent);

        }

        mViewHolder = (ThisViewHolder) convert.getTag(R.id.view_item_mutual_fund_factsheet_scheme_info);


        // The item is expected as a two-element array: index 0 holds the period code, such as
        // "3M", and index 1 holds the MutualFundPerformance. Any other shape throws here, through
        // the casts or the array indexing.
        Object[] data = (Object[]) object;
        mSelectedPeriod = (String) data[0];
        mMutualFundPerformance = (MutualFundPerformanceObject.MutualFundPerformance) data[1];
        setViewData();
        return convert;
    }

    private void setViewData() {

        // Every figure starts as "N.A.", so a missing section, an unknown period or a failed read
        // still shows a placeholder row instead of dropping it.
        String fundReturn = "N.A.", benchmarkReturn = "N.A.", fundBenchmarkDifference = "N.A.", categoryReturn = "N.A.", fundCategoryDifference = "N.A.", rankInCategory = "N.A.", growth = "N.A.";

        // With no performance data the method returns before clearing, so the layout keeps
        // whatever rows it already held.
        if (mMutualFundPerformance == null)
            return;

        // Recycled views still hold the previous item's rows, so they are removed before the new
        // ones are added.
        mViewHolder.llParent.removeAllViews();

        try {
            // Period codes are compared ignoring case, so "1m" also takes this branch. A code that
            // matches none of the five branches, for example "5Y", leaves all seven values as
            // "N.A.".
            if ("1M".equalsIgnoreCase(mSelectedPeriod)) {
                fundReturn = mMutualFundPerformance.getFundPerformance() != null ? mMutualFundPerformance.getFundPerformance().getR1Month() : "N.A.";
                benchmarkReturn = mMutualFundPerformance.getBenchmarkPerformance() != null ? mMutualFundPerformance.getBenchmarkPerformance().getR1Month() : "N.A.";
                // Unlike the ternaries around it, this read and the growth read assign only when
                // the section exists. Both forms end with the same "N.A." default.
                if (mMutualFundPerformance.getFundBenchmarkDifference() != null)
                    fundBenchmarkDifference = mMutualFundPerformance.getFundBenchmarkDifference().getR1MonthDifference();
                categoryReturn = mMutualFundPerformance.getCategoryPerformance() != null ? mMutualFundPerformance.getCategoryPerformance().getR1Month() : "N.A.";
                fundCategoryDifference = mMutualFundPerformance.getFundCategoryDifference() != null ? mMutualFundPerformance.getFundCategoryDifference().getR1MonthDifference() : "N.A.";
                rankInCategory = mMutualFundPerformance.getRankPerformance() != null ? mMutualFundPerformance.getRankPerformance().getR1Month() : "N.A.";
                if (mMutualFundPerformance.getGrothInPercentage() != null)
                    growth = mMutualFundPerformance.getGrothInPercentage().getR1Month();
            } else if ("3M".equalsIgnoreCase(mSelectedPeriod)) {
                fundReturn = mMutualFundPerformance.getFundPerformance() != null ? mMutualFundPerformance.getFundPerformance().getR3Month() : "N.A.";
                benchmarkReturn = mMutualFundPerformance.getBenchmarkPerformance() != null ? mMutualFundPerformance.getBenchmarkPerformance().getR3Month() : "N.A.";
                if (mMutualFundPerformance.getFundBenchmarkDifference() != null)
                    fundBenchmarkDifference = mMutualFundPerformance.getFundBenchmarkDifference().getR3MonthDifference();
                categoryReturn = mMutualFundPerformance.getCategoryPerformance() != null ? mMutualFundPerformance.getCategoryPerformance().getR3Month() : "N.A.";
                fundCategoryDifference = mMutualFundPerformance.getFundCategoryDifference() != null ? mMutualFundPerformance.getFundCategoryDifference().getR3MonthDifference() : "N.A.";
                rankInCategory = mMutualFundPerformance.getRankPerformance() != null ? mMutualFundPerformance.getRankPerformance().getR3Month() : "N.A.";
                if (mMutualFundPerformance.getGrothInPercentage() != null)
                    growth = mMutualFundPerformance.getGrothInPercentage().getR3Month();
            } else if ("6M".equalsIgnoreCase(mSelectedPeriod)) {
                fundReturn = mMutualFundPerformance.getFundPerformance() != null ? mMutualFundPerformance.getFundPerformance().getR6Month() : "N.A.";
                benchmarkReturn = mMutualFundPerformance.getBenchmarkPerformance() != null ? mMutualFundPerformance.getBenchmarkPerformance().getR6Month() : "N.A.";
                if (mMutualFundPerformance.getFundBenchmarkDifference() != null)
                    fundBenchmarkDifference = mMutualFundPerformance.getFundBenchmarkDifference().getR6MonthDifference();
                categoryReturn = mMutualFundPerformance.getCategoryPerformance() != null ? mMutualFundPerformance.getCategoryPerformance().getR6Month() : "N.A.";
                fundCategoryDifference = mMutualFundPerformance.getFundCategoryDifference() != null ? mMutualFundPerformance.getFundCategoryDifference().getR6MonthDifference() : "N.A.";
                rankInCategory = mMutualFundPerformance.getRankPerformance() != null ? mMutualFundPerformance.getRankPerformance().getR6Month() : "N.A.";
                if (mMutualFundPerformance.getGrothInPercentage() != null)
                    growth = mMutualFundPerformance.getGrothInPercentage().getR6Month();
            } else if ("1Y".equalsIgnoreCase(mSelectedPeriod)) {
                fundReturn = mMutualFundPerformance.getFundPerformance() != null ? mMutualFundPerformance.getFundPerformance().getR1Year() : "N.A.";
                benchmarkReturn = mMutualFundPerformance.getBenchmarkPerformance() != null ? mMutualFundPerformance.getBenchmarkPerformance().getR1Year() : "N.A.";
                if (mMutualFundPerformance.getFundBenchmarkDifference() != null)
                    fundBenchmarkDifference = mMutualFundPerformance.getFundBenchmarkDifference().getR1YearDifference();
                categoryReturn = mMutualFundPerformance.getCategoryPerformance() != null ? mMutualFundPerformance.getCategoryPerformance().getR1Year() : "N.A.";
                fundCategoryDifference = mMutualFundPerformance.getFundCategoryDifference() != null ? mMutualFundPerformance.getFundCategoryDifference().getR1YearDifference() : "N.A.";
                rankInCategory = mMutualFundPerformance.getRankPerformance() != null ? mMutualFundPerformance.getRankPerformance().getR1Year() : "N.A.";
                if (mMutualFundPerformance.getGrothInPercentage() != null)
                    growth = mMutualFundPerformance.getGrothInPercentage().getR1Year();
            } else if ("3Y".equalsIgnoreCase(mSelectedPeriod)) {
                fundReturn = mMutualFundPerformance.getFundPerformance() != null ? mMutualFundPerformance.getFundPerformance().getR3Year() : "N.A.";
                benchmarkReturn = mMutualFundPerformance.getBenchmarkPerformance() != null ? mMutualFundPerformance.getBenchmarkPerformance().getR3Year() : "N.A.";
                if (mMutualFundPerformance.getFundBenchmarkDifference() != null)
                    fundBenchmarkDifference = mMutualFundPerformance.getFundBenchmarkDifference().getR3YearDifference();
                categoryReturn = mMutualFundPerformance.getCategoryPerformance() != null ? mMutualFundPerformance.getCategoryPerformance().getR3Year() : "N.A.";
                fundCategoryDifference = mMutualFundPerformance.getFundCategoryDifference() != null ? mMutualFundPerformance.getFundCategoryDifference().getR3YearDifference() : "N.A.";
                rankInCategory = mMutualFundPerformance.getRankPerformance() != null ? mMutualFundPerformance.getRankPerformance().getR3Year() : "N.A.";
                if (mMutualFundPerformance.getGrothInPercentage() != null)
                    growth = mMutualFundPerformance.getGrothInPercentage().getR3Year();
            }
        } catch (Exception ex) {
            // values not read yet stay "N.A."
        }

        // A row is added only when its value is non-empty, so a getter that returns null or ""
        // drops that row, while "N.A." is still shown. Rows always appear in this fixed order.
        if (!TextUtils.isEmpty(fundReturn)) {
            mViewHolder.llParent.addView(getListItemNumber("Fund Return", fundReturn));
        }
        if (!TextUtils.isEmpty(benchmarkReturn)) {
            mViewHolder.llParent.addView(getListItemNumber("Benchmark Return", benchmarkReturn));
        }
        if (!TextUtils.isEmpty(fundBenchmarkDifference)) {
            mViewHolder.llParent.addView(getListItemNumber("Difference between Fund & CNX Nifty Return", fundBenchmarkDifference));
        }
        if (!TextUtils.isEmpty(categoryReturn)) {
            mViewHolder.llParent.addView(getListItemNumber("Category Avg. Return", categoryReturn));
        }
        if (!TextUtils.isEmpty(fundCategoryDifference)) {
            mViewHolder.llParent.addView(getListItemNumber("Difference between Fund & Category Avg Return", fundCategoryDifference));
        }
        if (!TextUtils.isEmpty(rankInCategory)) {
            mViewHolder.llParent.addView(getListItemNumber("Rank in Category", rankInCategory));
        }
        if (!TextUtils.isEmpty(growth)) {
            mViewHolder.llParent.addView(getListItemNumber("Growth of 10,000", growth));
        }
    }

    /**
     * Builds one two-column row. A value that parses as a float is coloured green when zero or
     * positive and red when negative, then replaced by the text of Utils.round(value, 4). For
     * example, "-2.5" shows in red and "0" shows in green. Any other value, such as "N.A.", makes
     * parseFloat throw and is shown unchanged in black.
     */
    private View getListItemNumber(String key, String value) {
        // The row is inflated without a parent; setViewData attaches it afterwards through addView
        // on llParent.
        View listView = mInflater.inflate(R.layout.view_listitem_stock_two_column, null);
        TextView tvKey = (TextView) listView.findViewById(R.id.key);
        TextView tvValue = (TextView) listView.findViewById(R.id.value);
        Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, tvKey);
        Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, tvValue);
        try {
            float fValue = Float.parseFloat(value);
            if (fValue >= 0) {

                tvValue.setTextColor(ContextCompat.getColor(mContext, R.color.appGreenColor));
            } else {

                tvValue.setTextColor(ContextCompat.getColor(mContext, R.color.appRedColor));
            }
            // The rounded text replaces the raw string only after the colour is chosen from the
            // unrounded number.
            value = String.valueOf(Utils.round(fValue, 4));
        } catch (Exception e) {
            tvValue.setTextColor(ContextCompat.getColor(mContext, android.R.color.black));
        }
        tvKey.setText(key);
        tvValue.setText(value);
        return listView;
    }

    /**
     * Holds the container that setViewData empties and refills on each bind.
     */
    public class ThisViewHolder extends BaseViewHolder {
        LinearLayout llParent;

        public ThisViewHolder(View view) {
            llParent = (LinearLayout) view.findViewById(R.id.llParent);

        }
    }
}
