/*
 * Renders a commodity watch list as a scrollable table inside a CustomTabularSheet.
 * onGetViewCalled stores the model's Commodity list in arrayListData and installs a new
 * MyTableAdapter, which reads that list through getArrayListData on each call. The adapter uses
 * row -1 for the header row and column -1 for a fixed first column with the name and expiry;
 * columns 0 to 5 follow arrColumns. Tapping a commodity's name cell opens CommodityDetailFragment
 * for that commodity.
 */
package com.et.reader.views.item.market;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.fragments.market.CommodityDetailFragment;
import com.et.reader.library.adapter.TableAdapter;
import com.et.reader.library.controls.CustomTabularSheet;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.Commodity;
import com.et.reader.models.CommodityWatchItemModel;
import com.et.reader.util.Utils;
import com.et.reader.views.item.BaseItemView;
import com.et.reader.views.item.BaseViewHolder;

import java.util.ArrayList;

public class CommodityWatchItemView extends BaseItemView {

    private int mLayoutId = R.layout.view_commodity_watch_item;

    private ThisViewHolder mViewHolder;
    private String mStatType = getResources().getStringArray(R.array.stats_array)[0].toLowerCase();
    /**
     * Commodities of the bound model. Each bind replaces this list, and MyTableAdapter reads it at
     * call time, so the table shows the list from the latest bind.
     */
    private ArrayList<Commodity> arrayListData;

    /**
     * Headers for data columns 0 to 5, in the order the switch in getViewType1 reads fields.
     * TOTAL_COLUMN (6) is the adapter's column count and leaves out the -1 name column.
     */
    private static final String[] arrColumns = new String[]{"Price", "Change", "Change %", "Volume", "High", "Low"};
    private static final int TOTAL_COLUMN = arrColumns.length;

    public CommodityWatchItemView(Context context) {
        super(context);
    }

    public CommodityWatchItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void populateView() {
        // Builds a new adapter on each bind so the sheet picks up the replaced arrayListData.
        mViewHolder.watchResults.setAdapter(new MyTableAdapter());
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        CustomViewHolder viewHolder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
        ThisViewHolder holder = new ThisViewHolder(viewHolder.itemView);
        // Uses the same keyed tag id as the header item view, and onGetViewCalled reads the holder
        // back with that id.
        viewHolder.itemView.setTag(R.id.view_index_header_item, holder);
        return viewHolder;
    }

    @Override
    public View onGetViewCalled(final RecyclerView.Adapter adapter, View view, ViewGroup parent, Object objectData,
                                Boolean eventStopScrolled) {
        if (view == null) {
            view = super.getNewView(mLayoutId, parent);
        }

        mViewHolder = (ThisViewHolder) view.getTag(R.id.view_index_header_item);

        Object businessObject = objectData;
        super.getPopulatedView(view, parent, (BusinessObject) businessObject);
        view.setTag(businessObject);
        // The cast requires the bound object to be a CommodityWatchItemModel; any other type
        // throws ClassCastException.
        arrayListData = ((CommodityWatchItemModel) businessObject).getCommodities();

        populateView();
        return view;
    }

    public static String[] getColumnNames() {
        return arrColumns;
    }

    public static int getTotalColumnCount() {
        return TOTAL_COLUMN;
    }

    /**
     * Static accessor that the inner adapter uses to reach the outer instance's list.
     */
    public static ArrayList getArrayListData(CommodityWatchItemView commodityWatchItemView) {
        return commodityWatchItemView.arrayListData;
    }

    public class ThisViewHolder extends BaseViewHolder {

        CustomTabularSheet watchResults;

        public ThisViewHolder(View view) {
            watchResults = view.findViewById(R.id.watchResults);
        }
    }

    /**
     * Supplies cells to CustomTabularSheet. Column -1 cells come from getViewType0 and all other
     * columns from getViewType1; row -1 is the header in both.
     */
    public class MyTableAdapter implements TableAdapter, View.OnClickListener {

        /**
         * Resolved once per adapter: a neutral colour, a gain colour and a loss colour.
         */
        int blackColorId = ContextCompat.getColor(mContext, com.talrivo.R.color.color_000000_e4e4e4);
        int positiveColorId = ContextCompat.getColor(mContext, R.color.color_009060);
        int negativeColorId = ContextCompat.getColor(mContext, R.color.color_ed193b);

        /**
         * The sign of a numeric string picks the colour. "1.5" and "0" give the gain colour and
         * "-0.8" gives the loss colour. Text that Float.parseFloat rejects, such as "NA" or null,
         * falls back to neutral.
         */
        private int getColorId(String netchange) {
            try {
                if (Float.parseFloat(netchange) >= 0) {
                    return positiveColorId;
                } else {
                    return negativeColorId;
                }
            } catch (Exception e) {
                return blackColorId;
            }
        }

        /**
         * Data cell. Row -1 shows the column title from arrColumns, and other rows show the
         * matching Commodity field. Only Change and Change % are coloured by sign; the other
         * columns stay neutral.
         */
        private View getViewType1(int row, int col, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.view_table_textview, null);
            }

            TextView txtName = convertView.findViewById(R.id.textview);

            String cellValue="";
            int indexColor= blackColorId;
            switch (col) {
                case -1:
                    cellValue = arrColumns[col];
                    break;
                case 0:
                    if (row >= 0)
                        cellValue = ((Commodity) getArrayListData(CommodityWatchItemView.this).get(row)).getLastTradedPrice();
                    else
                        cellValue = arrColumns[col];
                    indexColor = blackColorId;
                    break;
                case 1:
                    if (row >= 0)
                        cellValue = ((Commodity) getArrayListData(CommodityWatchItemView.this).get(row)).getNetChange();
                    else
                        cellValue = arrColumns[col];
                    // Header cells stay neutral, while data rows are coloured by the sign of the
                    // net change.
                    indexColor = (row < 0) ? blackColorId : getColorId(((Commodity) getArrayListData(CommodityWatchItemView.this).get(row)).getNetChange());
                    break;
                case 2:
                    if (row >= 0)
                        cellValue = ((Commodity) getArrayListData(CommodityWatchItemView.this).get(row)).getPercentChange();
                    else
                        cellValue = arrColumns[col];
                    indexColor = (row < 0) ? blackColorId : getColorId(((Commodity) getArrayListData(CommodityWatchItemView.this).get(row)).getPercentChange());
                    break;
                case 3:
                    if (row >= 0)
                        cellValue = ((Commodity) getArrayListData(CommodityWatchItemView.this).get(row)).getVolume();
                    else
                        cellValue = arrColumns[col];
                    indexColor = blackColorId;
                    break;
                case 4:
                    if (row >= 0)
                        cellValue = ((Commodity) getArrayListData(CommodityWatchItemView.this).get(row)).getHighPrice();
                    else
                        cellValue = arrColumns[col];
                    indexColor = blackColorId;
                    break;
                case 5:
                    if (row >= 0)
                        cellValue = ((Commodity) getArrayListData(CommodityWatchItemView.this).get(row)).getLowPrice();
                    else
                        cellValue = arrColumns[col];
                    indexColor = blackColorId;
                    break;
            }

            // The header row gets semibold text on the section-header background and data rows get
            // regular text on the normal background. Both branches set the background, so a
            // recycled cell never keeps the other kind's colour.
            if (row == -1) {
                Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_SEMIBOLD, txtName);
                convertView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.market_section_header));
            } else {
                Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, txtName);
                convertView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_ffffff_0e0e0e));
            }
            txtName.setTextColor(indexColor);
            txtName.setText(cellValue);
            return convertView;
        }

        /**
         * Fixed first column: the commodity name above its expiry date, or "Commodity" over
         * "(Expiry)" in the header row.
         */
        private View getViewType0(int row, int col, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.view_table_two_textview, null);
            }

            TextView txtName = convertView.findViewById(R.id.textview);
            TextView txtExpiryDate = convertView.findViewById(R.id.textview2);

            String cellValue = "", cell2Value = "";
            cellValue = (row < 0) ? "Commodity" : ((Commodity) getArrayListData(CommodityWatchItemView.this).get(row)).getShowCommodityName();
            cell2Value = (row < 0) ? "(Expiry)" : ((Commodity) getArrayListData(CommodityWatchItemView.this).get(row)).getExpiryDate2();

            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_SEMIBOLD, txtName);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, txtExpiryDate);

            txtName.setText(cellValue);

            txtExpiryDate.setText(cell2Value);

            // Only data rows get the click listener and carry their Commodity as the tag that
            // onClick reads.
            if (row >= 0) {
                convertView.setOnClickListener(this);
                convertView.setTag(getArrayListData(CommodityWatchItemView.this).get(row));
                convertView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_ffffff_0e0e0e));
            } else
                convertView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.market_section_header));
            return convertView;
        }

        /**
         * Type 0 is the name column and type 1 the data columns. This matches the routing in
         * getView and a getViewTypeCount of 2, so a recycled cell always has the layout its
         * builder inflates.
         */
        @Override
        public int getItemViewType(int row, int column) {
            if (column < 0) {
                return 0;
            } else {
                return 1;
            }
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public View getView(int row, int column, View view, ViewGroup parent) {
            return column < 0 ? getViewType0(row, column, view, parent) : getViewType1(row, column, view, parent);
        }

        /**
         * One row per commodity, not counting the -1 header row.
         */
        @Override
        public int getRowCount() {
            return getArrayListData(CommodityWatchItemView.this).size();
        }

        @Override
        public int getColumnCount() {
            return getTotalColumnCount();
        }

        @Override
        public void registerDataSetObserver(DataSetObserver dataSetObserver) {

        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {

        }

        /**
         * Column -1 (the name column) uses row_width; every data column uses row_width_100.
         */
        @Override
        public int getWidth(int columnIndex) {
            if (columnIndex == -1) {
                return CommodityWatchItemView.this.mContext.getResources().getDimensionPixelSize(R.dimen.row_width);
            }
            return CommodityWatchItemView.this.mContext.getResources().getDimensionPixelSize(R.dimen.row_width_100);
        }

        /**
         * Every row, the header included, uses row_height.
         */
        @Override
        public int getHeight(int rowIndex) {
            return CommodityWatchItemView.this.mContext.getResources().getDimensionPixelSize(R.dimen.row_height);
        }

        /**
         * Opens the detail screen for the tapped commodity, copying the navigation control and
         * sectionItem from the fragment the activity currently shows. mContext must be a
         * BaseActivity for these casts to succeed.
         */
        @Override
        public void onClick(View view) {
            Commodity commodityItem = (Commodity) view.getTag();

            if (commodityItem != null) {
                CommodityDetailFragment commodityFragment = new CommodityDetailFragment();
                BaseFragment currentFragment = ((BaseActivity) mContext).getCurrentFragment();
                commodityFragment.setNavigationControl(mNavigationControl);
                commodityFragment.sectionItem = currentFragment.sectionItem;
                commodityFragment.setCommodityDetailItem(commodityItem);
                ((BaseActivity) mContext).changeFragment(commodityFragment);
            }
        }
    }
}
