/*
 * Gson model for a promotional banner: type, image URL, dimensions, header texts, a terms link and
 * the "ruAndroid" value. toString gives a short debug summary.
 */
package com.et.reader.models;

import com.google.gson.annotations.SerializedName;

public class PrimeBanners extends BusinessObject {

    @SerializedName("TnCUrl")
    private String TnCUrl;

    @SerializedName("bannerType")
    private String bannerType;

    @SerializedName("ruAndroid")
    private String ruAndroid;

    @SerializedName("bannerUrl")
    private String bannerUrl;

    /**
     * Dimensions stay a single string; nothing here splits or parses it.
     */
    @SerializedName("dimensions")
    private String dimensions;

    @SerializedName("bannerHeader")
    private String bannerHeader;

    @SerializedName("bannerSubHeader")
    private String bannerSubHeader;

    public String getBannerType() {
        return bannerType;
    }

    public void setBannerType(String bannerType) {
        this.bannerType = bannerType;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getDimensions() {
        return dimensions;
    }

    public void setDimensions(String dimensions) {
        this.dimensions = dimensions;
    }

    public String getTnCUrl() {
        return TnCUrl;
    }

    public void setTnCUrl(String TnCUrl) {
        this.TnCUrl = TnCUrl;
    }

    public String getRuAndroid() {
        return ruAndroid;
    }

    public String getBannerHeader() {
        return bannerHeader;
    }

    public String getBannerSubHeader() {
        return bannerSubHeader;
    }

    /**
     * The summary covers only TnCUrl, bannerType, bannerUrl and dimensions. ruAndroid and the two
     * header fields are left out.
     */
    @Override
    public String toString() {
        return "ClassPojo [TnCUrl = " + TnCUrl + ", bannerType = " + bannerType + ", bannerUrl = " + bannerUrl + ", dimensions = " + dimensions + "]";
    }
}
