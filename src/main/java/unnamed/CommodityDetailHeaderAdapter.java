/*
 * Renders a commodity detail header showing last price, net and percent change, an intraday
 * sparkline, and the day's high, low, open, close, volume and spot price. createViewHolder
 * inflates the layout, gathers its child views into a CommodityHeaderHolder and stores that under
 * a keyed tag on the item view. bindItemView builds a view if none was passed and copies that
 * holder into the shared holder field before calling setViewData. setViewData reads only that
 * field, so it must run after the holder is assigned. The sparkline address comes from the shared
 * feed configuration when set, else from a built-in template.
 */
package unnamed;

import com.et.reader.constants.Constants;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.Commodity;
import com.et.reader.models.CommodityKeyFundamentalModel;
import com.et.reader.models.RootFeedItems;

public final class CommodityDetailHeaderAdapter extends BaseFeedItemView {
    public CommodityDetailView clickHandler;
    public int layoutId;
    public int rowType;
    /**
     * Holder for the row being bound. Each bindItemView call replaces it, and setViewData reads it
     * throughout.
     */
    public CommodityHeaderHolder holder;

    public CommodityDetailHeaderAdapter(Context context, int rowType) {
        super(context, rowType);
    }

    private void setViewData(BusinessObject businessObject) {
        String[] parsedTable = null;
        // The item is cast unchecked. A model without a commodity leaves every view unchanged.
        CommodityKeyFundamentalModel model = (CommodityKeyFundamentalModel) businessObject;
        if (model.getCommodity() != null) {
            Commodity commodityDetailDataModel = model.getCommodity();
            String expiryDatesJson;
            // Expiry dates arrive as one bracketed, quoted list that is split on commas, and each
            // piece is trimmed by position. Example: ["A","B","C"] splits into ["A" then "B" then
            // "C"], which become A, B and C. A lone ["A"] instead loses two chars from each end.
            if (!TextUtils.isEmpty(commodityDetailDataModel.getExpiryDates())) {
                expiryDatesJson = commodityDetailDataModel.getExpiryDates();
                try {
                    String[] allTables = expiryDatesJson.split(",");
                    // The array is sized before parsing. If a piece is too short for its cuts, the
                    // throw is swallowed below, and that slot and every later one stay null.
                    parsedTable = new String[allTables.length];
                    for (int index = 0; index < allTables.length; index++) {
                        if (index == 0) {
                            String currentTable = allTables[index];
                            String tableName = currentTable.substring(2, currentTable.length() - (allTables.length == 1 ? 2 : 1));
                            parsedTable[index] = tableName;
                        } else if (index == allTables.length - 1) {
                            String currentTable = allTables[index];
                            String tableName = currentTable.substring(1, currentTable.length() - 2);
                            parsedTable[index] = tableName;
                        } else {
                            String currentTable = allTables[index];
                            String tableName = currentTable.substring(1, currentTable.length() - 1);
                            parsedTable[index] = tableName;
                        }
                    }
                } catch (Exception e) {
                }
                // The label is shown only when expiry dates exist. Otherwise its visibility stays
                // as the layout or an earlier bind left it.
                holder.expiryText.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(commodityDetailDataModel.getExpiryDate())) {
                    holder.expiryText.setText("Expiry: " + commodityDetailDataModel.getExpiryDate() + "  ");
                }
            }

            // Attached even with no expiry dates, in which case the listener gets a null array.
            holder.expiryText.setOnClickListener(new SectionClickListener(this, parsedTable, 0));


            // The display time is preferred over the raw time. If both are empty, the view keeps
            // its old text, and the same holds below for last traded price, unit, volume and spot
            // price.
            if (!TextUtils.isEmpty(commodityDetailDataModel.getDisplayDateTime())) {
                holder.timeText.setText(commodityDetailDataModel.getDisplayDateTime());
            } else if (!TextUtils.isEmpty(commodityDetailDataModel.getDateTime())) {
                holder.timeText.setText(commodityDetailDataModel.getDateTime());
            }
            if (!TextUtils.isEmpty(commodityDetailDataModel.getLastTradedPrice())) {
                AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_MEDIUM, holder.lastTradedText);
                holder.lastTradedText.setText(commodityDetailDataModel.getLastTradedPrice());
            }
            if (!TextUtils.isEmpty(commodityDetailDataModel.getPriceQuotationUnit())) {
                // Example: a unit of 10 GRMS shows as (Rs/10 GRMS).
                holder.unitText.setText("(Rs/" + commodityDetailDataModel.getPriceQuotationUnit() + ")");
            }
            String netChange = commodityDetailDataModel.getNetChange();
            AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_MEDIUM, holder.netChangeText);
            AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_REGULAR, holder.perChangeText);
            // A null or non-numeric net change is treated as zero. Zero counts as a rise and is
            // shown green with the up arrow.
            float netChangeValue = 0;
            try {
                netChangeValue = Float.parseFloat(netChange);
            } catch (Exception e) {
            }
            // Both branches fill the same fields and differ only in text color and arrow icon.
            if (netChangeValue >= 0) {
                holder.netChangeText.setTextColor(context.getColor(R.color.positive_text_color));
                holder.netChangeText.setText(commodityDetailDataModel.getNetChange());
                holder.netChangeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_green_up, 0, 0, 0);
                holder.perChangeText.setTextColor(context.getColor(R.color.positive_text_color));
                holder.perChangeText.setText(commodityDetailDataModel.getPercentChange() + "%");
            }else {
                holder.netChangeText.setTextColor(context.getColor(R.color.negative_text_color));
                holder.netChangeText.setText(commodityDetailDataModel.getNetChange());
                holder.netChangeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.arrow_down, 0, 0, 0);
                holder.perChangeText.setTextColor(context.getColor(R.color.negative_text_color));
                holder.perChangeText.setText(commodityDetailDataModel.getPercentChange() + "%");
            }


            String sparklineUrl;
            RootFeedItems mRootFeedItems = FeedConfigRepository.shared.getRootFeedItems();
            RootFeedItems.MarketSparkline sparkline;

            // Domain and path are joined only when the feed config, its sparkline block and both
            // strings are all present. A configured address without the {symbol} and {expiry}
            // placeholders passes through the replacements unchanged.
            if (mRootFeedItems != null && (sparkline = mRootFeedItems.getMarketSparkline()) != null
                    && !TextUtils.isEmpty(sparkline.getSparklineDomain())
                    && !TextUtils.isEmpty(sparkline.getCommdIndexSparkline())) {
                sparklineUrl = StringConcat.concatPair(sparkline.getSparklineDomain(), sparkline.getCommdIndexSparkline());
            } else {
                sparklineUrl = "https://charts.newsreader.example/commoditySparkline?width=240&height=80&symbol={symbol}&noofdays=1&type=FNO&filtertype=Intraday&expirydate={expiry}&sparklinecolor=999a9a";
            }

            // String.replace throws on a null replacement, so a missing symbol or expiry date is
            // filled in as empty.
            sparklineUrl = sparklineUrl.replace("{symbol}", TextUtils.isEmpty(commodityDetailDataModel.getSymbol()) ? "" : commodityDetailDataModel.getSymbol());
            sparklineUrl = sparklineUrl.replace("{expiry}", TextUtils.isEmpty(commodityDetailDataModel.getExpiryDate()) ? "" : commodityDetailDataModel.getExpiryDate());
            holder.sparklineView.loadImage(sparklineUrl);

            // Prices are rounded to two decimals. If one fails to parse, it and the fields after it
            // are left empty; high and low are already set when open or close fails.
            try {
                // All four are cleared first, so a failed parse shows blanks instead of values
                // from an earlier bind.
                holder.todaysHighText.setText("");
                holder.todaysLowText.setText("");
                holder.todaysOpenText.setText("");
                holder.prevCloseText.setText("");
                float todaysHighValue;
                float todaysLowValue = 0;
                float todyasOpen = 0;
                float todysClose = 0;
                todaysHighValue = AppUtilities.roundToDecimals(2, Float.parseFloat(commodityDetailDataModel.getHighPrice()));
                todaysLowValue = AppUtilities.roundToDecimals(2, Float.parseFloat(commodityDetailDataModel.getLowPrice()));

                AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_MEDIUM, holder.todaysHighText);
                AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_MEDIUM, holder.todaysLowText);
                holder.todaysHighText.setText(String.valueOf(todaysHighValue));
                holder.todaysLowText.setText(String.valueOf(todaysLowValue));

                todyasOpen = AppUtilities.roundToDecimals(2, Float.parseFloat(commodityDetailDataModel.getOpenPrice()));
                todysClose = AppUtilities.roundToDecimals(2, Float.parseFloat(commodityDetailDataModel.getClosePrice()));
                AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_MEDIUM, holder.todaysOpenText);

                AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_MEDIUM, holder.prevCloseText);
                holder.todaysOpenText.setText(String.valueOf(todyasOpen));
                holder.prevCloseText.setText(String.valueOf(todysClose));
            } catch (Exception e) {
            }
            if (!TextUtils.isEmpty(commodityDetailDataModel.getVolume())) {
                AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_MEDIUM, holder.volumeText);
                holder.volumeText.setText(String.valueOf(commodityDetailDataModel.getVolume()));
            }
            if (!TextUtils.isEmpty(commodityDetailDataModel.getSpotPrice())) {
                AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_MEDIUM, holder.spotPriceText);
                holder.spotPriceText.setText(String.valueOf(commodityDetailDataModel.getSpotPrice()));
            }
        }
    }


    @Override
    public void bindItemView(MultiTypeAdapter adapter, View view, ViewGroup viewGroup, Object item, Boolean isParent) {
        if (view == null) {
            // A fresh view is built from the rowType field when none is recycled.
            view = createViewHolder(viewGroup, rowType).itemView;
        }
        // The holder sits under a keyed tag, so the plain tag set below can carry the business
        // object without displacing it.
        holder = (CommodityHeaderHolder) view.getTag(R.id.view_commodity_detail_header_item);
        BusinessObject businessObject = (BusinessObject) item;
        view.setOnClickListener(this);
        view.setTag(businessObject);
        setViewData(businessObject);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int rowType) {
        RecyclerView.ViewHolder viewHolder= inflateViewHolder(layoutId,parent);
        View view = viewHolder.itemView;
        CommodityHeaderHolder holder= new CommodityHeaderHolder();
        holder.timeText =view.findViewById(R.id.time);
        holder.expiryText =view.findViewById(R.id.expiryDates);
        holder.lastTradedText =view.findViewById(R.id.lastTradedValue);
        holder.perChangeText =view.findViewById(R.id.perChange);
        holder.netChangeText=view.findViewById(R.id.netChange);
        holder.sparklineView=view.findViewById(R.id.sparkline_today_trend);
        holder.todaysHighText=view.findViewById(R.id.todaysHighValue);
        holder.todaysLowText=view.findViewById(R.id.todaysLowValue);
        holder.todaysOpenText=view.findViewById(R.id.todaysOpenValue);
        holder.prevCloseText=view.findViewById(R.id.prevCloseValue);
        holder.volumeText=view.findViewById(R.id.volumeValue);
        holder.spotPriceText=view.findViewById(R.id.spotPriceValue);

        TextView todaysHighTextHeader= view.findViewById(R.id.todaysHighValue_header);
        TextView todaysLowTextHeader= view.findViewById(R.id.todaysLowValue_header);
        TextView todaysOpenTextHeader= view.findViewById(R.id.todaysOpenValue_header);
        TextView prevCloseTextHeader= view.findViewById(R.id.prevCloseValue_header);
        TextView volumeTextHeader= view.findViewById(R.id.volumeValue_header);
        TextView spotPriceTextHeader= view.findViewById(R.id.spotPrice_header);

        holder.unitText       =view.findViewById(R.id.ticker_tab_unit);

        AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_REGULAR, holder.unitText);

        AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_REGULAR, todaysHighTextHeader);
        AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_REGULAR, todaysLowTextHeader);
        AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_REGULAR, todaysOpenTextHeader);
        AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_REGULAR, prevCloseTextHeader);
        AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_REGULAR, volumeTextHeader);
        AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_REGULAR, spotPriceTextHeader);



        // Same key that bindItemView reads the holder back from.
        viewHolder.itemView.setTag(R.id.view_commodity_detail_header_item,holder);
        return viewHolder;
    }
}
