/*
 * Holds a subscription's current state: price, discount, invoice, refund amounts, renewal and
 * trial flags, and purchase, expiry and cancellation dates. Gson fills it from JSON, using keys
 * given by @SerializedName or the field names, and the object is copied through Android Parcels.
 * No setters exist, so the getters give read-only access. writeToParcel and the Parcel constructor
 * must keep the same twenty-value order, which starts with recurring as an int.
 */
package com.dortazo.et.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SubscriptionStatus implements Parcelable {

    /**
     * Several fields declared on one line. None has an annotation, so each reads the JSON key with
     * the same name.
     */
    private String currency, price, invoice, discount, groupName;

    @SerializedName("plan_name")
    private String planName;

    @SerializedName("payment_mode")
    private String paymentMode;

    /**
     * isTrial, filled from is_trial, is a separate field from trial below. The method isTrial()
     * returns trial, not this field.
     */
    @SerializedName("is_trial")
    private boolean isTrial;

    @SerializedName("subscription_status")
    private String subscriptionStatus;

    @SerializedName("refund_amt")
    private String refundAmount;

    /**
     * isRefundable, filled from is_refundable, is likewise separate from refundable. The method
     * isRefundable() returns refundable.
     */
    @SerializedName("is_refundable")
    private boolean isRefundable;

    @SerializedName("can_renew")
    private boolean canRenew;

    @SerializedName("cancelled_on")
    private String cancelledOn;

    @SerializedName("total_amount")
    private String totalAmount;

    @SerializedName("expiry_date")
    private String expiryDate;

    @SerializedName("purchase_date")
    private String purchaseDate;

    @SerializedName("trial_expiry_dt")
    private String trialExpiryDate;

    /**
     * recurring is an int here and is parceled with writeInt, not as a byte like the boolean
     * flags.
     */
    private int recurring;

    private boolean trial, refundable;

    /**
     * Returns the same CREATOR instance that Android looks up by field name.
     */
    public static Creator<SubscriptionStatus> getCREATOR() {
        return CREATOR;
    }
    public String getCurrency() {
        return currency;
    }

    public String getDiscount() {
        return discount;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getInvoice() {
        return invoice;
    }

    public String getPrice() {
        return price;
    }

    public int getRecurring() {
        return recurring;
    }

    public boolean isRefundable() {
        return refundable;
    }

    /**
     * Returns the field named trial, which Gson fills from a key named trial; the is_trial value
     * sits in isTrial.
     */
    public boolean isTrial() {
        return trial;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public boolean isCanRenew() {
        return canRenew;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public String getSubscriptionStatus() {
        return subscriptionStatus;
    }

    public String getCancelledOn() {
        return cancelledOn;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTrialExpiryDate() {
        return trialExpiryDate;
    }

    public String getPlanName() {
        return planName;
    }

    /**
     * Starts with recurring as a four-byte int and ends with the three annotated flags as single
     * bytes. The constructor must read in this exact order.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(recurring);
        out.writeString(price);
        out.writeString(discount);
        out.writeString(currency);
        out.writeString(invoice);
        out.writeString(groupName);
        out.writeByte((byte) (this.trial ? 1 : 0));
        out.writeByte((byte) (this.refundable ? 1 : 0));
        out.writeString(planName);
        out.writeString(purchaseDate);
        out.writeString(expiryDate);
        out.writeString(paymentMode);
        out.writeString(totalAmount);
        out.writeString(cancelledOn);
        out.writeString(refundAmount);
        out.writeString(subscriptionStatus);
        out.writeString(trialExpiryDate);
        out.writeByte((byte) (this.isTrial ? 1 : 0));
        out.writeByte((byte) (this.isRefundable ? 1 : 0));
        out.writeByte((byte) (this.canRenew ? 1 : 0));
    }

    public static final Parcelable.Creator<SubscriptionStatus> CREATOR = new Creator<SubscriptionStatus>() {

        @Override
        public SubscriptionStatus createFromParcel(Parcel source) {
            return new SubscriptionStatus(source);
        }

        @Override
        public SubscriptionStatus[] newArray(int size) {
            return new SubscriptionStatus[size];
        }
    };

    /**
     * Each read takes the next value in the order writeToParcel used. A byte of 0 becomes false
     * and any other value becomes true.
     */
    public SubscriptionStatus(Parcel in) {
        this.recurring = in.readInt();
        this.price = in.readString();
        this.discount = in.readString();
        this.currency = in.readString();
        this.invoice = in.readString();
        this.groupName = in.readString();
        this.trial = in.readByte() != 0;
        this.refundable = in.readByte() != 0;
        this.planName = in.readString();
        this.purchaseDate = in.readString();
        this.expiryDate = in.readString();
        this.paymentMode = in.readString();
        this.totalAmount = in.readString();
        this.cancelledOn = in.readString();
        this.refundAmount=in.readString();
        this.subscriptionStatus=in.readString();
        this.trialExpiryDate=in.readString();
        this.isTrial=in.readByte() != 0;
        this.isRefundable=in.readByte() != 0;
        this.canRenew=in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
