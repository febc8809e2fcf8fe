/*
 * Mutable holder for eight string values grouped for one analytics event, with plain getters and
 * setters and no validation or defaults.
 */
package com.talrivo.model.pojo;

public class SlikeGAEventsData {

    /**
     * Every field, including duration, position and bandwidth, is a String, so numbers must be
     * formatted by the caller before they are set.
     */
    private String contentTitle;
    private String currentBandwidth;
    private String duration;
    private String pageSection;
    private String pageTemplate;
    private String position;
    private String slikeId;
    private String webUrl;

    /**
     * Getters return null for any field that was never set, and callers must handle that when
     * building the event.
     */
    public String getContentTitle() {
        return contentTitle;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public String getCurrentBandwidth() {
        return currentBandwidth;
    }

    public void setCurrentBandwidth(String currentBandwidth) {
        this.currentBandwidth = currentBandwidth;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getPageSection() {
        return pageSection;
    }

    public void setPageSection(String pageSection) {
        this.pageSection = pageSection;
    }

    public String getPageTemplate() {
        return pageTemplate;
    }

    public void setPageTemplate(String pageTemplate) {
        this.pageTemplate = pageTemplate;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getSlikeId() {
        return slikeId;
    }

    public void setSlikeId(String slikeId) {
        this.slikeId = slikeId;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
