/*
 * Fills the header row of a commodity detail list in a RecyclerView and lets the user pick a
 * contract expiry. onCreateHolder inflates the layout and stores a ThisViewHolder in the item
 * view's keyed tag. onGetViewCalled reads that holder back into mViewHolder and calls setViewData,
 * which fills the time, price, change, day range, volume and spot fields and loads a sparkline
 * image. Tapping the expiry label opens a single-choice dialog of the dates parsed from the
 * commodity. Pressing OK passes the checked index and date to the OnExpiryDateChangeListener given
 * to the constructor.
 */
package com.et.reader.views.item;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.manager.CustomImageView;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.Commodity;
import com.et.reader.models.CommodityKeyFundamentalModel;
import com.et.reader.util.Utils;

public class CommodityDetailHeaderItemView extends BaseItemView {
    /**
     * Holder of the view bound most recently; setViewData, loadGraph and the expiry click handler
     * all read this field, so it must be assigned before setViewData runs.
     */
    private ThisViewHolder      mViewHolder;
    private int mLayoutId = R.layout.view_commodity_detail_header_item;
    /**
     * Written only when OK is pressed in the expiry dialog, just before the listener is called.
     */
    private String selectedExpiryDate = "";

    /**
     * Row checked when the expiry dialog opens; it is set only in the constructor, so each dialog
     * opens on that same row whatever was picked before.
     */
    private int selectedItem;

    /**
     * Receives the checked row's index and its date string when the user confirms with OK.
     */
    public interface OnExpiryDateChangeListener {
        public void onExpiryDateChanged(int position,String expiryDate);
    }
    private OnExpiryDateChangeListener onExpiryDateChangeListener;

    public CommodityDetailHeaderItemView(Context context,int selectedItem,OnExpiryDateChangeListener onExpiryDateChangeListener1) {
        super(context);
        this.selectedItem = selectedItem;
        onExpiryDateChangeListener = onExpiryDateChangeListener1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int position) {
        BaseItemView.CustomViewHolder viewHolder = (BaseItemView.CustomViewHolder) getViewHolder(mLayoutId, parent);
        // The holder is stored under the same tag key that onGetViewCalled reads, so findViewById
        // runs once per inflated view rather than on every bind.
        viewHolder.itemView.setTag(R.id.view_commodity_detail_header_item,new ThisViewHolder(viewHolder.itemView));
        return viewHolder;
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter adapters, View convertView, ViewGroup parent, Object item, Boolean isSelected) {
        if (convertView == null)
            convertView = super.getNewView(mLayoutId, parent);
        mViewHolder = (ThisViewHolder) convertView.getTag(R.id.view_commodity_detail_header_item);
        BusinessObject businessObject = (BusinessObject) item;
        super.getPopulatedView(convertView, parent, businessObject);
        // The plain tag now holds the bound item; the holder survives because it sits under a
        // separate keyed tag.
        convertView.setTag(businessObject);
        setViewData(businessObject);
        return convertView;
    }

    private void setViewData(BusinessObject businessObject) {
        // The item must be a CommodityKeyFundamentalModel or the cast throws; with no commodity
        // the method returns early and the views keep whatever the previous bind left.
        final CommodityKeyFundamentalModel commodityDetailModelItem = (CommodityKeyFundamentalModel) businessObject;
        if(commodityDetailModelItem.getCommodity() == null)
            return;
        final Commodity commodity = commodityDetailModelItem.getCommodity();
        String[] expiryDateArray = null;
        // The label is made visible only when a dates string exists; otherwise its visibility and
        // text are left unchanged.
        if (!TextUtils.isEmpty(commodity.getExpiryDates())) {
            expiryDateArray = getExpiryDateArrayList(commodity.getExpiryDates());
            mViewHolder.tvExpiryDates.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(commodity.getExpiryDate()))
            {
                String expiry = "Expiry: " + commodity.getExpiryDate()+ "  ";
                mViewHolder.tvExpiryDates.setText(expiry);
            }
        }
        // A final copy lets the anonymous listener capture the array; it stays null when the
        // commodity has no dates string.
        final String[] finalExpiryDateArray = expiryDateArray;
        // The listener is replaced on every bind, so a recycled view opens the dialog with the
        // current commodity's dates.
        mViewHolder.tvExpiryDates.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCreateDialogSingleChoice(finalExpiryDateArray,"Expiry Dates",mViewHolder).show();
            }
        });


        //dates
        if (!TextUtils.isEmpty(commodity.getDisplayDateTime())) {
            // The display time wins over the raw time; if both are empty the previous text stays.
            mViewHolder.tvTime.setText(commodity.getDisplayDateTime());
        } else if (!TextUtils.isEmpty(commodity.getDateTime())) {
            mViewHolder.tvTime.setText(commodity.getDateTime());
        }
        if (!TextUtils.isEmpty(commodity.getLastTradedPrice())) {
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, mViewHolder.lastTradedValue);
            mViewHolder.lastTradedValue.setText(commodity.getLastTradedPrice());
        }

        // For example, a unit of KG shows as (Rs/KG).
        if(!TextUtils.isEmpty(commodity.getPriceQuotationUnit()))
            mViewHolder.unit.setText("(Rs/" + commodity.getPriceQuotationUnit()+ ")");
        String strNetChange = commodity.getNetChange();
        Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, mViewHolder.netChange);
        Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, mViewHolder.perChange);

        // A null or non-numeric net change is treated as zero. A value of exactly zero takes the
        // positive colour and the up arrow.
        float netChangeValue = 0;
        try {
            netChangeValue = Float.parseFloat(strNetChange);
        } catch (Exception e) {
        }
        if (netChangeValue >= 0) {
            mViewHolder.netChange.setTextColor(ContextCompat.getColor(mContext, R.color.positive_text_color));
            // The raw string is shown, not the parsed float; for example "-12.5" parses below
            // zero, so it is drawn in the negative colour with the down arrow as "-12.5".
            mViewHolder.netChange.setText(commodity.getNetChange());
            mViewHolder.netChange.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_green_up, 0, 0, 0);
            mViewHolder.perChange.setTextColor(ContextCompat.getColor(mContext, R.color.positive_text_color));
            mViewHolder.perChange.setText( commodity.getPercentChange() + "%");
        } else {
            mViewHolder.netChange.setTextColor(ContextCompat.getColor(mContext, R.color.negative_text_color));
            mViewHolder.netChange.setText(commodity.getNetChange());
            mViewHolder.netChange.setCompoundDrawablesWithIntrinsicBounds(R.drawable.arrow_down, 0, 0, 0);
            mViewHolder.perChange.setTextColor(ContextCompat.getColor(mContext, R.color.negative_text_color));
            mViewHolder.perChange.setText(commodity.getPercentChange()  + "%");
        }

        //Show Graph
        loadGraph(RootFeedManager.getInstance().getCommodityIndexSparklineUrl().replace("{symbol}", TextUtils.isEmpty(commodity.getSymbol()) ? "" : commodity.getSymbol()).replace("{expiry}", TextUtils.isEmpty(commodity.getExpiryDate()) ? "" : commodity.getExpiryDate()));

        //Header
        try {
            // The four fields are cleared first because any failed parse jumps to the empty catch.
            // If the high price is not numeric, all four stay blank. If only the open price fails,
            // high and low are shown while open and close stay blank.
            mViewHolder.todaysHighValue.setText("");
            mViewHolder.todaysLowValue.setText("");
            mViewHolder.todaysOpenValue.setText("");
            mViewHolder.prevCloseValue.setText("");
            float fNetHigh = Float.parseFloat(commodity.getHighPrice());
            fNetHigh = Utils.round(fNetHigh, 2);
            float fNetLow = Float.parseFloat(commodity.getLowPrice());
            fNetLow = Utils.round(fNetLow, 2);

            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, mViewHolder.todaysHighValue);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, mViewHolder.todaysLowValue);
            // String.valueOf on a float always keeps a decimal part, so 1234 shows as "1234.0".
            mViewHolder.todaysHighValue.setText(String.valueOf(fNetHigh));
            mViewHolder.todaysLowValue.setText(String.valueOf(fNetLow));

            float fNetOpen = Float.parseFloat(commodity.getOpenPrice());
            fNetOpen = Utils.round(fNetOpen, 2);
            float fNetClose = Float.parseFloat(commodity.getClosePrice());
            fNetClose = Utils.round(fNetClose, 2);

            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, mViewHolder.todaysOpenValue);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, mViewHolder.prevCloseValue);
            mViewHolder.todaysOpenValue.setText(String.valueOf(fNetOpen));
            mViewHolder.prevCloseValue.setText(String.valueOf(fNetClose));
        } catch (Exception e) {
        }

        // Volume and spot price are shown as given; when they are empty the earlier text is kept.
        if (!TextUtils.isEmpty(commodity.getVolume())) {
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, mViewHolder.volumeValue);
            mViewHolder.volumeValue.setText(String.valueOf(commodity.getVolume()));
        }
        if (!TextUtils.isEmpty(commodity.getSpotPrice())) {
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, mViewHolder.spotPriceValue);
            mViewHolder.spotPriceValue.setText(String.valueOf(commodity.getSpotPrice()));
        }

    }
    // Strips the surrounding brackets and quotes from each comma-separated expiry date
    private String[] getExpiryDateArrayList(String expiryDates1) {
        String[] list = null;

        try {
            // Assumes a bracketed list of quoted dates with no space after each comma. For
            // ["a","b","c"] the split gives ["a" then "b" then "c"]. The first piece drops two
            // leading and one trailing character to give a, middle pieces drop one character at
            // each end, and the last drops one leading and two trailing. A single item ["a"] drops
            // two from each end.
            String[] listTemp = expiryDates1.split(",");
            // The array is allocated before the loop, so a piece too short to trim throws into the
            // empty catch and leaves the rest of the array null instead of losing the dates
            // already trimmed.
            list = new String[listTemp.length];

            for (int i = 0; i < listTemp.length; i++) {
                if (i == 0) {
                    String str = listTemp[i];
                    str = str.substring(2, str.length() - (listTemp.length == 1 ? 2 : 1));
                    list[i] = str;
                } else if (i == listTemp.length - 1) {
                    String str = listTemp[i];
                    str = str.substring(1, str.length() - 2);
                    list[i] = str;
                } else {
                    String str = listTemp[i];
                    str = str.substring(1, str.length() - 1);
                    list[i] = str;
                }
            }
        } catch (Exception ex) {
        }

        return list;
    }

    /**
     * The URL comes from the feed's sparkline template with {symbol} and {expiry} replaced by the
     * commodity's symbol and expiry date, or by nothing when either is empty.
     */
    private void loadGraph(String url)
    {
        mViewHolder.sparkline_today_trend.bindImage(url);
    }

    /**
     * An inner class so it can use mContext for fonts; header labels only get their font here,
     * while the value fields are filled on each bind in setViewData. The time view's id comes from
     * a separate R class, com.et.fonts.R.
     */
    public class ThisViewHolder extends BaseViewHolder {
        TextView tvTime;
        TextView tvExpiryDates;
        TextView lastTradedValue, netChange,perChange;
        CustomImageView sparkline_today_trend;
        TextView unit;
        TextView todaysHighValueHeader,todaysLowValueHeader,todaysOpenValueHeader, prevCloseValueHeader,volumeValueHeader,spotPriceHeader;
        TextView todaysHighValue,todaysLowValue,todaysOpenValue, prevCloseValue,volumeValue,spotPriceValue;
        public ThisViewHolder(View view) {
            super();
            tvTime = (TextView) view.findViewById(com.et.fonts.R.id.time);
            tvExpiryDates = (TextView) view.findViewById(R.id.expiryDates);
            lastTradedValue = (TextView)view.findViewById(R.id.lastTradedValue);
            perChange = (TextView)view.findViewById(R.id.perChange);
            netChange = (TextView)view.findViewById(R.id.netChange);
            sparkline_today_trend = (CustomImageView) view.findViewById(R.id.sparkline_today_trend);
            //Header
            todaysHighValue = (TextView) view.findViewById(R.id.todaysHighValue);
            todaysLowValue = (TextView) view.findViewById(R.id.todaysLowValue);
            todaysOpenValue = (TextView) view.findViewById(R.id.todaysOpenValue);
            prevCloseValue = (TextView) view.findViewById(R.id.prevCloseValue);
            volumeValue = (TextView) view.findViewById(R.id.volumeValue);
            spotPriceValue = (TextView) view.findViewById(R.id.spotPriceValue);

            todaysHighValueHeader = (TextView) view.findViewById(R.id.todaysHighValue_header);
            todaysLowValueHeader = (TextView) view.findViewById(R.id.todaysLowValue_header);
            todaysOpenValueHeader = (TextView) view.findViewById(R.id.todaysOpenValue_header);
            prevCloseValueHeader = (TextView) view.findViewById(R.id.prevCloseValue_header);
            volumeValueHeader = (TextView) view.findViewById(R.id.volumeValue_header);
            spotPriceHeader = (TextView) view.findViewById(R.id.spotPrice_header);

            unit = (TextView) view.findViewById(R.id.ticker_tab_unit);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, unit);

            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, todaysHighValueHeader);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, todaysLowValueHeader);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, todaysOpenValueHeader);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, prevCloseValueHeader);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, volumeValueHeader);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, spotPriceHeader);
        }
    }

    /**
     * Builds the dialog without showing it; the click handler calls show(). The object must be a
     * CharSequence array, which a String array satisfies because Java arrays are covariant.
     */
    private Dialog onCreateDialogSingleChoice(final Object object,final String title,final ThisViewHolder thisViewHolder) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(title);
        // Tapping a row only moves the list's own check mark; nothing is reported until OK is
        // pressed.
        builder.setSingleChoiceItems((CharSequence[]) object, selectedItem, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
         builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                ListView lw = ((AlertDialog)dialog).getListView();
                // The date is read back from the dialog's list adapter at the checked position,
                // and that position is sent along with it.
                Object checkedItem = lw.getAdapter().getItem(lw.getCheckedItemPosition());
                selectedExpiryDate = (String) checkedItem;
                onExpiryDateChangeListener.onExpiryDateChanged(lw.getCheckedItemPosition(),selectedExpiryDate);
            }
        });
        // Cancel closes the dialog without calling the listener or changing selectedExpiryDate.
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        return builder.create();
    }

}
