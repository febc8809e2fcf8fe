/*
 * Wraps a parsed server error as a Throwable whose code is checked to be numeric and whose message
 * comes from the subscription config's error table.
 */
package com.dortazo.et.model.network;

import android.text.TextUtils;

import com.dortazo.et.common.SubscriptionConstant;
import com.dortazo.et.common.SubscriptionManager;
import com.dortazo.et.model.feed.ErrorFeed;

public class FeedException extends Throwable {

    private ErrorFeed errorFeed;

    public FeedException(ErrorFeed errorFeed) {
        // A null feed becomes an empty ErrorFeed, so the getters below never dereference null.
        if (errorFeed == null) {
            errorFeed = new ErrorFeed();
        }
        this.errorFeed = errorFeed;
    }


    public String getErrorCode() {
        String code = errorFeed.getErrorCode();
        // Empty codes and codes with non-digits, such as "E12", both return an empty string.
        if (!TextUtils.isEmpty(code) && TextUtils.isDigitsOnly(code)) {
            return code;
        }
        return "";
    }

    @Override
    public String getMessage() {
        // Falls back to the app's general error text when there is no config or no entry for this
        // code.
        if (SubscriptionManager.getSubscriptionConfig() != null && SubscriptionManager.getSubscriptionConfig().getErrorConfig().containsKey(errorFeed.getErrorCodeWithPrefix())) {
            return SubscriptionManager.getSubscriptionConfig().getErrorConfig().get(errorFeed.getErrorCodeWithPrefix());
        } else {
            return SubscriptionConstant.general_error_from_app;
        }
    }
}
