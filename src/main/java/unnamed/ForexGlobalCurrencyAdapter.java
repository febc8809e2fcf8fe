/*
 * Binds global currency rows in a feed list. createViewHolder inflates the row layout, gathers its
 * three text views into an ItemViewHolder3, sets their font and stores that holder as a keyed tag
 * on the row. bindItemView later reads the holder back from that tag. It then fills in the country
 * name, weekly high and percent change from the item and colours the change by its sign. The
 * holder field is shared state and is overwritten on every bind.
 */
package unnamed;

import com.et.reader.constants.Constants;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.ForexGlobalCurrencyItems;

public final class ForexGlobalCurrencyAdapter extends BaseFeedItemView {
    public ItemViewHolder3 holder;
    public final int layoutResId;
    public final int positiveColor;
    public final int negativeColor;

    /**
     * The layout and both colours are resolved once here and reused for every row.
     */
    public ForexGlobalCurrencyAdapter(Context context) {
        super(context, 0);
        this.layoutResId = R.layout.view_forex_global_currency_listing;
        this.positiveColor = this.context.getColor(R.color.positive_text_color);
        this.negativeColor = this.context.getColor(R.color.negative_text_color);
    }

    @Override
    public final void bindItemView(MultiTypeAdapter adapter, View outView, ViewGroup parent,
                                   Object item, Boolean isSelected) {
        String percentChangeValue;
        boolean isPositive;
        ItemViewHolder3 holder3;
        TextView textView;

        // A recycled view is reused as is; the layout is inflated only when no view is passed in.
        View view = outView == null ? this.inflateAndTrackView(this.layoutResId, parent) : outView;
        // The holder comes from the keyed tag written in createViewHolder, so each row must have
        // gone through that method first.
        this.holder = (ItemViewHolder3) view.getTag(R.id.view_forex_global_currency_list_item);
        BusinessObject obj = (BusinessObject) item;
        view.setOnClickListener(this);
        // The item goes in the view's plain tag, which is separate from the keyed holder tag. This
        // lets the click handler registered on this object find the item.
        view.setTag(obj);
        ForexGlobalCurrencyItems.ForexGlobalCurrencyItem currencyItem =
                (ForexGlobalCurrencyItems.ForexGlobalCurrencyItem) obj;

        String currencyName = currencyItem.getCountryName();
        holder3 = this.holder;
        textView = holder3.titleText;
        textView.setText((CharSequence) currencyName);

        String highWeek = currencyItem.getHighWeek();
        holder3 = this.holder;
        textView = holder3.subtitleText;
        textView.setText((CharSequence) highWeek);

        percentChangeValue = currencyItem.getPercentChange();
        isPositive = true;
        try {
            // getClass() acts as a null check: a null value throws here and lands in the catch
            // block.
            percentChangeValue.getClass();
            // Only a strictly negative value flips the colour, so "0" or "0.00" stays positive.
            if (Float.parseFloat(percentChangeValue) < 0.0f) {
                isPositive = false;
            }
            ItemViewHolder3 holder2 = this.holder;
            holder2.getClass();
            TextView valText = holder2.valueText;
            SharedPreferences prefs = AppPreferences.prefs;
            // The value is shown rounded to two decimals, followed by a percent sign.
            valText.setText(AppUtilities.roundToDecimals(2, Float.parseFloat(percentChangeValue)) + "%");
        } catch (Exception e) {
            // Unparseable value: show it as received
            ItemViewHolder3 holder2 = this.holder;
            holder2.getClass();
            TextView valText = holder2.valueText;
            valText.setText(percentChangeValue + "%");
        }
        // The sign flag is still true when parsing failed, so an unparseable value gets the
        // positive colour.
        if (isPositive) {
            ItemViewHolder3 holder2 = this.holder;
            holder2.getClass();
            TextView valText = holder2.valueText;
            int color = this.positiveColor;
            valText.setTextColor(color);
            return;
        }
        ItemViewHolder3 holder2 = this.holder;
        holder2.getClass();
        TextView valText = holder2.valueText;
        int color = this.negativeColor;
        valText.setTextColor(color);
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // Inflation goes through the base class helper, and the returned holder's itemView is the
        // row.
        androidx.recyclerview.widget.RecyclerView.ViewHolder view = this.inflateViewHolder(this.layoutResId, parent);
        View itemView = view.itemView;
        itemView.getClass();
        ItemViewHolder3 viewHolder = new ItemViewHolder3();
        TextView titleTv = (TextView) itemView.findViewById(R.id.forex_globalcurrency_currency);
        titleTv.getClass();
        viewHolder.titleText = titleTv;

        View rateView = itemView.findViewById(R.id.forex_globalcurrency_rate);
        rateView.getClass();
        TextView rateTv = (TextView) rateView;
        viewHolder.subtitleText = rateTv;

        View percentView = itemView.findViewById(R.id.forex_globalcurrency_percentagechange);
        percentView.getClass();
        TextView percentTv = (TextView) percentView;
        viewHolder.valueText = percentTv;
        SharedPreferences prefs = AppPreferences.prefs;
        Context ctx = this.context;
        // All three text views get the same Montserrat medium font, each passed in its own
        // one-element array.
        Constants.Fonts fontStyle = Constants.Fonts.MONTSERRAT_MEDIUM;
        TextView[] titleViews = new TextView[1];
        titleViews[0] = titleTv;
        AppUtilities.applyFontFamily(ctx, fontStyle, titleViews);
        Context context = this.context;
        TextView[] rateViews = new TextView[1];
        rateViews[0] = rateTv;
        AppUtilities.applyFontFamily(context, fontStyle, rateViews);
        Context context2 = this.context;
        TextView[] percentViews = new TextView[1];
        percentViews[0] = percentTv;
        AppUtilities.applyFontFamily(context2, fontStyle, percentViews);
        View itemView2 = view.itemView;
        // This tag key must match the one bindItemView uses to fetch the holder back.
        itemView2.setTag(R.id.view_forex_global_currency_list_item, viewHolder);
        return view;
    }
}
