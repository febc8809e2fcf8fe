/*
 * Gson model with cv and tgla strings and a list of SacdObject.stocksObject read from
 * "etfDetails".
 */
package com.et.reader.models.portfolio;

import com.et.reader.models.BusinessObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EacdObject extends BusinessObject {

    private String cv;

    private String tgla;

    @SerializedName("etfDetails")
    private ArrayList<SacdObject.stocksObject> etfDetails=new ArrayList<>();

    public String getCv() {
        return cv;
    }

    public String getTgla() {
        return tgla;
    }

    public ArrayList<SacdObject.stocksObject> getEtfDetails() {
        return etfDetails;
    }
}
