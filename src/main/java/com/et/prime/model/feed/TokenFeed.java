package com.et.prime.model.feed;

import com.et.prime.model.pojo.Token;

/**
 * Reply of the prime token API: data carries the session token and the permissions.
 */
public class TokenFeed extends BaseFeed {
    private Token data;

    public Token getData() {
        return data;
    }

    public void setData(Token data) {
        this.data = data;
    }
}
