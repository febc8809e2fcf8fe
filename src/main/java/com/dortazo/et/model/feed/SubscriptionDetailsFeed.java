/*
 * Gson-mapped feed that pairs the list of subscription plans from JSON key planModel with a
 * deal-code verification result from dealCodeResponse. Either one is null when its key is missing.
 */
package com.dortazo.et.model.feed;

import in.til.subscription.model.feed.BaseFeed;

import com.google.gson.annotations.SerializedName;
import com.dortazo.et.model.pojo.SubscriptionPlan;
import com.dortazo.et.model.pojo.VerifyDealCode;

import java.util.List;

public class SubscriptionDetailsFeed extends BaseFeed {

    @SerializedName("planModel")
    private List<SubscriptionPlan> subscriptionPlan;

    /**
     * The value= form names the same single key as the plain annotation does.
     */
    @SerializedName(value = "dealCodeResponse")
    private VerifyDealCode verifyDealCode;

    public SubscriptionDetailsFeed() {
    }

    public List<SubscriptionPlan> getSubscriptionPlan() {
        return subscriptionPlan;
    }


    public VerifyDealCode getVerifyDealCode() {
        return verifyDealCode;
    }

}
