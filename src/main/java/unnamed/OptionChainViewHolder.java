/*
 * Holds the views of one option-chain row, looked up by id in the constructor from the given item
 * view. The three selector layouts for expiry, option type and strike price get the adapter as
 * their click listener. Fixed fonts are applied to the headers, the turnover value and the
 * selector labels. Header views are styled but not kept; only the views stored in fields stay
 * reachable after construction.
 */
package unnamed;

import com.et.reader.constants.Constants;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.manager.CustomImageView;

public final class OptionChainViewHolder extends ViewHolderBase{

    /**
     * Each final field is assigned once in the constructor, so later code reuses these references
     * without looking them up again.
     */
    public final LinearLayout todaysValuesLayout;
    public final LinearLayout openCloseValuesLayout;
    public final LinearLayout volumeValuesLayout;
    public final LinearLayout tradedValueLayout;
    public final View dividerOne;
    public final View dividerTwo;
    public final View dividerFour;
    public final TextView timeText;
    public final TextView lastTradedText;
    public final TextView netChangeText;
    public final TextView perChangeText;
    /**
     * Unlike its neighbours, this view is a CustomImageView rather than a TextView.
     */
    public final CustomImageView sparklineTodayTrend;
    public final TextView todaysHighText;
    public final TextView todaysLowText;
    public final TextView volumeText;
    public final TextView underlyingText;
    public final TextView openIntText;
    public final TextView turnoverValueText;
    /**
     * These three layouts act as the row's click targets.
     */
    public final LinearLayout expiryLayout;
    public final LinearLayout optionTypeLayout;
    public final LinearLayout strikePriceLayout;

    /**
     * These are looked up on the whole item view, not inside the selector layouts above.
     */
    public final TextView expiryText;
    public final TextView optionTypeText;
    public final TextView strikePriceText;

    public OptionChainViewHolder(IndexFutureOptionsAdapter indexFutureOptionsAdapter, View itemView) {

        // Every id must exist in the item layout. findViewById returns null for a missing id, and
        // for the selector layouts that null would throw at setOnClickListener below.
        todaysValuesLayout = itemView.findViewById(R.id.todaysValues);
        openCloseValuesLayout = itemView.findViewById(R.id.openCloseValues);
        volumeValuesLayout = itemView.findViewById(R.id.volumeValues);
        tradedValueLayout = itemView.findViewById(R.id.llTradedValue);
        dividerOne = itemView.findViewById(R.id.divider);
        dividerTwo = itemView.findViewById(R.id.divider2);
        dividerFour = itemView.findViewById(R.id.divider4);
        timeText = itemView.findViewById(R.id.time);
        lastTradedText = itemView.findViewById(R.id.lastTradedValue);
        perChangeText = itemView.findViewById(R.id.perChange);
        netChangeText = itemView.findViewById(R.id.netChange);
        sparklineTodayTrend = itemView.findViewById(R.id.sparkline_today_trend);
        todaysHighText = itemView.findViewById(R.id.todaysHighValue);
        todaysLowText = itemView.findViewById(R.id.todaysLowValue);
        volumeText = itemView.findViewById(R.id.volumeValue);
        underlyingText = itemView.findViewById(R.id.underlyingValue);
        openIntText = itemView.findViewById(R.id.openIntValue);

        // These header views are local variables. They only need their font set here and are not
        // used later.
        TextView turnoverHeader = itemView.findViewById(R.id.tv_turnover_header);
        turnoverValueText = itemView.findViewById(R.id.tv_turnover_value);
        TextView todaysHighHeader = itemView.findViewById(R.id.todaysHighValue_header);
        TextView todaysLowHeader = itemView.findViewById(R.id.todaysLowValue_header);
        TextView volumeHeader = itemView.findViewById(R.id.volume_header);
        TextView underlyingHeader = itemView.findViewById(R.id.underlying_header);
        TextView openInterestHeader = itemView.findViewById(R.id.openInt_header);

        expiryLayout = itemView.findViewById(R.id.ll_expiry);
        optionTypeLayout = itemView.findViewById(R.id.ll_option_type);
        strikePriceLayout = itemView.findViewById(R.id.ll_strike_price);

        // One listener, the adapter, serves all three layouts. Its onClick receives the clicked
        // layout as its view argument, which tells the three apart.
        expiryLayout.setOnClickListener(indexFutureOptionsAdapter);
        optionTypeLayout.setOnClickListener(indexFutureOptionsAdapter);
        strikePriceLayout.setOnClickListener(indexFutureOptionsAdapter);

        expiryText = itemView.findViewById(R.id.tv_expiry);
        optionTypeText = itemView.findViewById(R.id.tv_option_type);
        strikePriceText = itemView.findViewById(R.id.tv_strike_price);

        SharedPreferences preferences = AppPreferences.prefs;

        // The context comes from the adapter. All six header labels get the regular weight.
        AppUtilities.applyFontFamily(indexFutureOptionsAdapter.context, Constants.Fonts.MONTSERRAT_REGULAR, todaysHighHeader);
        AppUtilities.applyFontFamily(indexFutureOptionsAdapter.context, Constants.Fonts.MONTSERRAT_REGULAR, todaysLowHeader);
        AppUtilities.applyFontFamily(indexFutureOptionsAdapter.context, Constants.Fonts.MONTSERRAT_REGULAR, volumeHeader);
        AppUtilities.applyFontFamily(indexFutureOptionsAdapter.context, Constants.Fonts.MONTSERRAT_REGULAR, underlyingHeader);
        AppUtilities.applyFontFamily(indexFutureOptionsAdapter.context, Constants.Fonts.MONTSERRAT_REGULAR, openInterestHeader);
        AppUtilities.applyFontFamily(indexFutureOptionsAdapter.context, Constants.Fonts.MONTSERRAT_REGULAR, turnoverHeader);

        // The turnover value alone gets the medium weight.
        AppUtilities.applyFontFamily(indexFutureOptionsAdapter.context, Constants.Fonts.MONTSERRAT_MEDIUM, turnoverValueText);

        // Each bold label is found inside its own selector layout, not the whole item view. The
        // cast throws if that id resolves to a view that is not a TextView.
        AppUtilities.applyFontFamily(indexFutureOptionsAdapter.context, Constants.Fonts.MONTSERRAT_BOLD, (TextView) expiryLayout.findViewById(R.id.expirylabel));
        AppUtilities.applyFontFamily(indexFutureOptionsAdapter.context, Constants.Fonts.MONTSERRAT_BOLD, (TextView) optionTypeLayout.findViewById(R.id.optionlabel));
        AppUtilities.applyFontFamily(indexFutureOptionsAdapter.context, Constants.Fonts.MONTSERRAT_BOLD, (TextView) strikePriceLayout.findViewById(R.id.strikelabel));
    }
}
