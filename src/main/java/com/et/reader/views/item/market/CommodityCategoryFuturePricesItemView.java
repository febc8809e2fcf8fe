/*
 * Shows one market list item holding a scrollable table of commodity futures, one row per
 * commodity and four data columns plus a leading name column. onCreateHolder inflates the item and
 * stores a ThisViewHolder on it under a tag key; onGetViewCalled reads that holder back into
 * mViewHolder and then calls populateView. populateView takes the commodity list from the model's
 * first search result and attaches a new MyTableAdapter to the holder's CustomTabularSheet. The
 * adapter reads that list through the static getters and builds a name cell, a text cell or a
 * range bar for each row and column.
 */
package com.et.reader.views.item.market;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.fragments.market.CommodityDetailFragment;
import com.et.reader.library.adapter.TableAdapter;
import com.et.reader.library.controls.CustomTabularSheet;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.Commodity;
import com.et.reader.models.CommodityPreciousMetalModel;
import com.et.reader.util.Utils;
import com.et.reader.views.PeerRangeView;
import com.et.reader.views.item.BaseItemView;
import com.et.reader.views.item.BaseViewHolder;

import java.util.ArrayList;

public class CommodityCategoryFuturePricesItemView extends BaseItemView {
    /**
     * Shared between onGetViewCalled, which assigns it from the view tag, and populateView, which
     * uses it; it must be assigned before populateView runs.
     */
    private ThisViewHolder mViewHolder;

    /**
     * The header text of each data column; the array index is the column number used by
     * getViewType1, and column 3 is drawn as a range bar except in the header row.
     */
    private static final String[] arrColumns = new String[]{"Expiry", "Price(Rs.)/Unit", "Change%", "Month Range"};
    private static final int TOTAL_COLUMN = arrColumns.length;

    /**
     * The commodities shown in the table; replaced on each successful bind and read by
     * MyTableAdapter through getArrayListData.
     */
    private ArrayList<Commodity> arrayListData;

    public CommodityCategoryFuturePricesItemView(Context mContext) {
        super(mContext);
    }

    /*FOR ADAPTER USE*/
    public static ArrayList getArrayListData(CommodityCategoryFuturePricesItemView baseItemView) {
        // Returns the field itself, with no copy made here; callers cast each element to
        // Commodity.
        return baseItemView.arrayListData;
    }

    /*FOR ADAPTER USE*/
    public static int getTotalColumn() {
        return TOTAL_COLUMN;
    }

    /*FOR ADAPTER USE*/
    public static String[] getArrColumns() {
        return arrColumns;
    }

    private int mLayoutId = R.layout.view_commodity_watch_item;

    /**
     * Follows model, then the first search result, then its commodity list. If any level is null
     * or the result list is empty, the earlier list and adapter stay as they were. Otherwise a
     * fresh adapter is attached, so the sheet rebuilds from the new list.
     */
    private void populateView(BusinessObject businessObject) {
        CommodityPreciousMetalModel commodityObj = (CommodityPreciousMetalModel) businessObject;
        if (commodityObj != null) {
            if (commodityObj.getSearchresult() != null && commodityObj.getSearchresult().size() > 0) {
                if (commodityObj.getSearchresult().get(0) != null) {
                    CommodityPreciousMetalModel.SearchResult searchResult = commodityObj.getSearchresult().get(0);
                    if (searchResult.getCommodities() != null) {
                        arrayListData = searchResult.getCommodities();
                        mViewHolder.watchResults.setAdapter(new MyTableAdapter());
                    }
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        CustomViewHolder lHolder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
        // This local variable hides the field; the holder reaches the field only through the tag
        // set below, which onGetViewCalled reads.
        ThisViewHolder mViewHolder = new ThisViewHolder(lHolder.itemView);
        lHolder.itemView.setTag(R.id.view_commodity_category_future_prices, mViewHolder);
        return lHolder;
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter mAdapter, View convertView, ViewGroup parent, Object item, Boolean changeScrollEnableFlag) {
        if (convertView == null) {
            convertView = getNewView(mLayoutId, parent);
        }
        // Recovers the holder saved by onCreateHolder; populateView below dereferences it.
        mViewHolder = (ThisViewHolder) convertView.getTag(R.id.view_commodity_category_future_prices);
        BusinessObject businessObject = (BusinessObject) item;
        getPopulatedView(convertView, parent, businessObject);
        convertView.setTag(businessObject);
        populateView(businessObject);
        return convertView;
    }

    public class ThisViewHolder extends BaseViewHolder {
        CustomTabularSheet watchResults;

        public ThisViewHolder(View mView) {
            watchResults = mView.findViewById(R.id.watchResults);
        }
    }

    /**
     * Feeds the tabular sheet. A negative row is treated as the header row and a negative column
     * as the commodity name column; rows 0 and up index into arrayListData.
     */
    public class MyTableAdapter implements TableAdapter, View.OnClickListener {
        /**
         * Colours are resolved once when the adapter is created; getColorId picks among these
         * three.
         */
        int blackColorId = ContextCompat.getColor(mContext, com.talrivo.R.color.black);
        int positiveColorId = ContextCompat.getColor(mContext, R.color.positive_text_color);
        int negativeColorId = ContextCompat.getColor(mContext, R.color.negative_text_color);

        @Override
        public int getRowCount() {
            // The list is not null here, because populateView creates the adapter only after
            // assigning a non-null list.
            return getArrayListData(CommodityCategoryFuturePricesItemView.this).size();
        }

        @Override
        public int getColumnCount() {
            return getTotalColumn();
        }

        @Override
        public int getHeight(int row) {
            return mContext.getResources().getDimensionPixelSize(R.dimen.row_height);
        }

        @Override
        public int getWidth(int column) {
            return mContext.getResources().getDimensionPixelSize(R.dimen.row_width);
        }

        @Override
        public void onClick(View v) {
            // Only name cells of data rows get this listener and a Commodity tag (see
            // getViewType0).
            final Commodity commodity = (Commodity) v.getTag();
            if (commodity != null) {

                CommodityDetailFragment commodityDetailFragment = new CommodityDetailFragment();
                // Casts the context to BaseActivity and passes the current fragment's section item
                // on to the detail screen before switching to it.
                commodityDetailFragment.setSectionItem(((BaseActivity) mContext).getCurrentFragment().getSectionItem());
                commodityDetailFragment.setCommodityDetailItem(commodity);
                ((BaseActivity) mContext).changeFragment(commodityDetailFragment);
            }
        }

        /**
         * Observers are ignored; new data reaches the sheet only through the new adapter that
         * populateView attaches.
         */
        @Override
        public void registerDataSetObserver(DataSetObserver dataSetObserver) {

        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {

        }

        @Override
        public int getItemViewType(int row, int column) {
            // Examples: row -1, column -1 gives 0 (name header); row 2, column 3 gives 2 (range
            // bar); row -1, column 3 gives 1 (the "Month Range" header text); row 2, column 1
            // gives 1.
            if (column < 0) {
                return 0;
            } else if (column == 3 && row != -1) {
                return 2;
            } else {
                return 1;
            }
        }

        @Override
        public int getViewTypeCount() {
            // Matches the three values returned by getItemViewType.
            return 3;
        }

        @Override
        public View getView(int row, int column, View convertView, ViewGroup parent) {
            // The same rules as getItemViewType; column 3 and a negative column cannot both hold,
            // so testing them in a different order gives the same result.
            if (column == 3 && row != -1) {
                return getViewType2(row, column, convertView, parent);
            } else if (column < 0) {
                return getViewType0(row, column, convertView, parent);
            } else {
                return getViewType1(row, column, convertView, parent);
            }
        }

        private int getColorId(String val) {
            try {
                // "1.25" and "0" give the positive colour and "-0.4" the negative one; a
                // non-numeric string or null throws inside parseFloat and falls back to black.
                float f = Float.parseFloat(val);
                if (f >= 0) {
                    return positiveColorId;
                } else {
                    return negativeColorId;
                }
            } catch (Exception e) {
                return blackColorId;
            }
        }

        private View getViewType0(int row, int column, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.view_table_textview_left, null);
            }

            TextView mTextView = convertView.findViewById(R.id.textview);
            // A negative row keeps the "Commodity" header label; a data row shows the commodity's
            // display name.
            String textString = "Commodity";
            if (row < 0) {
                textString = "Commodity";
            } else {
                Commodity commodity = (Commodity) getArrayListData(CommodityCategoryFuturePricesItemView.this).get(row);
                textString = commodity.getShowCommodityName();
            }

            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_SEMIBOLD, mTextView);
            mTextView.setTextColor(ContextCompat.getColor(mContext, com.talrivo.R.color.black));
            mTextView.setText(textString);

            // The header cell gets no listener; a data cell's tag carries the row's Commodity for
            // onClick.
            if (row >= 0) {
                convertView.setOnClickListener(this);
                convertView.setTag(getArrayListData(CommodityCategoryFuturePricesItemView.this).get(row));
            }

            return convertView;
        }


        private View getViewType1(int row, int column, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.view_table_textview, null);
            }

            TextView mTextView = convertView.findViewById(R.id.textview);
            int color = blackColorId;
            String textString = "";
            // Header cells take their label from arrColumns by column index, e.g. column 2 gives
            // "Change%".
            if (row < 0) {//header
                textString = getArrColumns()[column];
            } else {
                Commodity commodity = (Commodity) getArrayListData(CommodityCategoryFuturePricesItemView.this).get(row);
                switch (column) {
                    case 0:
                        textString = commodity.getExpiryDate2();
                        break;
                    case 1:
                        // Price and unit joined with a slash, e.g. "5400" and "kg" give "5400/kg".
                        textString = commodity.getLastTradedPrice()+"/"+commodity.getPriceQuotationUnit();
                        break;
                    case 2:
                        textString = commodity.getPercentChange();
                        // The percentage is also coloured by sign through getColorId.
                        color = getColorId(commodity.getPercentChange());
                        break;
                }

            }

            // Only row -1 gets the semibold header font; data rows use the regular font.
            if(row == -1){
                Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_SEMIBOLD, mTextView);
            }else {
                Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, mTextView);
            }
            mTextView.setTextColor(color);
            mTextView.setText(textString);

            return convertView;
        }

        private View getViewType2(int row, int column, View convertView, ViewGroup parent) {
            // Builds a new PeerRangeView on every call, not reusing convertView, and passes low
            // price, high price and last traded price.
            PeerRangeView yearlyRage = new PeerRangeView(mContext);
            Commodity commodity = (Commodity) getArrayListData(CommodityCategoryFuturePricesItemView.this).get(row);
            yearlyRage.setValues(commodity.getLowPrice(), commodity.getHighPrice(), commodity.getLastTradedPrice());
            return yearlyRage;
        }
    }

}
