/*
 * Holds one news item as plain string fields that Gson can fill from JSON and that Android can
 * pass between components as a Parcelable. writeToParcel writes all 29 fields as strings in a
 * fixed sequence. The Parcel constructor, reached through CREATOR, reads them back in that same
 * sequence, so the two lists must stay aligned. Getters and setters read and replace single fields
 * with no checks or conversion.
 */
package com.et.prime.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PersonalisedNews implements Parcelable {
    /**
     * Every value is kept as a String, including ones that look numeric such as score, duration
     * and slideCount. Nothing is parsed or validated here, so a null or malformed value passes
     * through to callers unchanged.
     */
    private String msid, synopsis, subject, cnTypeId, id, idType, uuidType, webUrl, keyword;
    private String score, shortTitle, subsec1, subsec2, subsec3, groupId, seolocation, auid, auname;
    private String slideCount, entityType, slikeId, imageUrl, gaUrl, mediaDetailUrl, mediaText, duration;
    private String imageId;
    /**
     * Gson writes this field under storyDate_Alt and, when reading, accepts either storyDate_Alt
     * or storyDate. If both keys appear in one object, the one read last wins.
     */
    @SerializedName(alternate = "storyDate", value = "storyDate_Alt")
    private String storyDate;
    private String uuid;
    /**
     * Rebuilds an item from a Parcel by reading 29 strings by position: the first is taken as
     * uuid, the second as msid, and so on. Adding, removing or reordering a read without the same
     * change in writeToParcel shifts every later field; for example, skipping the synopsis read
     * would put the subject string into synopsis. A null written by writeString comes back as
     * null. This is the only constructor, so callers have no no-argument one.
     */
    protected PersonalisedNews(Parcel in) {
        uuid = in.readString();
        msid = in.readString();
        synopsis = in.readString();
        subject = in.readString();
        storyDate = in.readString();
        cnTypeId = in.readString();
        id = in.readString();
        idType = in.readString();
        uuidType = in.readString();
        imageId = in.readString();
        webUrl = in.readString();
        keyword = in.readString();
        score = in.readString();
        shortTitle = in.readString();
        subsec1 = in.readString();
        subsec2 = in.readString();
        subsec3 = in.readString();
        duration = in.readString();
        slideCount = in.readString();
        entityType = in.readString();
        slikeId = in.readString();
        imageUrl = in.readString();
        gaUrl = in.readString();
        mediaDetailUrl = in.readString();
        groupId = in.readString();
        mediaText = in.readString();
        seolocation = in.readString();
        auid = in.readString();
        auname = in.readString();
    }

    /**
     * The framework calls this to rebuild items. createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<PersonalisedNews> CREATOR = new Creator<PersonalisedNews>() {
        @Override
        public PersonalisedNews createFromParcel(Parcel in) {
            return new PersonalisedNews(in);
        }

        @Override
        public PersonalisedNews[] newArray(int size) {
            return new PersonalisedNews[size];
        }
    };

    /**
     * These getters and the setters below return and assign the raw field with no trimming,
     * defaults or copying, so a null set here is returned and parcelled as null.
     */
    public String getAuid() {
        return auid;
    }

    public String getAuname() {
        return auname;
    }

    public String getCnTypeId() {
        return cnTypeId;
    }

    public String getDuration() {
        return duration;
    }

    public String getEntityType() {
        return entityType;
    }

    public String getGaUrl() {
        return gaUrl;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getId() {
        return id;
    }

    public String getIdType() {
        return idType;
    }

    public String getImageId() {
        return imageId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getMediaDetailUrl() {
        return mediaDetailUrl;
    }

    public String getMediaText() {
        return mediaText;
    }

    public String getMsid() {
        return msid;
    }

    public String getScore() {
        return score;
    }

    public String getSeolocation() {
        return seolocation;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public String getSlideCount() {
        return slideCount;
    }

    public String getSlikeId() {
        return slikeId;
    }

    public String getStoryDate() {
        return storyDate;
    }

    public String getSubject() {
        return subject;
    }

    public String getSubsec1() {
        return subsec1;
    }

    public String getSubsec2() {
        return subsec2;
    }

    public String getSubsec3() {
        return subsec3;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public String getUuid() {
        return uuid;
    }

    public String getUuidType() {
        return uuidType;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setAuid(String auid) {
        this.auid = auid;
    }

    public void setAuname(String auname) {
        this.auname = auname;
    }

    public void setCnTypeId(String cnTypeId) {
        this.cnTypeId = cnTypeId;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public void setGaUrl(String gaUrl) {
        this.gaUrl = gaUrl;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setMediaDetailUrl(String mediaDetailUrl) {
        this.mediaDetailUrl = mediaDetailUrl;
    }

    public void setMediaText(String mediaText) {
        this.mediaText = mediaText;
    }

    public void setMsid(String msid) {
        this.msid = msid;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSeolocation(String seolocation) {
        this.seolocation = seolocation;
    }

    public void setShortTitle(String shortTitle) {
        this.shortTitle = shortTitle;
    }

    public void setSlideCount(String slideCount) {
        this.slideCount = slideCount;
    }

    public void setSlikeId(String slikeId) {
        this.slikeId = slikeId;
    }

    public void setStoryDate(String storyDate) {
        this.storyDate = storyDate;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setSubsec1(String subsec1) {
        this.subsec1 = subsec1;
    }

    public void setSubsec2(String subsec2) {
        this.subsec2 = subsec2;
    }

    public void setSubsec3(String subsec3) {
        this.subsec3 = subsec3;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setUuidType(String uuidType) {
        this.uuidType = uuidType;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // uuid goes first to match the first readString in the constructor.
        parcel.writeString(uuid);
        parcel.writeString(msid);
        parcel.writeString(synopsis);
        parcel.writeString(subject);
        parcel.writeString(storyDate);
        parcel.writeString(cnTypeId);
        parcel.writeString(id);
        parcel.writeString(idType);
        parcel.writeString(uuidType);
        parcel.writeString(imageId);
        parcel.writeString(webUrl);
        parcel.writeString(keyword);
        parcel.writeString(score);
        parcel.writeString(shortTitle);
        parcel.writeString(subsec1);
        parcel.writeString(subsec2);
        parcel.writeString(subsec3);
        parcel.writeString(duration);
        parcel.writeString(slideCount);
        parcel.writeString(entityType);
        parcel.writeString(slikeId);
        parcel.writeString(imageUrl);
        parcel.writeString(gaUrl);
        parcel.writeString(mediaDetailUrl);
        parcel.writeString(groupId);
        parcel.writeString(mediaText);
        parcel.writeString(seolocation);
        parcel.writeString(auid);
        parcel.writeString(auname);
    }
}
