/*
 * Throwable that carries a server ErrorFeed and turns it into a numeric code string and a
 * user-facing message looked up in the prime error config. A null feed is replaced by an empty
 * one, so both getters can always read errorFeed.
 */
package com.et.prime.model.network;

import android.text.TextUtils;

import com.et.prime.PrimeManager;
import com.et.prime.model.feed.ErrorFeed;

public class FeedException extends Throwable {

    private ErrorFeed errorFeed;

    public FeedException(ErrorFeed feed) {
        if (feed == null) {
            feed = new ErrorFeed();
        }
        errorFeed = feed;
    }

    public String getErrorCode() {
        String code = errorFeed.getErrorCode();
        // Only non-empty, all-digit codes pass: "1009" stays "1009", while "E1", "" or null give
        // "".
        if (!TextUtils.isEmpty(code) && TextUtils.isDigitsOnly(code)) {
            return code;
        } else {
            return "";
        }
    }

    @Override
    public String getMessage() {
        // The lookup uses the raw code, not the digit-filtered one; a code missing from the config
        // gets the fixed fallback text.
        if (PrimeManager.getPrimeConfig().getErrorConfig().containsKey(errorFeed.getErrorCode())) {
            return PrimeManager.getPrimeConfig().getErrorConfig().get(errorFeed.getErrorCode());
        }
        return "Oops! Something went wrong.Please try again?";
    }
}
