/*
 * Shows a currency pocket guide: a header naming both currencies and a table of preset amounts
 * converted each way. updateCurrency copies the names, codes and two asking prices from a response
 * item into fields. setData writes those fields into a holder's views and rebuilds the table
 * through addingDataToTable. mViewHolder remembers the holder bound last by onGetViewCalled, so a
 * later updateCurrency redraws immediately. Before any bind, the values are only stored and appear
 * at the next bind.
 */
package com.et.reader.views.item.market;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.ForexConverterResponseItems;
import com.et.reader.util.Utils;
import com.et.reader.views.item.BaseItemView;
import com.et.reader.views.item.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ForexConverterBottomView extends BaseItemView {

    /**
     * Holder of the most recently bound row; it is null until onGetViewCalled runs.
     */
    private ThisViewHolder mViewHolder;
    private int mLayoutId;

    private String fromCurrencyFullName;
    private String toCurrencyFullName;
    private String fromCurrency;
    private String toCurrency;

    /**
     * Asking prices as strings, one per direction; both must be non-empty for the table to be
     * drawn.
     */
    private String currentLeftCurrencyValue;
    private String currentRightCurrencyValue;

    public ForexConverterBottomView(Context context) {
        super(context);
        mLayoutId = R.layout.view_forex_converter_pocket_guide_header;
        mViewHolder = null;
    }

    /**
     * Builds seven rows for 50 to 10000. The left column shows amount times left and the right
     * column amount times right, each formatted to 2 decimals; e.g. left "82.5" gives 8250 for the
     * 100 row. Both strings must parse as floats.
     */
    private void addingDataToTable(String left, String right, LinearLayout target) {

        List<Integer> numbersList = new ArrayList<>();
        numbersList.add(0, 50);
        numbersList.add(1, 100);
        numbersList.add(2, 250);
        numbersList.add(3, 500);
        numbersList.add(4, 1000);
        numbersList.add(5, 5000);
        numbersList.add(6, 10000);

        // Clears old rows so a rebind does not append a second set.
        target.removeAllViews();

        for (int i = 0; i < numbersList.size(); i++) {
            // Inflated with no root, so the layout params are supplied in addView below.
            View layout = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_forex_converter_pocket_guide_list_item, null);

            TextView mLeftFromCurrecyValue = layout.findViewById(R.id.pocket_guide_header_left_from_currency_value);
            TextView mLeftToCurrecyValue = layout.findViewById(R.id.pocket_guide_header_left_to_currency_value);

            TextView mRightFromCurrecyValue = layout.findViewById(R.id.pocket_guide_header_right_from_currency_value);
            TextView mRightToCurrecyValue = layout.findViewById(R.id.pocket_guide_header_right_to_currency_value);

            mLeftFromCurrecyValue.setText(String.valueOf(numbersList.get(i)));
            mLeftToCurrecyValue.setText(Utils.formatFloat(numbersList.get(i) * Float.parseFloat(left), 2));

            mRightFromCurrecyValue.setText(String.valueOf(numbersList.get(i)));
            mRightToCurrecyValue.setText(Utils.formatFloat(numbersList.get(i) * Float.parseFloat(right), 2));

            target.addView(layout, i, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private void setData(ThisViewHolder holder) {
        holder.pocket_guide_header_left_currency.setText(fromCurrencyFullName + " (" + fromCurrency + ")");
        holder.pocket_guide_header_right_currency.setText(toCurrencyFullName + " (" + toCurrency + ")");

        holder.pocket_guide_header_left_from_currency.setText(fromCurrency);
        holder.pocket_guide_header_left_to_currency.setText(toCurrency);

        // The right header reads in the opposite direction, to-currency then from-currency,
        // matching the second asking price.
        holder.pocket_guide_header_right_from_currency.setText(toCurrency);
        holder.pocket_guide_header_right_to_currency.setText(fromCurrency);

        // When either price is empty, the table is left as it is.
        if (!TextUtils.isEmpty(currentLeftCurrencyValue) && !TextUtils.isEmpty(currentRightCurrencyValue)) {
            addingDataToTable(currentLeftCurrencyValue, currentRightCurrencyValue, holder.pocket_guide_list_container);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {

        // Stores a ThisViewHolder under a keyed tag so onGetViewCalled can reuse it without
        // repeating the view lookups.
        RecyclerView.ViewHolder holder = (BaseItemView.CustomViewHolder) super.getViewHolder(mLayoutId, parent);
        ThisViewHolder mThisViewHolder = new ThisViewHolder(holder.itemView);
        holder.itemView.setTag(R.id.forex_converter_pocket_guide_parent, mThisViewHolder);
        return holder;
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter adapter, View convertView, ViewGroup parent, Object item, Boolean isScroll) {

        if (convertView == null) {
            convertView = super.getNewView(mLayoutId, parent);
            convertView.setTag(R.id.forex_converter_pocket_guide_parent, new ThisViewHolder(convertView));
        }

        // Views from either onCreateHolder or the branch above carry this keyed tag.
        mViewHolder = (ThisViewHolder) convertView.getTag(R.id.forex_converter_pocket_guide_parent);
        // The item must be a BusinessObject, or this cast throws.
        BusinessObject mBusinessObject = (BusinessObject) item;

        super.getPopulatedView(convertView, parent, mBusinessObject);
        setData(mViewHolder);

        // The untagged slot is separate from the keyed holder tag, so this does not overwrite the
        // holder.
        convertView.setTag(mBusinessObject);

        return convertView;
    }

    /**
     * Looks up the header views and the list container once, and applies a semibold font to the
     * seven text views; the container gets no font.
     */
    public class ThisViewHolder extends BaseViewHolder {

        TextView pocket_guide_header_left_currency;
        TextView pocket_guide_header_right_currency;
        TextView pocket_guide_header_left_from_currency;
        TextView pocket_guide_header_left_to_currency;
        TextView pocket_guide_header_right_from_currency;
        TextView pocket_guide_header_right_to_currency;
        TextView forex_converter_pocket_guide_heading;
        LinearLayout pocket_guide_list_container;

        public ThisViewHolder(View holder) {
            pocket_guide_header_left_currency = holder.findViewById(R.id.pocket_guide_header_left_currency);
            pocket_guide_header_right_currency = holder.findViewById(R.id.pocket_guide_header_right_currency);
            pocket_guide_header_left_from_currency = holder.findViewById(R.id.pocket_guide_header_left_from_currency);
            pocket_guide_header_left_to_currency = holder.findViewById(R.id.pocket_guide_header_left_to_currency);
            pocket_guide_header_right_from_currency = holder.findViewById(R.id.pocket_guide_header_right_from_currency);
            pocket_guide_header_right_to_currency = holder.findViewById(R.id.pocket_guide_header_right_to_currency);
            forex_converter_pocket_guide_heading = holder.findViewById(R.id.forex_converter_pocket_guide_heading);
            pocket_guide_list_container = holder.findViewById(R.id.pocket_guide_list_container);

            Constants.Fonts font = Constants.Fonts.MONTSERRAT_SEMIBOLD;
            Utils.setFont(mContext, font, pocket_guide_header_right_currency);
            Utils.setFont(mContext, font, pocket_guide_header_left_currency);
            Utils.setFont(mContext, font, pocket_guide_header_left_from_currency);
            Utils.setFont(mContext, font, pocket_guide_header_left_to_currency);
            Utils.setFont(mContext, font, pocket_guide_header_right_to_currency);
            Utils.setFont(mContext, font, pocket_guide_header_right_from_currency);
            Utils.setFont(mContext, font, forex_converter_pocket_guide_heading);
        }
    }

    /**
     * Index 0 of each list is the from/left side and index 1 the to/right side; both lists need at
     * least two entries, or get throws.
     */
    public void updateCurrency(ForexConverterResponseItems.ForexConverterResponseItem forexConverterResponseItemObj) {
        fromCurrencyFullName = forexConverterResponseItemObj.getFromCurrency();
        toCurrencyFullName = forexConverterResponseItemObj.getToCurrency();
        fromCurrency = forexConverterResponseItemObj.getExchangeCurrencyList().get(0);
        toCurrency = forexConverterResponseItemObj.getExchangeCurrencyList().get(1);

        currentLeftCurrencyValue = forexConverterResponseItemObj.getForexConverterExchangeItems().get(0).getAskingPrice();
        currentRightCurrencyValue = forexConverterResponseItemObj.getForexConverterExchangeItems().get(1).getAskingPrice();
        if (mViewHolder != null) {
            setData(mViewHolder);
        }
    }
}
