/*
 * Holds the text fields of one gallery ad as filled in by GXMLHandler; each starts as the empty
 * literal, with public getters and protected setters.
 */
package com.dalmeLia;

public class GAdElements {

    private String adId = "";
    private String portraitUrl = "";
    private String landscapeUrl = "";
    private String bannerUrl = "";
    private String landingUrl = "";
    private String callbackUrl = "";

    public String getCallbackUrl() {
        return callbackUrl;
    }

    protected void setCallbackUrl(String callbackUrl) {
        if (this.callbackUrl != "") {
            this.callbackUrl += callbackUrl;
        } else
            this.callbackUrl = callbackUrl;
    }

    public String getAdId() {
        return adId;
    }

    protected void setAdId(String adId) {
        if (this.adId != "") {
            this.adId += adId;
        } else
            this.adId = adId;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    protected void setPortraitUrl(String portraitUrl) {
        if (this.portraitUrl != "") {
            this.portraitUrl += portraitUrl;
        } else
            this.portraitUrl = portraitUrl;
    }

    public String getLandscapeUrl() {
        return landscapeUrl;
    }

    protected void setLandscapeUrl(String landscapeUrl) {
        if (this.landscapeUrl != "") {
            this.landscapeUrl += landscapeUrl;
        } else
            this.landscapeUrl = landscapeUrl;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    protected void setBannerUrl(String bannerUrl) {
        if (this.bannerUrl != "") {
            this.bannerUrl += bannerUrl;
        } else
            this.bannerUrl = bannerUrl;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    protected void setLandingUrl(String landingUrl) {
        if (this.landingUrl != "") {
            this.landingUrl += landingUrl;
        } else
            this.landingUrl = landingUrl;
    }
}
