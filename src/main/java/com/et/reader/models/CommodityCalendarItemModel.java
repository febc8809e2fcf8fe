/*
 * Holds a commodity list and a page summary for a commodity calendar response.
 */
package com.et.reader.models;

import java.util.ArrayList;
import java.util.List;

public class CommodityCalendarItemModel extends BusinessObject {

    /**
     * Starts as an empty list, so the getter returns non-null unless the field is overwritten with
     * null.
     */
    private List<Commodity> commodities = new ArrayList<Commodity>();
    private Page pagesummary;

    public final List<Commodity> getCommodities() {
        return this.commodities;
    }

    public final Page getPagesummary() {
        return this.pagesummary;
    }

}
