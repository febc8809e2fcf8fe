/*
 * Holds a Page summary and a list of Stock entries; the list starts empty, so getStocks on a new
 * instance returns an empty list rather than null.
 */
package com.et.reader.models;

import java.util.ArrayList;

public class MoverItem extends BusinessObject {

    private Page pageSummary;
    private ArrayList<Stock> stocks = new ArrayList<>();

    public final Page getPageSummary() {
        return pageSummary;
    }

    public final ArrayList<Stock> getStocks() {
        return stocks;
    }
}
