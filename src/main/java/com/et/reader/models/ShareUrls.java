/*
 * Read-only set of share links parsed by Gson, one per channel. Getter names spell the channel out
 * while the JSON keys are short forms, so twt is read by getTwitterUrl, wa by getWhatsAppUrl and
 * gplus by getGplusUrl. With no setters, values change only through parsing.
 */
package com.et.reader.models;

import com.google.gson.annotations.SerializedName;

public class ShareUrls extends BusinessObject {

    @SerializedName("wa")
    private String wa;

    @SerializedName("fb")
    private String fb;

    @SerializedName("twt")
    private String twt;

    @SerializedName("gplus")
    private String gplus;

    @SerializedName("sms")
    private String sms;

    @SerializedName("email")
    private String email;

    public final String getEmailUrl() {
        return email;
    }

    public final String getFbUrl() {
        return fb;
    }

    public final String getGplusUrl() {
        return gplus;
    }

    public final String getSmsUrl() {
        return sms;
    }

    public final String getTwitterUrl() {
        return twt;
    }

    public final String getWhatsAppUrl() {
        return wa;
    }
}
