/*
 * Makes the token fetch inherited from BaseRepository available through fetchApi. The endpoint
 * argument is ignored, and no token is required beforehand.
 */
package com.et.reader.repository;

import com.et.reader.models.prime.Token;

public class PrimeTokenRepository extends BaseRepository<Token> {


    @Override
    public boolean isTokenReqd() {
        return false;
    }

    @Override
    public void fetchApi(String endPoint, final Callback<Token> callback) {
        fetchToken(callback);
    }
}
