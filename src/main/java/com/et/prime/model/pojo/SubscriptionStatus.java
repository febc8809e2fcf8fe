/*
 * Holds a subscription status, parsed from snake_case JSON by Gson, and carries it through a
 * Parcel. The Parcel layout follows writeToParcel rather than field declaration order. It starts
 * with recurring and the unannotated fields, continues with the annotated ones and ends with
 * isTrial, isRefundable and canRenew, and the Parcel constructor reads the same sequence. Getters
 * expose the values, and no setters are declared.
 */
package com.et.prime.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SubscriptionStatus implements Parcelable {

    @SerializedName(value = "plan_name")
    private String planName;
    @SerializedName(value = "purchase_date")
    private String purchaseDate;
    @SerializedName(value = "expiry_date")
    private String expiryDate;
    @SerializedName(value = "payment_mode")
    private String paymentMode;
    @SerializedName(value = "total_amount")
    private String totalAmount;
    @SerializedName(value = "cancelled_on")
    private String cancelledOn;
    @SerializedName(value = "refund_amt")
    private String refundAmount;
    @SerializedName(value = "can_renew")
    private boolean canRenew;
    @SerializedName(value = "subscription_status")
    private String subscriptionStatus;
    @SerializedName(value = "trial_expiry_dt")
    private String trialExpiryDate;
    /**
     * Gson fills isTrial and isRefundable from is_trial and is_refundable. These are separate from
     * the trial and refundable fields below, and both pairs travel through the Parcel.
     */
    @SerializedName(value = "is_trial")
    private boolean isTrial;
    @SerializedName(value = "is_refundable")
    private boolean isRefundable;
    /**
     * A primitive int, so it defaults to 0 when absent and is parcelled as a plain int with no
     * null flag.
     */
    private int recurring;
    private String price;
    private String discount;
    private String currency;
    private String invoice;
    private String renewed;
    private String groupName;
    private boolean trial;
    private boolean refundable;

    /**
     * Reads in the order writeToParcel writes, which differs from the declaration order. Any new
     * field must be added at the same position in both methods.
     */
    protected SubscriptionStatus(Parcel in) {
        recurring = in.readInt();
        price = in.readString();
        discount = in.readString();
        currency = in.readString();
        invoice = in.readString();
        renewed = in.readString();
        groupName = in.readString();
        // Each boolean is one byte, and any nonzero byte reads as true.
        trial = in.readByte() != 0;
        refundable = in.readByte() != 0;
        planName = in.readString();
        purchaseDate = in.readString();
        expiryDate = in.readString();
        paymentMode = in.readString();
        // Amounts such as total_amount and refund_amt stay Strings, so they are copied as text
        // with no numeric check.
        totalAmount = in.readString();
        cancelledOn = in.readString();
        refundAmount = in.readString();
        subscriptionStatus = in.readString();
        trialExpiryDate = in.readString();
        isTrial = in.readByte() != 0;
        isRefundable = in.readByte() != 0;
        canRenew = in.readByte() != 0;
    }

    public static final Creator<SubscriptionStatus> CREATOR = new Creator<SubscriptionStatus>() {
        @Override
        public SubscriptionStatus createFromParcel(Parcel in) {
            return new SubscriptionStatus(in);
        }

        @Override
        public SubscriptionStatus[] newArray(int size) {
            return new SubscriptionStatus[size];
        }
    };

    public String getCancelledOn() {
        return cancelledOn;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDiscount() {
        return discount;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public boolean isCanRenew() {
        return canRenew;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getInvoice() {
        return invoice;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getPlanName() {
        return planName;
    }

    public String getPrice() {
        return price;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public int getRecurring() {
        return recurring;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public String getSubscriptionStatus() {
        return subscriptionStatus;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTrialExpiryDate() {
        return trialExpiryDate;
    }

    /**
     * Returns the unannotated refundable field, not isRefundable, which holds the is_refundable
     * value.
     */
    public boolean isRefundable() {
        return refundable;
    }

    /**
     * Returns the unannotated trial field, not isTrial, which holds the is_trial value.
     */
    public boolean isTrial() {
        return trial;
    }

    public String getRenewed() {
        return renewed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Booleans are written as 1 or 0; for example, canRenew true becomes byte 1 as the last value.
     * Strings need no flag because writeString and readString carry null themselves.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(recurring);
        dest.writeString(price);
        dest.writeString(discount);
        dest.writeString(currency);
        dest.writeString(invoice);
        dest.writeString(renewed);
        dest.writeString(groupName);
        dest.writeByte((byte) (trial ? 1 : 0));
        dest.writeByte((byte) (refundable ? 1 : 0));
        dest.writeString(planName);
        dest.writeString(purchaseDate);
        dest.writeString(expiryDate);
        dest.writeString(paymentMode);
        dest.writeString(totalAmount);
        dest.writeString(cancelledOn);
        dest.writeString(refundAmount);
        dest.writeString(subscriptionStatus);
        dest.writeString(trialExpiryDate);
        dest.writeByte((byte) (isTrial ? 1 : 0));
        dest.writeByte((byte) (isRefundable ? 1 : 0));
        dest.writeByte((byte) (canRenew ? 1 : 0));
    }
}
