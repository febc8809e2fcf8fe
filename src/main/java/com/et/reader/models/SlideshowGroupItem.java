/*
 * Holds one slideshow group entry; three getters turn a relative path into an absolute URL the
 * first time they are called. getIm prefixes a fixed image host, while getSectionUrl and getSsu
 * prefix Defaults.baseUrl. Each writes the result back to its field.
 */
package com.et.reader.models;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import unnamed.Defaults;

public class SlideshowGroupItem extends BusinessObject {

    @SerializedName("grpid")
    private String grpid;

    @SerializedName("hl")
    private String hl;

    @SerializedName("im")
    private String im;

    private String sn;

    private String su;

    @SerializedName("ssu")
    private String ssu;

    @SerializedName("total")
    private String total;

    @SerializedName("wu")
    private String wu;

    public final String getGrpid() {
        return grpid;
    }

    public final String getHl() {
        return hl;
    }

    /**
     * A value not starting with http, such as img/a.jpg, gets the image host prepended and stored,
     * so a second call sees http and returns it unchanged. Null or empty values pass through, and
     * https values also match http and are left alone.
     */
    public final String getIm() {
        if (!TextUtils.isEmpty(im) && !im.startsWith("http")) {
            im = "https://images.example/" + im;
        }
        return im;
    }

    public final String getSectionName() {
        return sn;
    }

    public final String getSectionUrl() {
        if (!TextUtils.isEmpty(su) && !su.startsWith("http")) {
            su = Defaults.baseUrl + su;
        }
        return su;
    }

    public final String getSsu() {
        if (!TextUtils.isEmpty(ssu) && !ssu.startsWith("http")) {
            ssu = Defaults.baseUrl + ssu;
        }
        return ssu;
    }

    public final String getTotal() {
        return total;
    }

    public final String getWu() {
        return wu;
    }

    public final void setSectionName(String sn) {
        this.sn = sn;
    }

    public final void setSectionUrl(String su) {
        this.su = su;
    }
}
