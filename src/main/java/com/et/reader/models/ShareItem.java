/*
 * Holds share URLs per channel (wa, fb, twt, gp, sms), with a getter and setter for each. Unlike
 * ShareUrls, it does not extend BusinessObject and uses the key gp rather than gplus. Setters
 * store the given String as is, so passing null clears a channel.
 */
package com.et.reader.models;

import com.google.gson.annotations.SerializedName;

public class ShareItem {

    @SerializedName("wa")
    private String wa;

    @SerializedName("fb")
    private String fb;

    @SerializedName("twt")
    private String twt;

    @SerializedName("gp")
    private String gp;

    @SerializedName("sms")
    private String sms;

    public final String getFb() {
        return fb;
    }

    public final String getGp() {
        return gp;
    }

    public final String getSms() {
        return sms;
    }

    public final String getTwt() {
        return twt;
    }

    public final String getWa() {
        return wa;
    }

    public final void setFb(String fb_url) {
        this.fb = fb_url;
    }

    public final void setGp(String gp_url) {
        this.gp = gp_url;
    }

    public final void setSms(String sms_url) {
        this.sms = sms_url;
    }

    public final void setTwt(String twt_url) {
        this.twt = twt_url;
    }

    public final void setWa(String wa_url) {
        this.wa = wa_url;
    }

}
