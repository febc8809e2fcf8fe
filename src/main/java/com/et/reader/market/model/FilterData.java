package com.et.reader.market.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * One choice of a movers filter section (a period, market cap or sector): id is sent with the
 * request, value is the label shown.
 */
public class FilterData implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("value")
    private String value;

    public final String getId() {
        return id;
    }

    public final String getValue() {
        return value;
    }

    public final void setId(String str) {
        id = str;
    }

    public final void setValue(String str) {
        value = str;
    }
}
