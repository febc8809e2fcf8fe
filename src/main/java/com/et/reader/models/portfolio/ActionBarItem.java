/*
 * Serializable holder for one action bar entry: its heading and url, a selection state, share,
 * favourite and search flags, and language type, language status and last-updated strings.
 * Accessors store and return values without any checks.
 */
package com.et.reader.models.portfolio;

import java.io.Serializable;

public class ActionBarItem implements Serializable {

    private String heading;
    /**
     * Boxed so setIsSelected and setSelectionStatus can store null. Unboxing a null returned by
     * getIsSelected or isSelected into a boolean throws.
     */
    private Boolean isSelected = Boolean.FALSE;
    private boolean isShare = false;
    private boolean isFavourite = false;
    private boolean isSearch = false;
    private String url;
    /**
     * Kept as strings; nothing here parses the status or the timestamp.
     */
    private String languageType, languageStatus, lastUpdatedAt;

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public Boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * Writes the same field as setIsSelected.
     */
    public void setSelectionStatus(Boolean isOptionSelected) {
        isSelected = isOptionSelected;
    }

    public boolean isShare() {
        return isShare;
    }

    public void setShare(boolean share) {
        isShare = share;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }

    public boolean isSearch() {
        return isSearch;
    }

    public void setSearch(boolean search) {
        isSearch = search;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns the same field as getIsSelected.
     */
    public Boolean isSelected() {
        return isSelected;
    }

    public String getLanguageType() {
        return languageType;
    }

    public void setLanguageType(String languageType) {
        this.languageType = languageType;
    }

    public String getLanguageStatus() {
        return languageStatus;
    }

    public void setLanguageStatus(String languageStatus) {
        this.languageStatus = languageStatus;
    }

    public String getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    public void setLastUpdatedAt(String lastUpdatedAt) {
        this.lastUpdatedAt = lastUpdatedAt;
    }
}
