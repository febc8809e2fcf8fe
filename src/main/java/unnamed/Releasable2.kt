package unnamed

/**
 * A stock-tab page that reloads its data when StockTabSelectListener selects its tab while online
 * (StockReportsFragment reloads the report feed, PaywallHost the overview).
 */
interface Releasable2 {
    fun release()
}
