/*
 * Holds one related-story link parsed by Gson: an id, image, name, SEO name and two SEO locations,
 * each read through a final getter. The name is the only value a caller can overwrite after
 * parsing.
 */
package com.et.reader.models;

import com.google.gson.annotations.SerializedName;

public class RelatedStories extends BusinessObject {

    @SerializedName("rlsmsid")
    private String rlsmsid;

    @SerializedName("rlsimg")
    private String rlsimg;

    @SerializedName("rlsnameseo")
    private String rlsnameseo;

    @SerializedName("rlsname")
    private String rlsname;

    @SerializedName("seolocation")
    private String seolocation;

    @SerializedName("seolocationalt")
    private String seolocationalt;

    public final String getRlsImg() {
        return rlsimg;
    }

    public final String getRlsMsid() {
        return rlsmsid;
    }

    public final String getRlsName() {
        return rlsname;
    }

    public final String getRlsNameSeo() {
        return rlsnameseo;
    }

    public final String getSeoLocation() {
        return seolocation;
    }

    public final String getSeoLocationAlt() {
        return seolocationalt;
    }

    /**
     * Replaces the parsed name, so later getRlsName calls return the new value.
     */
    public final void setRlsName(String rlsName) {
        this.rlsname = rlsName;
    }
}
