/*
 * Fills a recycler list item with a table of market figures taken from the first search result of
 * an IndexFutureOptionsModel. createViewHolder inflates the item layout and stores a
 * ContainerViewHolder under the view_commodity_fundamental_item tag. bindItemView reads that
 * holder back, empties its LinearLayout and appends one row for each field that is present.
 * createTwoColumnRow builds top-level rows, and createDoubleMarginRow builds the sub-rows under
 * the "Cost of Carry %" and "Put Call Ratio" headers. The ctntrHldr field is shared state that
 * each bind overwrites.
 */
package unnamed;

import com.et.reader.constants.Constants;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.IndexFutureOptionsModel;

@SuppressWarnings("unchecked")
public final class CommodityFundamentalsAdapter extends BaseFeedItemView {

    /**
     * Layout resource inflated both for new view holders and when bindItemView gets a null view.
     */
    public int layoutId;
    public ContainerViewHolder ctntrHldr;


    public CommodityFundamentalsAdapter(Context context, int i) {
        super(context, i);
    }
    
    @Override
    public final void bindItemView(MultiTypeAdapter adapterContext, View view, ViewGroup viewGroup, Object obj, Boolean bool) {
        if (view == null) {
            view = this.inflateAndTrackView(this.layoutId, viewGroup);
        }
        // The holder comes from the keyed tag that createViewHolder sets, so the view must have
        // been built there for container to be non-null.
        ctntrHldr = (ContainerViewHolder) view.getTag(R.id.view_commodity_fundamental_item);
        BusinessObject businessObject = (BusinessObject) obj;
        // The unkeyed tag is replaced with the bound object; the keyed holder tag is stored
        // separately and survives this.
        view.setTag(businessObject);
        // obj must be an IndexFutureOptionsModel or null, otherwise this cast throws
        // ClassCastException.
        IndexFutureOptionsModel indexFutureOptionsModel = (IndexFutureOptionsModel) businessObject;

        // Recycled views keep the rows from their last bind, so they are cleared first; without
        // this, rows would pile up on every rebind.
        ctntrHldr.container.removeAllViews();

        // With a null model or a null or empty result list, the item stays as an empty container.
        if (indexFutureOptionsModel != null && indexFutureOptionsModel.getSearchresult() != null
                && indexFutureOptionsModel.getSearchresult().size() != 0) {

            // Only the first result is shown; any further entries are ignored.
            IndexFutureOptionsModel.Searchresult result = indexFutureOptionsModel.getSearchresult().get(0);

            // The row appears only when both price and quantity are non-empty, and it reads as
            // "price (quantity)" with both formatted to 2 decimals.
            if (!TextUtils.isEmpty(result.getBidPriceXX()) && !TextUtils.isEmpty(result.getbidQuantity())) {
                ctntrHldr.container.addView(createTwoColumnRow("Bid Price (Qty)",
                        AppUtilities.formatStringDecimals(2, result.getBidPriceXX()) +
                                " (" + AppUtilities.formatStringDecimals(2, result.getbidQuantity()) + ")"));
            }

            if (!TextUtils.isEmpty(result.getOfferPriceXX()) && !TextUtils.isEmpty(result.getOfferQuantityXX())) {
                ctntrHldr.container.addView(createTwoColumnRow("Offer Price (Qty)",
                        AppUtilities.formatStringDecimals(2, result.getOfferPriceXX()) +
                                " (" + AppUtilities.formatStringDecimals(2, result.getOfferQuantityXX()) + ")"));
            }

            String percentOpenInterest = result.getpercentChangeOpenInterest();
            // Float.parseFloat throws NumberFormatException when the percent string is not
            // numeric, so the field must hold a plain number.
            if (!TextUtils.isEmpty(result.getchangeInOpenInterest()) && !TextUtils.isEmpty(percentOpenInterest)) {
                View oiChange = createTwoColumnRow("OI Change (% change)",
                        AppUtilities.formatStringDecimals(2, result.getchangeInOpenInterest()) +
                                " (" + AppUtilities.formatStringDecimals(2, percentOpenInterest) + ")");
                ((TextView) oiChange.findViewById(R.id.value)).setTextColor(this.context.getColor((Float.parseFloat(percentOpenInterest) > 0.0f)
                        ? R.color.positive_text_color
                        : R.color.negative_text_color));
                ctntrHldr.container.addView(oiChange);
            }

            if (!TextUtils.isEmpty(result.getSettlementPriceXX())) {
                ctntrHldr.container.addView(createTwoColumnRow("Settlement Price (Rs)",
                        AppUtilities.formatStringDecimals(2, result.getSettlementPriceXX())));
            }

            if (!TextUtils.isEmpty(result.getAverageTradedPriceXX())) {
                ctntrHldr.container.addView(createTwoColumnRow("Average Price (Rs)",
                        AppUtilities.formatStringDecimals(2, result.getAverageTradedPriceXX())));
            }

            if (!TextUtils.isEmpty(result.getPremiumDiscountValue())) {
                String premiumDiscount = AppUtilities.formatStringDecimals(2, result.getPremiumDiscountValue());
                // Unlike the OI row, the color here comes from the already formatted string, so
                // the formatter's output must still parse as a float.
                View premiumDiscountRow = createTwoColumnRow("Premium/Discount (Rs)", premiumDiscount);
                ((TextView) premiumDiscountRow.findViewById(R.id.value)).setTextColor(this.context.getColor((Float.parseFloat(premiumDiscount) > 0.0f)
                        ? R.color.positive_text_color
                        : R.color.negative_text_color));
                ctntrHldr.container.addView(premiumDiscountRow);
            }

            // Market lot is formatted with 0 decimals, unlike the 2 used for the other figures.
            if (!TextUtils.isEmpty(result.getmarketLot())) {
                ctntrHldr.container.addView(createTwoColumnRow("Market Lot (Rs)",
                        AppUtilities.formatStringDecimals(0, result.getmarketLot())));
            }

            if (!TextUtils.isEmpty(result.getspread())) {
                String spread = AppUtilities.formatStringDecimals(2, result.getspread());
                View spreadRow = createTwoColumnRow("Spread (Bid-Ask) (Rs)", spread);
                ((TextView) spreadRow.findViewById(R.id.value)).setTextColor(this.context.getColor((Float.parseFloat(spread) > 0f)
                        ? R.color.positive_text_color
                        : R.color.negative_text_color));
                ctntrHldr.container.addView(spreadRow);
            }

            if (!TextUtils.isEmpty(result.getRollOverPercent())) {
                ctntrHldr.container.addView(createTwoColumnRow("Rollover (%)",
                        AppUtilities.formatStringDecimals(2, result.getRollOverPercent())));
            }

            // A present current cost of carry adds a header row with an empty value, even when
            // none of the three sub-rows below qualifies.
            if (!TextUtils.isEmpty(result.getCostOfCarryCurrent())) {
                View costOfCarryRow = createTwoColumnRow("Cost of Carry %", "");
                ctntrHldr.container.addView(costOfCarryRow);
                // The separator is hidden so that the header reads as one block with the sub-rows
                // that follow.
                costOfCarryRow.findViewById(R.id.seperator).setVisibility(View.GONE);

                // The guard checks the current price, while the row's value is the cost of carry
                // that the outer check already made non-empty.
                if (!TextUtils.isEmpty(result.getCurrentPriceCE())) {
                    String currentPriceValue = AppUtilities.formatStringDecimals(2, result.getCostOfCarryCurrent());
                    View currentPriceRow = createDoubleMarginRow("Last Price (" + AppUtilities.formatStringDecimals(2, result.getCurrentPriceCE()) + ")",
                            currentPriceValue);
                    ((TextView) currentPriceRow.findViewById(R.id.value)).setTextColor(this.context.getColor((Float.parseFloat(currentPriceValue) > 0f)
                            ? R.color.positive_text_color
                            : R.color.negative_text_color));
                    ctntrHldr.container.addView(currentPriceRow);
                }

                // A sub-row needs both its cost of carry and the matching bid price, which also
                // appears in the label.
                if (!TextUtils.isEmpty(result.getCostOfCarryBid()) && !TextUtils.isEmpty(result.getBidPriceXX())) {
                    String bidPriceValue = AppUtilities.formatStringDecimals(2, result.getCostOfCarryBid());
                    View bidPriceRow = createDoubleMarginRow("Buy Price (" + AppUtilities.formatStringDecimals(2, result.getBidPriceXX()) + ")",
                            bidPriceValue);
                    ((TextView) bidPriceRow.findViewById(R.id.value)).setTextColor(this.context.getColor((Float.parseFloat(bidPriceValue) > 0f)
                            ? R.color.positive_text_color
                            : R.color.negative_text_color));
                    ctntrHldr.container.addView(bidPriceRow);
                }

                // Same pattern as the buy row, using the offer price and its cost of carry.
                if (!TextUtils.isEmpty(result.getCostOfCarryOffer()) && !TextUtils.isEmpty(result.getOfferPriceXX())) {
                    String offerPriceValue = AppUtilities.formatStringDecimals(2, result.getCostOfCarryOffer());
                    View offerPriceRow = createDoubleMarginRow("Sell Price (" + AppUtilities.formatStringDecimals(2, result.getOfferPriceXX()) + ")",
                            offerPriceValue);
                    ((TextView) offerPriceRow.findViewById(R.id.value)).setTextColor(this.context.getColor((Float.parseFloat(offerPriceValue) > 0f)
                            ? R.color.positive_text_color
                            : R.color.negative_text_color));
                    ctntrHldr.container.addView(offerPriceRow);
                }
            }

            // The header and both sub-rows appear only when volume and open interest are both
            // present, so a single ratio is never shown alone.
            if (!TextUtils.isEmpty(result.getPcrVolume()) && !TextUtils.isEmpty(result.getPcrOpenInterest())) {
                View pcrRow = createTwoColumnRow("Put Call Ratio", "");
                ctntrHldr.container.addView(pcrRow);
                pcrRow.findViewById(R.id.seperator).setVisibility(View.GONE);

                ctntrHldr.container.addView(createDoubleMarginRow("PCR Volume",
                        AppUtilities.formatStringDecimals(2, result.getPcrVolume())));
                ctntrHldr.container.addView(createDoubleMarginRow("PCR Open Interest",
                        AppUtilities.formatStringDecimals(2, result.getPcrOpenInterest())));
            }

            if (!TextUtils.isEmpty(result.getPutcallParity())) {
                // Parity is shown as received, without decimal formatting or color.
                ctntrHldr.container.addView(createTwoColumnRow("Put Call Parity (%)",
                        result.getPutcallParity()));
            }
        }
    }

    /**
     * Inflates with a null parent and returns a detached row; the caller adds it to the container,
     * where the container's layout params apply.
     */
    public final View createTwoColumnRow(String key, String val) {
        View view = layoutInflater.inflate(R.layout.view_listitem_stock_two_column, null);

        TextView keyTxt = view.findViewById(R.id.key);
        TextView valueTxt = view.findViewById(R.id.value);


        AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_REGULAR, keyTxt);
        AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_REGULAR, valueTxt);
        keyTxt.setText(key);
        valueTxt.setText(val);
        return view;
    }

    /**
     * Same as createTwoColumnRow but with the double-margin layout, used for the sub-rows under a
     * header row.
     */
    public final View createDoubleMarginRow(String key, String val) {
        View view = layoutInflater.inflate(R.layout.view_list_item_stock_double_margin, null);

        TextView keyTxt = view.findViewById(R.id.key);
        TextView valueTxt = view.findViewById(R.id.value);

        AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_REGULAR, keyTxt);
        AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_REGULAR, valueTxt);
        keyTxt.setText(key);
        valueTxt.setText(val);
        return view;
    }

    
    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder = this.inflateViewHolder(this.layoutId, viewGroup);
        View view = viewHolder.itemView;
        ContainerViewHolder ctntrHldr = new ContainerViewHolder();
        ctntrHldr.container = (LinearLayout) view.findViewById(R.id.llParent);
        // bindItemView reads this holder back through the same tag key, so the key must match
        // there.
        viewHolder.itemView.setTag(R.id.view_commodity_fundamental_item,ctntrHldr);
        return viewHolder;
    }
}
