/*
 * Seven named list kinds, carrying no fields or behavior of their own.
 */
package unnamed;

public enum ScreenerType {
    Screener,
    Watchlist,
    OtherAssets,
    MY_SCRIPS,
    ALL_SCRIPS,
    MY_PORTFOLIO,
    MF_ALL_XPERT_PICKS
}
