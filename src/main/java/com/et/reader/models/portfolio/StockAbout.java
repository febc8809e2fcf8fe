/*
 * Reads a "search_result" array of strings and exposes it through an override of the inherited
 * getArrlistItem.
 */
package com.et.reader.models.portfolio;

import com.et.reader.models.BusinessObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StockAbout extends BusinessObject {


    /**
     * Returns null if the key is missing; the wildcard return type means callers must cast
     * elements back to String.
     */
    @Override
    public ArrayList<?> getArrlistItem() {
        return arrayList;
    }

    @SerializedName("search_result")
    private ArrayList<String> arrayList;

}
