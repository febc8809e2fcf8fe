/*
 * Fills the header of a mutual fund fact sheet: the scheme name, the net and percentage change
 * coloured and arrowed by sign, the latest NAV, and the monthly and 52-week high and low. The
 * figures arrive as strings on MutualFundScheme. They are parsed with Float.parseFloat, passed
 * through Utils.round with 2 and shown in Float.toString form. onGetViewCalled reads the holder
 * kept under the R.id.view_item_mutual_fund_factsheet_header tag into mViewHolder, and setViewData
 * then writes through it. Label fonts are set once when the holder is built; value fonts are set
 * on every successful bind.
 */
package com.et.reader.views.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.MutualFundFactSheetModel;
import com.et.reader.util.Utils;

public class MutualFundfactSheetHeaderItemView extends BaseItemView {


    /**
     * Layout inflated for each header view; onCreateHolder and onGetViewCalled both use it.
     */
    private int mLayoutId = R.layout.view_item_mf_fact_sheet_header;
    /**
     * Holder of the view populated last; onGetViewCalled sets it before setViewData writes through
     * it.
     */
    private ThisViewHolder mViewHolder;

    public MutualFundfactSheetHeaderItemView(Context context) {
        super(context);
    }

    /**
     * Nothing is written when the scheme or its full detail is null, so a recycled view keeps the
     * previous scheme's values. The price fields come from the scheme itself but still sit behind
     * the full-detail check.
     */
    private void setViewData(BusinessObject bo, Boolean fromScrolling) {
        MutualFundFactSheetModel.MutualFundScheme mutualFundScheme = (MutualFundFactSheetModel.MutualFundScheme) bo;

        if (mutualFundScheme != null) {
            if (mutualFundScheme.getSchemesFullDetail() != null) {
                if (!TextUtils.isEmpty(mutualFundScheme.getSchemesFullDetail().getNameOfScheme())) {
                    mViewHolder.mutualFundName.setVisibility(View.VISIBLE);
                    mViewHolder.mutualFundName.setText(mutualFundScheme.getSchemesFullDetail().getNameOfScheme());

                } else {
                    // GONE removes the name row entirely, so the figures below move up when a
                    // scheme has no name.
                    mViewHolder.mutualFundName.setVisibility(View.GONE);
                }

                // A null value (NullPointerException) or a non-numeric one (NumberFormatException)
                // is caught and clears both change fields. The NAV block below still
                // runs on its own.
                try {
                    float change = Float.parseFloat(mutualFundScheme.getChange());
                    change = Utils.round(change, 2);
                    float perChange = Float.parseFloat(mutualFundScheme.getPercentageChange());
                    perChange = Utils.round(perChange, 2);
                    // Float.toString does not pad to two places: a change of 2 shows as "2.0" and
                    // a percentage of -0.5 as "-0.5%".
                    String strChange = Float.toString(change);
                    String strPerChnage = Float.toString(perChange);
                    // Fonts are applied only after both values parse; on failure the fields are
                    // cleared and their fonts are left untouched.
                    Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, mViewHolder.netChange);
                    Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, mViewHolder.perChange);

                    // Zero counts as a rise, so "0" is shown as 0.0 in the positive colour with an
                    // up arrow. Both branches write the same text and differ only in colour and
                    // arrow.
                    if (change >= 0) {
                        mViewHolder.netChange.setTextColor(ContextCompat.getColor(mContext, R.color.positive_text_color));
                        mViewHolder.netChange.setText(strChange);
                        mViewHolder.netChange.setCompoundDrawablesWithIntrinsicBounds(R.drawable.arrow_up, 0, 0, 0);
                        mViewHolder.perChange.setTextColor(ContextCompat.getColor(mContext, R.color.positive_text_color));
                        mViewHolder.perChange.setText(strPerChnage + "%");
                    } else {
                        mViewHolder.netChange.setTextColor(ContextCompat.getColor(mContext, R.color.negative_text_color));
                        mViewHolder.netChange.setText(strChange);
                        mViewHolder.netChange.setCompoundDrawablesWithIntrinsicBounds(R.drawable.arrow_down, 0, 0, 0);
                        mViewHolder.perChange.setTextColor(ContextCompat.getColor(mContext, R.color.negative_text_color));
                        mViewHolder.perChange.setText(strPerChnage + "%");
                    }
                } catch (Exception e) {
                    mViewHolder.netChange.setText("");
                    // Clearing the drawable removes an arrow left on a recycled view; the text
                    // colour is left as it was.
                    mViewHolder.netChange.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    mViewHolder.perChange.setText("");
                }


                // All five values are parsed before any text is set, so one bad field leaves all
                // five cleared.
                try {
                    // Float.parseFloat trims surrounding whitespace, so " 12.5 " parses, while ""
                    // or "N/A" throws.
                    float latestNav = Float.parseFloat(mutualFundScheme.getLatestNav());
                    latestNav = Utils.round(latestNav, 2);

                    float monthlyHigh = Float.parseFloat(mutualFundScheme.getMonthlyHigh());
                    monthlyHigh = Utils.round(monthlyHigh, 2);
                    float monthlyLow = Float.parseFloat(mutualFundScheme.getMonthlyLow());
                    monthlyLow = Utils.round(monthlyLow, 2);

                    float fiftyTwoWkHigh = Float.parseFloat(mutualFundScheme.getWeek52High());
                    fiftyTwoWkHigh = Utils.round(fiftyTwoWkHigh, 2);
                    float fiftyTwoWkLow = Float.parseFloat(mutualFundScheme.getWeek52Low());
                    fiftyTwoWkLow = Utils.round(fiftyTwoWkLow, 2);

                    Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, mViewHolder.lastestNav );
                    Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, mViewHolder.fiftyTwoWkHighValue);
                    Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, mViewHolder.fiftyTwoWkLowValue);
                    Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, mViewHolder.monthHighValue);
                    Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, mViewHolder.monthLowValue);


                    // String.valueOf(float) switches to scientific notation from 10^7 upward, so a
                    // value that comes out of rounding as 12345678 shows as 1.2345678E7.
                    mViewHolder.lastestNav.setText(String.valueOf(latestNav));
                    mViewHolder.monthHighValue.setText(String.valueOf(monthlyHigh));
                    mViewHolder.monthLowValue.setText(String.valueOf(monthlyLow));
                    mViewHolder.fiftyTwoWkHighValue.setText(String.valueOf(fiftyTwoWkHigh));
                    mViewHolder.fiftyTwoWkLowValue.setText(String.valueOf(fiftyTwoWkLow));
                } catch (Exception e) {
                    mViewHolder.lastestNav.setText("");
                    mViewHolder.monthHighValue.setText("");
                    mViewHolder.monthLowValue.setText("");
                    mViewHolder.fiftyTwoWkHighValue.setText("");
                    mViewHolder.fiftyTwoWkLowValue.setText("");
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        CustomViewHolder viewHolder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
        ThisViewHolder holder = new ThisViewHolder(viewHolder.itemView);
        viewHolder.itemView.setTag(R.id.view_item_mutual_fund_factsheet_header, holder);
        return viewHolder;
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter adapter, View convertView, ViewGroup parent, Object item, Boolean fromScrolling) {
        if (convertView == null) {
            convertView = getNewView(mLayoutId, parent);

        }
        // setViewData dereferences the holder read here, so the view must carry it under this key,
        // as onCreateHolder arranges.
        mViewHolder = (ThisViewHolder) convertView.getTag(R.id.view_item_mutual_fund_factsheet_header);
        BusinessObject bo = (BusinessObject) item;
        super.getPopulatedView(convertView, parent, bo);
        convertView.setTag(bo);
        // This class defines no onClick, so taps go to the listener behaviour inherited from
        // BaseItemView.
        convertView.setOnClickListener(this);
        setViewData(bo, fromScrolling);
        return convertView;

    }

    /**
     * UI container
     */
    public class ThisViewHolder extends BaseViewHolder {

        TextView mutualFundName;
        TextView lastestNav;
        TextView perChange;
        TextView netChange;
        /**
         * These four header labels are kept only so that the constructor can set their fonts.
         */
        TextView todaysHighValueHeader;
        TextView todaysLowValueHeader;
        TextView fiftyTwoWkHighValueHeader;
        TextView fiftyTwoWkLowValueHeader;


        TextView monthHighValue;
        TextView monthLowValue;
        TextView fiftyTwoWkHighValue;
        TextView fiftyTwoWkLowValue;

        public ThisViewHolder(View view) {
            // The NAV label is styled once here and is not kept as a field.
            TextView tvNav = view.findViewById(R.id.tv_nav);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, tvNav);

            mutualFundName = view.findViewById(R.id.mutual_fund_name);
            lastestNav = view.findViewById(R.id.lastTradedValue);
            perChange = view.findViewById(R.id.perChange);
            netChange = view.findViewById(R.id.netChange);
            // The monthly high and low are shown in the views whose ids are todaysHighValue and
            // todaysLowValue.
            monthHighValue = view.findViewById(R.id.todaysHighValue);
            monthLowValue = view.findViewById(R.id.todaysLowValue);
            fiftyTwoWkHighValue = view.findViewById(R.id.fiftyTwoWkHighValue);
            fiftyTwoWkLowValue = view.findViewById(R.id.fiftyTwoWkLowValue);

            todaysHighValueHeader = view.findViewById(R.id.todaysHighValue_header);
            todaysLowValueHeader = view.findViewById(R.id.todaysLowValue_header);
            fiftyTwoWkHighValueHeader = view.findViewById(R.id.fiftyTwoWkHighValue_header);
            fiftyTwoWkLowValueHeader = view.findViewById(R.id.fiftyTwoWkLowValue_header);

            // Static labels get their fonts once per inflated view; setViewData styles only the
            // value fields.
            Constants.Fonts fontMontSemibold = Constants.Fonts.MONTSERRAT_SEMIBOLD;
            Constants.Fonts fontMontRegular = Constants.Fonts.MONTSERRAT_REGULAR;
            Utils.setFont(mContext, fontMontSemibold, mutualFundName);
            Utils.setFont(mContext, fontMontRegular, todaysHighValueHeader);
            Utils.setFont(mContext, fontMontRegular, todaysLowValueHeader);
            Utils.setFont(mContext, fontMontRegular, fiftyTwoWkHighValueHeader);
            Utils.setFont(mContext, fontMontRegular, fiftyTwoWkLowValueHeader);

        }
    }
}
