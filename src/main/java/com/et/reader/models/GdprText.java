/*
 * Reads the "Story" key of a response as a single GDPR text string and returns it unchanged.
 */
package com.et.reader.models;

import com.google.gson.annotations.SerializedName;

public class GdprText extends BusinessObject {

    @SerializedName(value = "Story")
    private String gdprText;

    public final String getGdprText() {
        return this.gdprText;
    }

}
