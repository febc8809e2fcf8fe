/*
 * Top-level wrapper that pairs a list of TopMutualFundPagerData entries under the key data with
 * one primaryObjectiveManual text, so the primary text is held once here while each entry carries
 * its own secondary text.
 */
package com.et.reader.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class TopMutualFundPagerModel extends BusinessObject {
    @SerializedName("data")
    private ArrayList<TopMutualFundPagerData> data;
    @SerializedName("primaryObjectiveManual")
    private String primaryObjectiveManual;

    public final void setData(ArrayList<TopMutualFundPagerData> data) {
        this.data = data;
    }

    public final void setPrimaryObjectiveManual(String primaryObjectiveManual) {
        this.primaryObjectiveManual = primaryObjectiveManual;
    }

    public final ArrayList<TopMutualFundPagerData> getData() {
        return this.data;
    }

    public final String getPrimaryObjectiveManual() {
        return this.primaryObjectiveManual;
    }
}
