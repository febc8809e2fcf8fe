/*
 * Gson model that exposes, through the overridden getArrlistItem, the list of strings read from
 * the "secondryobjective" key.
 */
package com.et.reader.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class MutualFundSecondaryObjectives extends BusinessObject {
    @SerializedName("secondryobjective")
    private ArrayList<String> primaryObjectives;

    @Override
    public final ArrayList<String> getArrlistItem() {
        return this.primaryObjectives;
    }
}
