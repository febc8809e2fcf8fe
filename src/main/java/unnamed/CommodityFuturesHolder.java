package unnamed;

import com.et.reader.library.controls.CustomTabularSheet;

/**
 * View tag of a CommodityFuturePricesAdapter row: the table that lists the future prices.
 */
public final class CommodityFuturesHolder {
    public CustomTabularSheet resultsView;
}
