/*
 * Builds and fills the header row of a mutual fund factsheet list. createViewHolder inflates the
 * row for the adapter's view type, finds its text views, applies fonts to the fixed captions, and
 * stores a ScoreLabelsHolder on the row under a view-specific tag key. bindItemView reads that
 * holder back and shows the scheme name. It also colours the net and percentage change with the
 * positive colour and an up arrow or the negative colour and a down arrow, and writes the NAV with
 * the monthly and 52-week highs and lows. Numeric strings that fail to parse blank their labels
 * instead of failing the bind.
 */
package unnamed;

import com.et.reader.constants.Constants;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.MutualFundFactSheetModel;

public final class MutualFundFactsheetAdapter extends BaseFeedItemView {

    /**
     * Used for inflation in both methods in place of any position argument.
     */
    public int viewType;

    @Nullable
    public ScoreLabelsHolder holder;

    public MutualFundFactsheetAdapter(final Context context, final int viewType) {
        super(context, viewType);
        this.viewType = viewType;
    }

    @Override
    public void bindItemView(@NonNull MultiTypeAdapter multiTypeAdapter,
                             @Nullable View convertView,
                             @NonNull ViewGroup parent,
                             @Nullable Object items,
                             @NonNull Boolean selected) {
        // The view, whether new or recycled, must carry the holder tag that createViewHolder sets.
        // Without it the holder is null and the label calls below throw.
        if (convertView == null) {
            convertView = inflateAndTrackView(viewType, parent);
        }
        Object tag = convertView.getTag(R.id.view_item_mutual_fund_factsheet_header);
        holder = (ScoreLabelsHolder) tag;
        BusinessObject businessObject = (BusinessObject)items;
        View itemView = convertView;
        itemView.setOnClickListener(this);
        // The bound item is stored as the view's plain tag, which is separate from the keyed
        // holder tag read above.
        itemView.setTag(businessObject);
        itemView.setOnClickListener(this);
        // The item must be a MutualFundScheme or null, because any other BusinessObject fails this
        // cast. A null item, or a scheme without full details, leaves the row as it was.
        MutualFundFactSheetModel.MutualFundScheme obj = (MutualFundFactSheetModel.MutualFundScheme) businessObject;

        if (obj != null) {
            if (obj.getSchemesFullDetail() != null) {
                // A null or empty scheme name hides the label instead of showing blank text.
                if (!TextUtils.isEmpty(obj.getSchemesFullDetail().getNameOfScheme())) {
                    holder.negativeLabel.setVisibility(View.VISIBLE);
                    holder.negativeLabel.setText(obj.getSchemesFullDetail().getNameOfScheme());
                } else {
                    holder.negativeLabel.setVisibility(View.GONE);
                }

                // A missing or non-numeric change or percentage aborts this block only. The labels
                // are cleared, and the NAV block below still runs.
                try {
                    // Both strings are parsed before any label is touched. A null string throws
                    // just as a non-numeric one does, and either case lands in the catch.
                    float change = Float.parseFloat(obj.getChange());
                    SharedPreferences prefs = AppPreferences.prefs;
                    float intValue = AppUtilities.roundToDecimals(2, change);

                    float floatValue = AppUtilities.roundToDecimals(2, Float.parseFloat(obj.getPercentageChange()));

                    String strVal = Float.toString(intValue);
                    String pecentageChangeStrVal = Float.toString(floatValue);

                    AppUtilities.applyFontFamily(
                            context,
                            Constants.Fonts.MONTSERRAT_MEDIUM,
                            holder.neutralLabel);

                    AppUtilities.applyFontFamily(
                            context,
                            Constants.Fonts.MONTSERRAT_REGULAR,
                            holder.neutralValue);

                    // Zero counts as a rise. Only the rounded change is tested, so the percentage
                    // text always takes the change's colour, even when its own sign differs.
                    if (intValue >= 0.0F) {
                        holder.neutralLabel.setTextColor(context.getColor(R.color.positive_text_color));
                        holder.neutralLabel.setText(strVal);
                        holder.neutralLabel.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.arrow_up, 0, 0, 0);

                        holder.neutralValue.setTextColor(context.getColor(R.color.positive_text_color));
                        // The percent sign is appended to the Float text, so 1.5 shows as 1.5%.
                        holder.neutralValue.setText(pecentageChangeStrVal + '%');
                    } else {
                        holder.neutralLabel.setTextColor(context.getColor(R.color.negative_text_color));
                        holder.neutralLabel.setText(strVal);
                        holder.neutralLabel.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.arrow_down, 0, 0, 0);

                        holder.neutralValue.setTextColor(context.getColor(R.color.negative_text_color));
                        holder.neutralValue.setText(pecentageChangeStrVal + '%');
                    }

                } catch (Exception ignored) {
                    // Only the text and the arrow are cleared. The text colour from an earlier
                    // bind stays.
                    holder.neutralLabel.setText("");
                    holder.neutralLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    holder.neutralValue.setText("");
                }

                // Any value here that fails to parse clears all five figures together.
                try {
                    float latestNav = Float.parseFloat(obj.getLatestNav());
                    SharedPreferences prefs = AppPreferences.prefs;
                    float intValue = AppUtilities.roundToDecimals(2, latestNav);

                    float floatValue = AppUtilities.roundToDecimals(2, Float.parseFloat(obj.getMonthlyHigh()));

                    float floatValue1 = AppUtilities.roundToDecimals(2, Float.parseFloat(obj.getMonthlyLow()));

                    float floatValue2 = AppUtilities.roundToDecimals(2, Float.parseFloat(obj.getWeek52High()));

                    float floatValue3 = AppUtilities.roundToDecimals(2, Float.parseFloat(obj.getWeek52Low()));


                    // Fonts are applied again on every bind, not only when the view is created.
                    AppUtilities.applyFontFamily(
                            context,
                            Constants.Fonts.MONTSERRAT_MEDIUM,
                            holder.negativeValue);

                    AppUtilities.applyFontFamily(
                            context,
                            Constants.Fonts.MONTSERRAT_MEDIUM,
                            holder.totalLabel);

                    AppUtilities.applyFontFamily(
                            context,
                            Constants.Fonts.MONTSERRAT_MEDIUM,
                            holder.totalValue);

                    AppUtilities.applyFontFamily(
                            context,
                            Constants.Fonts.MONTSERRAT_MEDIUM,
                            holder.positiveLabel);

                    AppUtilities.applyFontFamily(
                            context,
                            Constants.Fonts.MONTSERRAT_MEDIUM,
                            holder.positiveValue);


                    // The values are written only after all five have parsed, so a failed bind
                    // never leaves a mix of new and old figures.
                    holder.negativeValue.setText(String.valueOf(intValue));
                    holder.positiveLabel.setText(String.valueOf(floatValue));
                    holder.positiveValue.setText(String.valueOf(floatValue1));
                    holder.totalLabel.setText(String.valueOf(floatValue2));
                    holder.totalValue.setText(String.valueOf(floatValue3));
                } catch (Exception ignored) {
                    holder.negativeValue.setText("");
                    holder.positiveLabel.setText("");
                    holder.positiveValue.setText("");
                    holder.totalLabel.setText("");
                    holder.totalValue.setText("");
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup parent, int position) {
        // The four high and low captions and the NAV caption are looked up only to receive fonts.
        // They are not kept in the holder.
        TextView textView3 = null;
        TextView textView6 = null;
        TextView textView = null;
        TextView textView2 = null;
        TextView textView4 = null;
        final RecyclerView.ViewHolder viewHolder =
                inflateViewHolder(viewType, parent);
        final View itemView = viewHolder.itemView;
        ScoreLabelsHolder viewHolderHeader = new ScoreLabelsHolder();

        textView = (TextView) itemView.findViewById(R.id.tv_nav);
        SharedPreferences prefs = AppPreferences.prefs;
        AppUtilities.applyFontFamily(
                context,
                Constants.Fonts.MONTSERRAT_REGULAR,
                textView);

        // The holder's slot names follow the view ids. negativeLabel holds the scheme name,
        // negativeValue the last traded value, neutralLabel and neutralValue the net and
        // percentage change, positiveLabel and positiveValue today's high and low, and totalLabel
        // and totalValue the 52-week high and low.
        viewHolderHeader.negativeLabel = (TextView) itemView.findViewById(R.id.mutual_fund_name);

        viewHolderHeader.negativeValue = (TextView) itemView.findViewById(R.id.lastTradedValue);

        viewHolderHeader.neutralValue = (TextView) itemView.findViewById(R.id.perChange);

        viewHolderHeader.neutralLabel = (TextView) itemView.findViewById(R.id.netChange);

        viewHolderHeader.positiveLabel = (TextView) itemView.findViewById(R.id.todaysHighValue);

        viewHolderHeader.positiveValue = (TextView) itemView.findViewById(R.id.todaysLowValue);

        viewHolderHeader.totalLabel = (TextView) itemView.findViewById(R.id.fiftyTwoWkHighValue);

        viewHolderHeader.totalValue = (TextView) itemView.findViewById(R.id.fiftyTwoWkLowValue);

        textView2 = (TextView) itemView.findViewById(R.id.todaysHighValue_header);
        textView6 = (TextView) itemView.findViewById(R.id.todaysLowValue_header);
        textView3 = (TextView) itemView.findViewById(R.id.fiftyTwoWkHighValue_header);
        textView4 = (TextView) itemView.findViewById(R.id.fiftyTwoWkLowValue_header);

        AppUtilities.applyFontFamily(
                context,
                Constants.Fonts.MONTSERRAT_SEMIBOLD,
                viewHolderHeader.negativeLabel);

        AppUtilities.applyFontFamily(
                context,
                Constants.Fonts.MONTSERRAT_REGULAR,
                textView2);

        AppUtilities.applyFontFamily(
                context,
                Constants.Fonts.MONTSERRAT_REGULAR,
                textView6);

        AppUtilities.applyFontFamily(
                context,
                Constants.Fonts.MONTSERRAT_REGULAR,
                textView3);

        AppUtilities.applyFontFamily(
                context,
                Constants.Fonts.MONTSERRAT_REGULAR,
                textView4);

        final View holderView = viewHolder.itemView;
        // Stored under a view-specific key so bindItemView can fetch it with the same id, which
        // leaves the plain tag free for the bound item.
        holderView.setTag(R.id.view_item_mutual_fund_factsheet_header, viewHolderHeader);

        return viewHolder;
    }
}
