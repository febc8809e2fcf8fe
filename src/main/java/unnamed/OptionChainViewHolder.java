package unnamed;

import com.et.reader.constants.Constants;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.manager.CustomImageView;

/**
 * Looks up every view in an option-chain row once, and applies fonts to the headers, values and
 * selector labels.
 */
public final class OptionChainViewHolder extends ViewHolderBase{

    public final LinearLayout todaysValues;
    public final LinearLayout openCloseValues;
    public final LinearLayout volumeValues;
    public final LinearLayout llTradedValue;
    public final View divider;
    public final View divider2;
    public final View divider4;
    public final TextView time;
    public final TextView lastTradedValue;
    public final TextView chgInPrice;
    public final TextView chgInPricePer;
    public final CustomImageView sparklineTodayTrend;
    public final TextView todaysHigh;
    public final TextView todaysLow;
    public final TextView volume;
    public final TextView underlying;
    public final TextView openInt;
    public final TextView turnover;
    public final LinearLayout expiryLayout;
    public final LinearLayout optionTypeLayout;
    public final LinearLayout strikePriceLayout;

    public final TextView expiryTextView;
    public final TextView optionTypeTextView;
    public final TextView strikePriceTextView;

    /**
     * The adapter supplies the context for fonts and handles clicks on all three selectors.
     */
    public OptionChainViewHolder(IndexFutureOptionsAdapter indexFutureOptionsAdapter, View itemView) {

        todaysValues = itemView.findViewById(R.id.todaysValues);
        openCloseValues = itemView.findViewById(R.id.openCloseValues);
        volumeValues = itemView.findViewById(R.id.volumeValues);
        llTradedValue = itemView.findViewById(R.id.llTradedValue);
        divider = itemView.findViewById(R.id.divider);
        divider2 = itemView.findViewById(R.id.divider2);
        divider4 = itemView.findViewById(R.id.divider4);
        time = itemView.findViewById(R.id.time);
        lastTradedValue = itemView.findViewById(R.id.lastTradedValue);
        // Field names differ from their view ids: the per-cent change goes to perChange and the
        // net change to netChange.
        chgInPricePer = itemView.findViewById(R.id.perChange);
        chgInPrice = itemView.findViewById(R.id.netChange);
        sparklineTodayTrend = itemView.findViewById(R.id.sparkline_today_trend);
        todaysHigh = itemView.findViewById(R.id.todaysHighValue);
        todaysLow = itemView.findViewById(R.id.todaysLowValue);
        volume = itemView.findViewById(R.id.volumeValue);
        underlying = itemView.findViewById(R.id.underlyingValue);
        openInt = itemView.findViewById(R.id.openIntValue);

        // Header views are only styled here, so they stay local and are not kept as fields.
        TextView turnoverHeader = itemView.findViewById(R.id.tv_turnover_header);
        turnover = itemView.findViewById(R.id.tv_turnover_value);
        TextView todaysHighHeader = itemView.findViewById(R.id.todaysHighValue_header);
        TextView todaysLowHeader = itemView.findViewById(R.id.todaysLowValue_header);
        TextView volumeHeader = itemView.findViewById(R.id.volume_header);
        TextView underlyingHeader = itemView.findViewById(R.id.underlying_header);
        TextView openInterestHeader = itemView.findViewById(R.id.openInt_header);

        expiryLayout = itemView.findViewById(R.id.ll_expiry);
        optionTypeLayout = itemView.findViewById(R.id.ll_option_type);
        strikePriceLayout = itemView.findViewById(R.id.ll_strike_price);

        // One adapter instance handles all three selectors, so it has to tell them apart by the
        // clicked view.
        expiryLayout.setOnClickListener(indexFutureOptionsAdapter);
        optionTypeLayout.setOnClickListener(indexFutureOptionsAdapter);
        strikePriceLayout.setOnClickListener(indexFutureOptionsAdapter);

        expiryTextView = itemView.findViewById(R.id.tv_expiry);
        optionTypeTextView = itemView.findViewById(R.id.tv_option_type);
        strikePriceTextView = itemView.findViewById(R.id.tv_strike_price);

        SharedPreferences preferences = AppPreferences.prefs;

        // Headers use the regular weight, the turnover value medium, and the selector labels bold.
        AppUtilities.applyFontFamily(indexFutureOptionsAdapter.context, Constants.Fonts.MONTSERRAT_REGULAR, todaysHighHeader);
        AppUtilities.applyFontFamily(indexFutureOptionsAdapter.context, Constants.Fonts.MONTSERRAT_REGULAR, todaysLowHeader);
        AppUtilities.applyFontFamily(indexFutureOptionsAdapter.context, Constants.Fonts.MONTSERRAT_REGULAR, volumeHeader);
        AppUtilities.applyFontFamily(indexFutureOptionsAdapter.context, Constants.Fonts.MONTSERRAT_REGULAR, underlyingHeader);
        AppUtilities.applyFontFamily(indexFutureOptionsAdapter.context, Constants.Fonts.MONTSERRAT_REGULAR, openInterestHeader);
        AppUtilities.applyFontFamily(indexFutureOptionsAdapter.context, Constants.Fonts.MONTSERRAT_REGULAR, turnoverHeader);

        AppUtilities.applyFontFamily(indexFutureOptionsAdapter.context, Constants.Fonts.MONTSERRAT_MEDIUM, turnover);

        // Each label is found inside its own selector layout, so its id only has to be unique
        // within that layout.
        AppUtilities.applyFontFamily(indexFutureOptionsAdapter.context, Constants.Fonts.MONTSERRAT_BOLD, (TextView) expiryLayout.findViewById(R.id.expirylabel));
        AppUtilities.applyFontFamily(indexFutureOptionsAdapter.context, Constants.Fonts.MONTSERRAT_BOLD, (TextView) optionTypeLayout.findViewById(R.id.optionlabel));
        AppUtilities.applyFontFamily(indexFutureOptionsAdapter.context, Constants.Fonts.MONTSERRAT_BOLD, (TextView) strikePriceLayout.findViewById(R.id.strikelabel));
    }
}
