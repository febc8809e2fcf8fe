/*
 * Result of a contributor status check: two flag strings, a message and an updated value, all read
 * from a JSON response.
 */
package com.et.prime.model.feed;

import com.google.gson.annotations.SerializedName;

public class BecomeContributorCheckFeed extends BaseFeed{
    /**
     * Gson fills these from the keys "iscontributor" and "ispendingapproval"; the flags stay
     * strings, and a key absent from the JSON leaves its field null.
     */
    @SerializedName("iscontributor")
    private String isContributor;

    @SerializedName("ispendingapproval")
    private String isPendingApprova;

    private String message;
    private String updated;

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
