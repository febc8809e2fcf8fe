/*
 * Carries the same status flags, message and updated value as the contributor check response, plus
 * a User object read from the JSON "data" key.
 */
package com.et.prime.model.feed;

import com.et.prime.model.pojo.User;
import com.google.gson.annotations.SerializedName;

public class BecomeContributorFeed extends BaseFeed {
    @SerializedName("data")
    private User data;

    /**
     * Flags are kept as raw strings from "iscontributor" and "ispendingapproval"; nothing here
     * turns them into booleans, and absent keys leave null.
     */
    @SerializedName("iscontributor")
    private String isContributor;

    @SerializedName("ispendingapproval")
    private String isPendingApprova;

    /**
     * These have no annotation, so with Gson's default naming their JSON keys match the field
     * names message and updated.
     */
    private String message;
    private String updated;

    public User getData() {
        return data;
    }

    public String getIsContributor() {
        return isContributor;
    }

    public String getIsPendingApprova() {
        return isPendingApprova;
    }

    public String getMessage() {
        return message;
    }

    public String getUpdated() {
        return updated;
    }

    public void setData(User data) {
        this.data = data;
    }

    public void setIsContributor(String isContributor) {
        this.isContributor = isContributor;
    }

    public void setIsPendingApprova(String isPendingApprova) {
        this.isPendingApprova = isPendingApprova;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }
}
