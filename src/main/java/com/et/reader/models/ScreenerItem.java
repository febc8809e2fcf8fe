package com.et.reader.models;

import unnamed.AlternateName;

/**
 * hl has no setter and keeps its parsed value. img, link and syn can be replaced afterwards
 * through their setters.
 */
public class ScreenerItem extends BusinessObject {

    @AlternateName("hl")
    private String hl;

    @AlternateName("link")
    private String link;

    @AlternateName("img")
    private String img;

    @AlternateName("syn")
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
