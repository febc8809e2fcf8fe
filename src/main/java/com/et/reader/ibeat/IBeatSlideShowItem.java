/*
 * Holds slideshow values that IbeatManager.setSlideShowItem copies one by one when tracking a
 * slideshow view.
 */
package com.et.reader.ibeat;

public class IBeatSlideShowItem {
    private String agency;
    private String author;
    /**
     * IbeatManager splits this on commas without trimming; a value failing Utils.isNotNull gives
     * an empty list.
     */
    private String catIds;
    private String catName;
    /**
     * Parsed through Utils.getDateInMs; unless that yields a positive number, the tracked publish
     * time is an empty string.
     */
    private String date;
    private String id;

    public String getAgency() {
        return agency;
    }

    public String getAuthor() {
        return author;
    }

    public String getCatIds() {
        return catIds;
    }

    public String getCatName() {
        return catName;
    }

    public String getDate() {
        return date;
    }

    public String getId() {
        return id;
    }

    public void setAgency(String agency) {
        this.agency = agency;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCatIds(String catIds) {
        this.catIds = catIds;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(String id) {
        this.id = id;
    }
}
