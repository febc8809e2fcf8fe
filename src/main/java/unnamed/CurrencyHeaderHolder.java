package unnamed;

import android.widget.TextView;

import com.et.reader.manager.CustomImageView;

/**
 * Views of the currency header row: the last traded value with its change, the sparkline and the
 * day, week, month and 52-week ranges. MarketItemAdapter assigns every field when it creates the row.
 */
public final class CurrencyHeaderHolder extends ViewHolderBase {
    public TextView time;
    public TextView lastTradedValue;
    public TextView perChange;
    public TextView netChange;
    public CustomImageView sparklineTrend;
    public TextView todaysHighValue;
    public TextView todaysLowValue;
    public TextView todaysOpenValue;
    public TextView prevCloseValue;
    public TextView fiftyTwoWkHighValue;
    public TextView fiftyTwoWkLowValue;
    public TextView oneMonthHighValue;
    public TextView oneWeekHighValue;
    public TextView oneMonthLowValue;
    public TextView oneWeekLowValue;
}
