/*
 * Supplies a TokenFeed: fetchApi ignores its url argument and simply delegates to the inherited
 * fetchToken.
 */
package com.et.prime.model.repo;

import com.et.prime.model.feed.TokenFeed;

public class PrimeRepository extends BaseRepository<TokenFeed> {

    @Override
    protected boolean isTokenReqd() {
        return false;
    }

    @Override
    protected void fetchApi(String url, Callback<TokenFeed> callback) {
        fetchToken(callback);

    }
}
