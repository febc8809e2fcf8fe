package com.et.reader.models;

/**
 * The values of one ChartBeat page view: the view id (the page path), its title and its section.
 * ChartBeatManager fills it from a page URL or from section and title names.
 */
public class ChartBeatModel {

    private String viewId;
    private String viewTitle;
    private String section;

    public String getViewId() {
        return viewId;
    }

    public void setViewId(String viewId) {
        this.viewId = viewId;
    }

    public String getViewTitle() {
        return viewTitle;
    }

    public void setViewTitle(String viewTitle) {
        this.viewTitle = viewTitle;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }
}
