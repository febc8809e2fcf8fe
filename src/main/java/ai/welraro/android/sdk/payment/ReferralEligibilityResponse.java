/*
 * Holds a referral-eligibility reply that Gson fills through the kept fields, or one built locally
 * with a message and marked eligible, unused and successful; as an offer item it reports view type
 * 7.
 */
package ai.welraro.android.sdk.payment;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

class ReferralEligibilityResponse implements OfferItem {

    @Keep String message;

    @Keep
    boolean eligible;

    @SerializedName("referral_used")
    @Keep
    boolean referralUsed;

    @Keep boolean success;

    public ReferralEligibilityResponse(String message) {
        this.message = message;
        this.eligible = true;
        this.referralUsed = false;
        this.success = true;
    }

    @Override
    public int getViewType() {
        return 7;
    }
}
