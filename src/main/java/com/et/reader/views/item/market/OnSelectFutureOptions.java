package com.et.reader.views.item.market;

/**
 * Hears a committed pick in the futures/options header: type 0 is expiry, 1 option type and
 * 2 strike price; value is the chosen string.
 */
public interface OnSelectFutureOptions {
    void onSelect(int type, String value);
}
