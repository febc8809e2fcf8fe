package com.sybezo.reader.model;

/**
 * One search result: the story id and path, its title, source, synopsis and date.
 */
public class SearchFeed {

    private String msid;

    private String seopath;

    private String title;

    private String source;

    private String synopsis;

    private String effectiveDate;

    public String getMsid() {
        return msid;
    }

    public void setMsid(String msid) {
        this.msid = msid;
    }

    public String getSeopath() {
        return seopath;
    }

    public void setSeopath(String seopath) {
        this.seopath = seopath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    /** The search response's headline; the same value as the title. */
    public void setHeadLine(String headLine) {
        this.title = headLine;
    }

    /** The search response's date line; the same value as the effective date. */
    public void setDateLine(String dateLine) {
        this.effectiveDate = dateLine;
    }
}
