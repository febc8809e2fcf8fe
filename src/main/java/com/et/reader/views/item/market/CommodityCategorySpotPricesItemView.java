/*
 * Shows one market list item holding a table of commodity spot prices by place: a name column,
 * then place, price per unit, monthly and yearly range bars, and premium/discount. onCreateHolder
 * saves a ThisViewHolder as a tag on the inflated item; onGetViewCalled restores it into
 * mViewHolder before populateView puts the first search result's commodity list into arrayListData
 * and attaches a new MyTableAdapter. The adapter sends each cell to one of three builders: name
 * cells, text cells, or PeerRangeView bars for columns 2 and 3. Tapping a name cell opens
 * CommodityDetailFragment, but only for rows whose F&O expiry date is not empty.
 */
package com.et.reader.views.item.market;

import android.content.Context;
import android.database.DataSetObserver;
import android.text.TextUtils;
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

public class CommodityCategorySpotPricesItemView extends BaseItemView {
    /**
     * Filled from the view tag in onGetViewCalled and used by populateView, so the tag lookup has
     * to happen before population.
     */
    private ThisViewHolder mViewHolder;

    /**
     * Header labels, indexed by data column; columns 2 and 3 show these labels only in the header,
     * since data rows draw range bars there instead of text.
     */
    private static final String[] arrColumns = new String[]{"Place", "Price(Rs.)/Unit", "Range Month", "Range Year", "Prem/Disc"};
    private static final int TOTAL_COLUMN = arrColumns.length;

    /**
     * Rows of the table; swapped on every bind that finds a non-null commodity list, and read by
     * the adapter through the static getter.
     */
    private ArrayList<Commodity> arrayListData;

    public CommodityCategorySpotPricesItemView(Context mContext) {
        super(mContext);
    }

    /*FOR ADAPTER USE*/
    public static ArrayList getArrayListData(CommodityCategorySpotPricesItemView baseItemView) {
        // Exposes the field directly, with no copy made here; each use casts the element to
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
     * Walks model, then the first search result, then its commodities. A null model, a null or
     * empty result list, a null first result or a null commodity list leaves the existing data and
     * adapter unchanged. Otherwise it replaces the list and attaches a fresh adapter.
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
        // Local holder, distinct from the field; it is passed on only as a tag under the
        // spot-prices key.
        ThisViewHolder mViewHolder = new ThisViewHolder(lHolder.itemView);
        lHolder.itemView.setTag(R.id.view_commodity_category_spot_prices, mViewHolder);
        return lHolder;
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter mAdapter, View convertView, ViewGroup parent, Object item, Boolean changeScrollEnableFlag) {
        if (convertView == null) {
            convertView = getNewView(mLayoutId, parent);
        }
        // Reads back the holder stored by onCreateHolder so populateView can reach the sheet.
        mViewHolder = (ThisViewHolder) convertView.getTag(R.id.view_commodity_category_spot_prices);
        BusinessObject businessObject = (BusinessObject) item;
        getPopulatedView(convertView, parent, businessObject);
        // The plain tag is set after getPopulatedView and before populateView; the holder stays
        // reachable under its own key.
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
     * Adapter for the sheet: negative row means header, negative column means the commodity name
     * column, and other indices address arrayListData and arrColumns.
     */
    public class MyTableAdapter implements TableAdapter, View.OnClickListener {
        int blackColorId = ContextCompat.getColor(mContext, com.talrivo.R.color.black);
        int positiveColorId = ContextCompat.getColor(mContext, R.color.positive_text_color);
        int negativeColorId = ContextCompat.getColor(mContext, R.color.negative_text_color);

        @Override
        public int getRowCount() {
            // Safe from a null list because the adapter is built only after populateView has
            // assigned a non-null list.
            return getArrayListData(CommodityCategorySpotPricesItemView.this).size();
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
            // The tag is present only on name cells that have an F&O expiry date; other cells
            // either never get this listener or have it cleared.
            final Commodity commodity = (Commodity) v.getTag();
            if (commodity != null) {

                CommodityDetailFragment commodityDetailFragment = new CommodityDetailFragment();
                commodityDetailFragment.setSectionItem(((BaseActivity) mContext).getCurrentFragment().getSectionItem());
                // When an F&O symbol exists it overwrites the symbol on the Commodity object
                // itself, which is the same object held in arrayListData, before the detail screen
                // receives it.
                if (!TextUtils.isEmpty(commodity.getFandOSymbol())) {
                    commodity.setSymbol(commodity.getFandOSymbol());
                }
                commodityDetailFragment.setCommodityDetailItem(commodity);
                ((BaseActivity) mContext).changeFragment(commodityDetailFragment);
            }
        }

        /**
         * No observers are kept; a data change reaches the table only through populateView
         * attaching a new adapter.
         */
        @Override
        public void registerDataSetObserver(DataSetObserver dataSetObserver) {

        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {

        }

        @Override
        public int getItemViewType(int row, int column) {
            // Examples: row 0, column 2 or 3 gives 2 (range bar); row -1, column 3 gives 1 (the
            // "Range Year" header); row 0, column 4 gives 1; any negative column gives 0.
            if (column < 0) {
                return 0;
            } else if ((column == 2 || column == 3) && row != -1) {
                return 2;
            } else {
                return 1;
            }
        }

        @Override
        public int getViewTypeCount() {
            // Three types, 0 to 2, as returned by getItemViewType.
            return 3;
        }

        @Override
        public View getView(int row, int column, View convertView, ViewGroup parent) {
            // The checks match getItemViewType; columns 2 and 3 can never be negative, so the
            // changed order does not change which builder runs.
            if ((column == 2 || column == 3) && row != -1) {
                return getViewType2(row, column, convertView, parent);
            } else if (column < 0) {
                return getViewType0(row, column, convertView, parent);
            } else {
                return getViewType1(row, column, convertView, parent);
            }
        }

        private int getColorId(String val) {
            try {
                // Used for premium/discount: "12.5" gives positive, "-3" negative, "0" positive;
                // text such as "NA" or a null value makes parseFloat throw, so the cell stays
                // black.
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

        /**
         * Name cells: the header shows "Commodity", and each data row shows its display name.
         */
        private View getViewType0(int row, int column, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.view_table_textview_left, null);
            }

            TextView mTextView = convertView.findViewById(R.id.textview);
            String textString = "Commodity";
            if (row < 0) {
                textString = "Commodity";
            } else {
                Commodity commodity = (Commodity) getArrayListData(CommodityCategorySpotPricesItemView.this).get(row);
                textString = commodity.getShowCommodityName();
            }

            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_SEMIBOLD, mTextView);
            mTextView.setTextColor(ContextCompat.getColor(mContext, com.talrivo.R.color.black));
            mTextView.setText(textString);

            // A row becomes clickable only when its F&O expiry date is non-empty. Otherwise the
            // listener is cleared, so a reused view cannot keep a listener from an earlier row;
            // the header row is cleared the same way.
            if (row >= 0 && !TextUtils.isEmpty(((Commodity) getArrayListData(CommodityCategorySpotPricesItemView.this).get(row)).getFandoExpiryDate())) {
                convertView.setOnClickListener(this);
                convertView.setTag(getArrayListData(CommodityCategorySpotPricesItemView.this).get(row));
            } else {
                convertView.setOnClickListener(null);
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
            // Header row: label taken from arrColumns, e.g. column 4 gives "Prem/Disc".
            if (row < 0) {//header
                textString = getArrColumns()[column];
            } else {
                Commodity commodity = (Commodity) getArrayListData(CommodityCategorySpotPricesItemView.this).get(row);
                switch (column) {
                    case 0:
                        textString = commodity.getLocation();
                        break;
                    case 1:
                        // Price and unit joined by a slash, e.g. "72000" and "kg" give "72000/kg".
                        textString = commodity.getLastTradedPrice()+"/"+commodity.getPriceQuotationUnit();
                        break;
                    // Data rows never arrive here for columns 2 and 3 (getView sends them to
                    // getViewType2), so these cases leave the text empty.
                    case 2:
                        break;
                    case 3:
                        break;
                    case 4:
                        textString = commodity.getDiscountPremium();
                        // Premium/discount text is coloured by the sign of its numeric value.
                        color = getColorId(commodity.getDiscountPremium());
                        break;
                }
            }

            // Only row -1 is drawn semibold; data rows use the regular font.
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
            // Month bar: month low, month high and last traded price. A new view is built on every
            // call and convertView is not reused.
            if (column == 2) {//Range Month
                PeerRangeView monthRange = new PeerRangeView(mContext);
                Commodity commodity = (Commodity) getArrayListData(CommodityCategorySpotPricesItemView.this).get(row);
                monthRange.setValues(commodity.getMonthLowPrice(), commodity.getMonthHighPrice(), commodity.getLastTradedPrice());
                return monthRange;
            } else if (column == 3) {//Range Year
                // Year bar: year low, year high and last traded price.
                PeerRangeView yearRange = new PeerRangeView(mContext);
                Commodity commodity = (Commodity) getArrayListData(CommodityCategorySpotPricesItemView.this).get(row);
                yearRange.setValues(commodity.getYearLowPrice(), commodity.getYearHighPrice(), commodity.getLastTradedPrice());
                return yearRange;
            } else {
                // Fallback for any other column; getView sends only columns 2 and 3 here.
                return new View(mContext);
            }
        }
    }

}
