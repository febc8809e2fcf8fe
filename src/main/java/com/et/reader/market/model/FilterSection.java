/*
 * A titled filter group made of a header and a list of FilterData entries.
 */
package com.et.reader.market.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class FilterSection {
    @SerializedName("header")
    private String header;
    /**
     * Starts as null, so getData returns null until data is set or read in.
     */
    @SerializedName("data")
    private ArrayList<FilterData> data = null;

    public final ArrayList<FilterData> getData() {
        return data;
    }

    public final String getHeader() {
        return header;
    }

    public final void setData(ArrayList<FilterData> arrayList) {
        data = arrayList;
    }

    public final void setHeader(String str) {
        header = str;
    }
}
