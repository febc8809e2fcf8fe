/*
 * Parsed user-profile reply: BaseFeed's status fields plus the profile, which callers read through
 * getData.
 */
package com.et.prime.model.feed;

import com.et.prime.model.pojo.UserProfile;

/**
 * Reply of the prime user-profile API.
 */
public class UserProfileFeed extends BaseFeed {
    private UserProfile data;

    public UserProfile getData() {
        return data;
    }

    public void setData(UserProfile data) {
        this.data = data;
    }
}
