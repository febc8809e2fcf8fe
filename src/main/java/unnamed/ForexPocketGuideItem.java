/*
 * Renders a forex pocket guide card in a RecyclerView feed: a header naming two currencies, then
 * rows converting fixed sample amounts at each side's asking price. setItem copies a converter
 * response into fields. createViewHolder or bindItemView inflate the card, and attachHolder caches
 * its child views in a NewsCardViewHolder tagged on the root. setData then fills the headers and
 * rebuilds the rows. setItem re-renders at once only if a holder exists; otherwise the next bind
 * reads the stored fields.
 */
package unnamed;

import androidx.compose.ui.text.font.FontStyle;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.ForexConverterResponseItems;

import java.util.ArrayList;

public final class ForexPocketGuideItem extends BaseFeedItemView {
    public int layoutId;
    /**
     * Holder from the last bindItemView; it stays null until the first bind.
     */
    public NewsCardViewHolder holder;
    public String fromCurrency;
    public String toCurrency;
    public String fromCurrencyCode;
    public String toCurrencyCode;
    /**
     * Kept as strings and parsed with Float.parseFloat in setData; rows are drawn only when both
     * are non-empty.
     */
    public String fromAskingPrice;
    public String toAskingPrice;

    public ForexPocketGuideItem(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = this.inflateViewHolder(this.layoutId, parent);
        attachHolder(viewHolder.itemView);
        return viewHolder;
    }

    private void attachHolder(View itemView) {
        NewsCardViewHolder newHolder = new NewsCardViewHolder();
        // The holder's generic slots are reused: titleView and subtitleView take the left and
        // right headers, timeView and sourceView the left from/to column heads, and imageView and
        // commentsView the right ones.
        newHolder.titleView = (TextView) itemView.findViewById(R.id.pocket_guide_header_left_currency);
        newHolder.subtitleView = (TextView) itemView.findViewById(R.id.pocket_guide_header_right_currency);
        newHolder.timeView = (TextView) itemView.findViewById(R.id.pocket_guide_header_left_from_currency);
        newHolder.sourceView = (TextView) itemView.findViewById(R.id.pocket_guide_header_left_to_currency);
        newHolder.imageView = (TextView) itemView.findViewById(R.id.pocket_guide_header_right_from_currency);
        newHolder.commentsView = (TextView) itemView.findViewById(R.id.pocket_guide_header_right_to_currency);
        TextView headingView = (TextView) itemView.findViewById(R.id.forex_converter_pocket_guide_heading);
        newHolder.container = (LinearLayout) itemView.findViewById(R.id.pocket_guide_list_container);
        FontStyle fontStyle = FontStyle.MONTSERRAT_SEMIBOLD;
        SharedPreferences prefs = com.et.reader.util.Utils.getmSettings();

        // Each header gets the semibold font; headingView is styled but not kept in the holder.
        AppUtilities.applyFontFamily(this.context, fontStyle, new TextView[]{newHolder.subtitleView});
        AppUtilities.applyFontFamily(this.context, fontStyle, new TextView[]{newHolder.titleView});
        AppUtilities.applyFontFamily(this.context, fontStyle, new TextView[]{newHolder.timeView});
        AppUtilities.applyFontFamily(this.context, fontStyle, new TextView[]{newHolder.sourceView});
        AppUtilities.applyFontFamily(this.context, fontStyle, new TextView[]{newHolder.imageView});
        AppUtilities.applyFontFamily(this.context, fontStyle, new TextView[]{newHolder.commentsView});
        AppUtilities.applyFontFamily(this.context, fontStyle, new TextView[]{headingView});
        // Stored under a keyed tag because bindItemView later fills the plain tag with the
        // business object.
        itemView.setTag(R.id.forex_converter_pocket_guide_parent, newHolder);
    }

    @Override
    public final void bindItemView(MultiTypeAdapter adapter, View view, ViewGroup parent, Object item, Boolean notifyAll) {
        // Without a recycled view one is inflated and given a holder, so the tag read below is
        // never missing.
        if (view == null) {
            view = this.inflateAndTrackView(layoutId, parent);
            attachHolder(view);
        }
        holder = (NewsCardViewHolder) view.getTag(R.id.forex_converter_pocket_guide_parent);
        BusinessObject businessObject = (BusinessObject) item;
        view.setOnClickListener(this);
        setData(holder);
        // The plain tag holds the bound object; item must be a BusinessObject or the cast above
        // throws ClassCastException.
        view.setTag(businessObject);
    }

    private void setData(NewsCardViewHolder holder) {
        // Produces text such as "Euro (EUR)"; before setItem runs, the fields are null and the
        // text reads "null (null)".
        holder.titleView.setText(fromCurrency + " (" + fromCurrencyCode + ")");
        holder.subtitleView.setText(toCurrency + " (" + toCurrencyCode + ")");
        // The right-hand column heads swap the two codes relative to the left-hand ones.
        holder.timeView.setText(fromCurrencyCode);
        holder.sourceView.setText(toCurrencyCode);
        holder.imageView.setText(toCurrencyCode);
        holder.commentsView.setText(fromCurrencyCode);
        // If either price is missing, the headers still update but the old rows stay, since
        // removeAllViews runs only inside this branch.
        if (!TextUtils.isEmpty(fromAskingPrice) && !TextUtils.isEmpty(toAskingPrice)) {
            String fromAskingPriceCopy = fromAskingPrice;
            String toAskingPriceCopy = toAskingPrice;
            ViewGroup container = holder.container;
            // Sample amounts listed in the pocket guide
            ArrayList<Integer> itemList = new ArrayList<>();
            itemList.add(0, 50);
            itemList.add(1, 100);
            itemList.add(2, 250);
            itemList.add(3, 500);
            itemList.add(4, 1000);
            itemList.add(5, 5000);
            itemList.add(6, 10000);
            // Clearing first keeps a rebind from stacking a second set of rows on the old ones.
            container.removeAllViews();
            for (int i = 0; i < itemList.size(); i++) {
                float fromPrice;
                float result;
                LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = inflater.inflate(R.layout.view_forex_converter_pocket_guide_list_item, null);
                TextView fromPriceFromCurrency = (TextView) view.findViewById(R.id.pocket_guide_header_left_from_currency_value);
                TextView fromPriceToCurrency = (TextView) view.findViewById(R.id.pocket_guide_header_left_to_currency_value);
                TextView toPriceFromCurrency = (TextView) view.findViewById(R.id.pocket_guide_header_right_from_currency_value);
                TextView toPriceToCurrency = (TextView) view.findViewById(R.id.pocket_guide_header_right_to_currency_value);
                fromPriceFromCurrency.setText((String.valueOf(itemList.get(i))));
                result = itemList.get(i);
                // A non-numeric price makes Float.parseFloat throw NumberFormatException, ending
                // the loop.
                fromPrice = Float.parseFloat(fromAskingPriceCopy);
                SharedPreferences prefs = com.et.reader.util.Utils.getmSettings();
                // For amount 250 and fromAskingPrice "1.5", 375.0 is passed with 2 decimals to
                // formatFloatWithDecimals.
                fromPriceToCurrency.setText(AppUtils.formatFloatWithDecimals(2,result * fromPrice));
                toPriceFromCurrency.setText(String.valueOf(itemList.get(i)));
                result = itemList.get(i);
                fromPrice = Float.parseFloat(toAskingPriceCopy);
                toPriceToCurrency.setText(AppUtils.formatFloatWithDecimals(2,result * fromPrice));
                container.addView(view, i, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }

        }

    }

    /**
     * Index 0 of each list feeds the from side and index 1 the to side, so each list needs at
     * least two entries.
     */
    public final void setItem(ForexConverterResponseItems.ForexConverterResponseItem forexConverterResponseItem) {
        fromCurrency = forexConverterResponseItem.getFromCurrency();
        toCurrency = forexConverterResponseItem.getToCurrency();
        fromCurrencyCode = forexConverterResponseItem.getExchangeCurrencyList().get(0);
        toCurrencyCode = forexConverterResponseItem.getExchangeCurrencyList().get(1);
        fromAskingPrice = forexConverterResponseItem.getForexConverterExchangeItems().get(0).askingPrice;
        toAskingPrice = forexConverterResponseItem.getForexConverterExchangeItems().get(1).askingPrice;
        if (holder != null) {
            setData(holder);
        }
    }
}
