/*
 * Followed-news response split into two lists of FollowedNewsDataFeed groups, one under category
 * and one under topic; either is null if its key is absent.
 */
package com.et.prime.model.feed;

import java.util.ArrayList;

public class FollowedNewsResponseFeed extends BaseFeed {
    private ArrayList<FollowedNewsDataFeed> category;
    private ArrayList<FollowedNewsDataFeed> topic;

    public ArrayList<FollowedNewsDataFeed> getCategory() {
        return category;
    }

    public ArrayList<FollowedNewsDataFeed> getTopic() {
        return topic;
    }

    public void setCategory(ArrayList<FollowedNewsDataFeed> category) {
        this.category = category;
    }

    public void setTopic(ArrayList<FollowedNewsDataFeed> topic) {
        this.topic = topic;
    }
}
