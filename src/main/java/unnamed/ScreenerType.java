package unnamed;

/**
 * ordinal() and values() follow this declaration order.
 */
public enum ScreenerType {
    Screener,
    Watchlist,
    OtherAssets
}
