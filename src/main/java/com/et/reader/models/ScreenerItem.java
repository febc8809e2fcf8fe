/*
 * Holds one screener card parsed by Gson, with a headline, link, image and synopsis. The image,
 * link and synopsis can be overwritten after parsing, while the headline stays as parsed.
 */
package com.et.reader.models;

import com.google.gson.annotations.SerializedName;

public class ScreenerItem extends BusinessObject {

    @SerializedName("hl")
    private String hl;

    @SerializedName("link")
    private String link;

    @SerializedName("img")
    private String img;

    @SerializedName("syn")
    private String syn;


    public final String getHl() {
        return hl;
    }

    public final String getImg() {
        return img;
    }

    public final String getLink() {
        return link;
    }

    public final String getSyn() {
        return syn;
    }

    public final void setImg(String img) {
        this.img = img;
    }

    public final void setLink(String link) {
        this.link = link;
    }

    public final void setSyn(String syn) {
        this.syn = syn;
    }

}
