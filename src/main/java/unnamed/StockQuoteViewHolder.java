/*
 * Prepares the header row of a stock quote list with four columns: company, price, change and
 * percent change. Each column's text view gets the Montserrat semi-bold font and sends its clicks
 * to the adapter. Each also carries two tags: a sort key string under R.id.sort_by and a sort
 * order under R.id.sort_order that starts at NONE. Because one listener serves all four columns,
 * the clicked view's tags are what tell the columns apart.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.reader.activities.R;

public final class StockQuoteViewHolder extends ViewHolderBase {
    public final TextView companyText;
    public final TextView priceText;
    public final TextView changeText;
    public final TextView changePercentText;

    public StockQuoteViewHolder(MoversSectionHeaderAdapter adapter, View view) {
        LinearLayout changePerLabel = (LinearLayout) view.findViewById(R.id.changePerLabel);
        LinearLayout changeLabel = (LinearLayout) view.findViewById(R.id.changeLabel);
        LinearLayout priceLabel = (LinearLayout) view.findViewById(R.id.priceLabel);
        LinearLayout companyLabel = (LinearLayout) view.findViewById(R.id.companyLabel);
        // The company view goes through a one-element array for applyFontFamily, while the other
        // three views are passed on their own.
        TextView[] textViews = new TextView[1];
        TextView companyTextView = (TextView) view.findViewById(R.id.tvCompany);
        this.companyText = companyTextView;
        textViews[0] = companyTextView;
        this.priceText = (TextView) view.findViewById(R.id.tvPrice);
        this.changeText = (TextView) view.findViewById(R.id.tvChange);
        this.changePercentText = (TextView) view.findViewById(R.id.tvChangePer);
        SharedPreferences preferences = AppPreferences.prefs;
        AppUtilities.applyFontFamily(adapter.context, com.et.reader.constants.Constants.Fonts.MONTSERRAT_SEMIBOLD, textViews);
        AppUtilities.applyFontFamily(adapter.context, com.et.reader.constants.Constants.Fonts.MONTSERRAT_SEMIBOLD, this.priceText);
        AppUtilities.applyFontFamily(adapter.context, com.et.reader.constants.Constants.Fonts.MONTSERRAT_SEMIBOLD, this.changeText);
        AppUtilities.applyFontFamily(adapter.context, com.et.reader.constants.Constants.Fonts.MONTSERRAT_SEMIBOLD, this.changePercentText);
        // The adapter itself is the click listener for all four columns, so it receives each
        // clicked view and can read the tags set below.
        this.companyText.setOnClickListener(adapter);
        this.priceText.setOnClickListener(adapter);
        this.changeText.setOnClickListener(adapter);
        this.changePercentText.setOnClickListener(adapter);
        // These sort key strings are fixed per column; the same view also holds its current sort
        // order under R.id.sort_order.
        this.companyText.setTag(R.id.sort_by, "companyShortName");
        this.priceText.setTag(R.id.sort_by, "lastTradedPrice");
        this.changeText.setTag(R.id.sort_by, "netChange");
        this.changePercentText.setTag(R.id.sort_by, "percentChange");
        // Every column starts with the sort order NONE.
        this.companyText.setTag(R.id.sort_order, "NONE");
        this.priceText.setTag(R.id.sort_order, "NONE");
        this.changeText.setTag(R.id.sort_order, "NONE");
        this.changePercentText.setTag(R.id.sort_order, "NONE");
    }

}
