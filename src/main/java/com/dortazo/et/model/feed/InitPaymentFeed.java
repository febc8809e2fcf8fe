/*
 * Gson-mapped response to starting a payment, carrying a transaction id, a status code kept as a
 * string, and a URL.
 */
package com.dortazo.et.model.feed;

import in.til.subscription.model.feed.BaseFeed;

import com.google.gson.annotations.SerializedName;

public class InitPaymentFeed extends BaseFeed {

    @SerializedName("initTransactionId")
    private String initTransactionId;
    @SerializedName("statusCode")
    private String statusCode;
    /**
     * The JSON key resultUrl is stored in subscriptionUrl and read back through
     * getSubscriptionUrl.
     */
    @SerializedName("resultUrl")
    private String subscriptionUrl;
    public String getInitTransactionId() {
        return initTransactionId;
    }
    public String getStatusCode() {
        return statusCode;
    }
    public String getSubscriptionUrl() {
        return subscriptionUrl;
    }

}
