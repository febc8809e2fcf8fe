/*
 * One followed section or topic group: Gson maps "secId" and "sn" to the section id and name, and
 * "data" to its list of FollowedNewsItemFeed stories.
 */
package com.et.prime.model.feed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FollowedNewsDataFeed {
    @SerializedName("secId")
    private String sectionId;
    @SerializedName("sn")
    private String sectionName;
    @SerializedName("data")
    private ArrayList<FollowedNewsItemFeed> followedNewsItemFeedArrayList;

    /**
     * Accessors for the "data" list go by getFavouriteNewsItemFeedArrayList and
     * setFavouriteNewsItemFeedArrayList; an absent key leaves null, not an empty list.
     */
    public ArrayList<FollowedNewsItemFeed> getFavouriteNewsItemFeedArrayList() {
        return followedNewsItemFeedArrayList;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setFavouriteNewsItemFeedArrayList(ArrayList<FollowedNewsItemFeed> followedNewsItemFeedArrayList) {
        this.followedNewsItemFeedArrayList = followedNewsItemFeedArrayList;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }
}
