/*
 * Holds one content item's metadata, with a getter and setter per field and no other logic.
 * IbeatParamObject$$Parcelable reads and writes the package-private fields directly, in the order
 * fixed there. agency, author, referrer and contentType start as empty strings while every other
 * field starts as null, so a new instance returns "" rather than null from those four getters.
 */
package com.ixvevel.sdk.model;

public class IbeatParamObject {

    /**
     * Kept boxed so an unset time stays null; the parcel code writes a -1 marker in that case and
     * restores null on read.
     */
    Long publishTime;
    String agency = "";
    String author = "";
    Integer hostId;
    String url;
    Integer primeType;
    /**
     * Boxed Short, parcelled through writeSerializable, so an unset value also survives a round
     * trip as null.
     */
    Short visitorCategory;
    String excluded;
    String referrer = "";
    String sections;
    String tags;
    String contentType = "";
    String objectId;

    public String getAgency() {
        return this.agency;
    }

    public String getAuthor() {
        return this.author;
    }

    public String getContentType() {
        return this.contentType;
    }

    public String getExcluded() {
        return this.excluded;
    }

    public Integer getHostId() {
        return this.hostId;
    }

    public String getObjectId() {
        return this.objectId;
    }

    public Integer getPrimeType() {
        return this.primeType;
    }

    public Long getPublishTime() {
        return this.publishTime;
    }

    public String getReferrer() {
        return this.referrer;
    }

    public String getSections() {
        return this.sections;
    }

    public String getTags() {
        return this.tags;
    }

    public String getUrl() {
        return this.url;
    }

    public Short getVisitorCategory() {
        return this.visitorCategory;
    }

    public void setAgency(String agency) {
        this.agency = agency;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setExcluded(String excluded) {
        this.excluded = excluded;
    }

    public void setHostId(Integer hostId) {
        this.hostId = hostId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setPrimeType(Integer primeType) {
        this.primeType = primeType;
    }

    public void setPublishTime(Long publishTime) {
        this.publishTime = publishTime;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public void setSections(String sections) {
        this.sections = sections;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVisitorCategory(Short visitorCategory) {
        this.visitorCategory = visitorCategory;
    }
}
