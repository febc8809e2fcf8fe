/*
 * Holds a single parsed ad as plain state with no validation. Outside code can only read it,
 * because the setters are protected and callable only from this package or a subclass. String
 * fields grow by concatenation and int fields are overwritten, so each instance serves one ad and
 * the next ad needs a new instance.
 */
package com.dalmeLia;

/**
 * One ad as described by the ad server's XML: its ids and type, the URLs and HTML of the banner
 * and of its expanded form in each orientation, and their sizes in pixels. XMLHandler fills it;
 * text may arrive in several pieces, so the text setters append.
 */
public class AdElements {

    /**
     * Every string field starts as the empty string. The first appended piece then becomes the
     * whole value, and a getter returns an empty string rather than null for a part that was never
     * supplied.
     */
    private String zoneId = "";
    private String advertisementId = "";
    private String advertisementType = "";
    private String destinationUrl = "";
    private String callbackUrl = "";
    private String expanseCallbackUrl = "";
    private String html = "";
    private String expandableHtml = "";
    private String portrait = "";
    private String expandablePortrait = "";
    private String landscape = "";
    private String expandableLandscape = "";
    /**
     * The sizes stay 0 until set, and unlike the strings they are replaced rather than appended,
     * so the whole number must arrive in one call.
     */
    private int bannerWidth;
    private int bannerHeight;
    private int landscapeBannerWidth;
    private int landscapeBannerHeight;
    private int expandablePortraitWidth;
    private int expandablePortraitHeight;
    private int expandableLandscapeWidth;
    private int expandableLandscapeHeight;

    public String getZoneId() {
        return zoneId;
    }

    protected void setZoneId(String zoneId) {
        // Appends rather than replaces: setZoneId("12") followed by setZoneId("34") leaves "1234".
        // By Java string concatenation, a null argument is appended as the four letters null.
        this.zoneId += zoneId;
    }

    public String getAdvertisementId() {
        return advertisementId;
    }

    protected void setAdvertisementId(String advertisementId) {
        this.advertisementId += advertisementId;
    }

    public String getAdvertisementType() {
        return advertisementType;
    }

    protected void setAdvertisementType(String advertisementType) {
        this.advertisementType += advertisementType;
    }

    public String getDestinationUrl() {
        return destinationUrl;
    }

    protected void setDestinationUrl(String destinationUrl) {
        this.destinationUrl += destinationUrl;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    protected void setCallbackUrl(String callbackUrl) {
        this.callbackUrl += callbackUrl;
    }

    public String getExpanseCallbackUrl() {
        return expanseCallbackUrl;
    }

    protected void setExpanseCallbackUrl(String expanseCallbackUrl) {
        this.expanseCallbackUrl += expanseCallbackUrl;
    }

    public String getHtml() {
        return html;
    }

    protected void setHtml(String html) {
        // Each piece goes after those already stored, so the HTML is complete only once every
        // piece has been passed, in order.
        this.html += html;
    }

    public String getExpandableHtml() {
        return expandableHtml;
    }

    protected void setExpandableHtml(String expandableHtml) {
        this.expandableHtml += expandableHtml;
    }

    public String getPortrait() {
        return portrait;
    }

    protected void setPortrait(String portrait) {
        // Like every string setter here, passing the same value twice doubles it: "a" then "a"
        // gives "aa".
        this.portrait += portrait;
    }

    public String getExpandablePortrait() {
        return expandablePortrait;
    }

    protected void setExpandablePortrait(String expandablePortrait) {
        this.expandablePortrait += expandablePortrait;
    }

    public String getLandscape() {
        return landscape;
    }

    protected void setLandscape(String landscape) {
        this.landscape += landscape;
    }

    public String getExpandableLandscape() {
        return expandableLandscape;
    }

    protected void setExpandableLandscape(String expandableLandscape) {
        this.expandableLandscape += expandableLandscape;
    }

    public int getBannerWidth() {
        return bannerWidth;
    }

    protected void setBannerWidth(int bannerWidth) {
        // Overwrites any earlier width; zero and negative values are stored as given.
        this.bannerWidth = bannerWidth;
    }

    public int getBannerHeight() {
        return bannerHeight;
    }

    protected void setBannerHeight(int bannerHeight) {
        this.bannerHeight = bannerHeight;
    }

    public int getLandscapeBannerWidth() {
        return landscapeBannerWidth;
    }

    protected void setLandscapeBannerWidth(int landscapeBannerWidth) {
        this.landscapeBannerWidth = landscapeBannerWidth;
    }

    public int getLandscapeBannerHeight() {
        return landscapeBannerHeight;
    }

    protected void setLandscapeBannerHeight(int landscapeBannerHeight) {
        this.landscapeBannerHeight = landscapeBannerHeight;
    }

    public int getExpandablePortraitWidth() {
        return expandablePortraitWidth;
    }

    protected void setExpandablePortraitWidth(int expandablePortraitWidth) {
        this.expandablePortraitWidth = expandablePortraitWidth;
    }

    public int getExpandablePortraitHeight() {
        return expandablePortraitHeight;
    }

    protected void setExpandablePortraitHeight(int expandablePortraitHeight) {
        this.expandablePortraitHeight = expandablePortraitHeight;
    }

    public int getExpandableLandscapeWidth() {
        return expandableLandscapeWidth;
    }

    protected void setExpandableLandscapeWidth(int expandableLandscapeWidth) {
        this.expandableLandscapeWidth = expandableLandscapeWidth;
    }

    public int getExpandableLandscapeHeight() {
        return expandableLandscapeHeight;
    }

    protected void setExpandableLandscapeHeight(int expandableLandscapeHeight) {
        this.expandableLandscapeHeight = expandableLandscapeHeight;
    }
}
