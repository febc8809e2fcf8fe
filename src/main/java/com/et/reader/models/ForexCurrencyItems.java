/*
 * Maps the "searchresult" array of ForexCurrencyItem with Gson and returns that same list through
 * the overridden generic getArrlistItem, so callers see it only as a list of unknown element type.
 */
package com.et.reader.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ForexCurrencyItems extends BusinessObject {

    private static final long serialVersionUID = 1L;

    @SerializedName("searchresult")
    public ArrayList<ForexCurrencyItem> itemList;

    @Override
    public final ArrayList<?> getArrlistItem() {
        return this.itemList;
    }
}
