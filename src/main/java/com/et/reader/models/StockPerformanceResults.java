/*
 * Wraps the list of Stock objects read from the response key "stocks" and returns it from
 * getArrlistItem.
 */
package com.et.reader.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class StockPerformanceResults extends BusinessObject {

    @SerializedName("stocks")
    private ArrayList<Stock> arrayList;

    @Override
    public final ArrayList<?> getArrlistItem() {
        return arrayList;
    }
}
