package com.dortazo.et.model.feed;

import in.til.subscription.model.feed.BaseFeed;

import com.dortazo.et.model.pojo.Token;

/**
 * Response of the subscription token (refresh_token) call: the session token with its
 * permissions under "data".
 */
public class TokenFeed extends BaseFeed {

    private Token data;

    public Token getData() {
        return data;
    }
}
