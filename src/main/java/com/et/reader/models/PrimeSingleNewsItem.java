/*
 * Extends SingleNewsItem with fields for premium articles: the "authList" value, a free-article
 * flag, subscription plans and gifting data, all bound by Gson from the keys shown.
 */
package com.et.reader.models;

import in.til.subscription.model.pojo.SubscriptionPlan;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PrimeSingleNewsItem extends SingleNewsItem {

    /**
     * Read from "authList"; no getter for it is declared in this class.
     */
    @SerializedName("authList")
    private String authorEndPoint;

    /**
     * A primitive boolean, so a missing "isfreearticle" key leaves it false.
     */
    @SerializedName("isfreearticle")
    private boolean isFreeArticle;

    @SerializedName("subscriptionPlanData")
    private List<SubscriptionPlan> subscriptionPlan;

    @SerializedName("giftingData")
    private GiftingData giftingData;

    /**
     * Passes 0 to the SingleNewsItem constructor; the no-argument form is what Gson or callers use
     * to create it.
     */
    public PrimeSingleNewsItem() {
        super(0);
    }

    public boolean isFreeArticle() {
        return isFreeArticle;
    }

    public void setFreeArticle(boolean freeArticle) {
        isFreeArticle = freeArticle;
    }

    public List<SubscriptionPlan> getSubscriptionPlan() {
        return subscriptionPlan;
    }

    public void setSubscriptionPlan(List<SubscriptionPlan> subscriptionPlan) {
        this.subscriptionPlan = subscriptionPlan;
    }

    public GiftingData getGiftingData() {
        return giftingData;
    }

    public void setGiftingData(GiftingData giftingData) {
        this.giftingData = giftingData;
    }

}
