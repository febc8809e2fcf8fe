package unnamed;

/**
 * Clicks on a stock report card of the prime home: the report (or company) key, the company or
 * report URL, and the section the card sits in.
 */
public interface StockReportCardListener {
    void onStockReportClick(String referrer, String companyName, String section);

    void onStockReportClicked(String companyName, String reportUrl, String section);
}
