/*
 * Model that adds a header string, read from the JSON key header, to a BusinessObject.
 */
package com.et.reader.market.model;

import com.et.reader.models.BusinessObject;

import com.google.gson.annotations.SerializedName;

public class All extends BusinessObject {
    @SerializedName("header")
    private String header;

    public final String getHeader() {
        return header;
    }

    public final void setHeader(String str) {
        this.header = str;
    }
}
