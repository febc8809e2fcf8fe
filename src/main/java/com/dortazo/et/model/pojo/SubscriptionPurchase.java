/*
 * Holds one subscription purchase: status, transaction type, plan name and price, billing amount,
 * dates, payment mode and the trial and recurring flags. It passes these across Android Parcels,
 * and only getters are exposed. The one declared constructor fills every field from a Parcel,
 * reading in the same order writeToParcel writes.
 */
package com.dortazo.et.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class SubscriptionPurchase implements Parcelable {

    private String subscriptionStatus;

    private String transactionType;

    private String planName;

    private String planPrice;

    private String finalBillingAmount;

    private boolean trialAvailable;

    private String purchase_date;

    private String start_date;

    private String expiry_date;

    private boolean recurring;

    private String next_billing_date;

    private  String paymentMode;

    private String siRemandateOfferDays;

    public String getExpiry_date() {
        return expiry_date;
    }
    public String getFinalBillingAmount() {
        return finalBillingAmount;
    }

    public String getNext_billing_date() {
        return next_billing_date;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getPlanName() {
        return planName;
    }

    public String getPlanPrice() {
        return planPrice;
    }

    public String getPurchase_date() {
        return purchase_date;
    }

    public String getSiRemandateOfferDays() {
        return siRemandateOfferDays;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getSubscriptionStatus() {
        return subscriptionStatus;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public boolean isRecurring() {
        return recurring;
    }

    public boolean isTrialAvailable() {
        return trialAvailable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is not the declaration order; for instance, planName goes last. The
     * constructor below also reads planName last, and the two sequences must stay identical.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(subscriptionStatus);
        out.writeString(transactionType);
        out.writeString(planPrice);
        // trialAvailable and recurring are written as a 1 or 0 byte. Any non-zero byte reads back
        // as true.
        out.writeByte((byte) (this.trialAvailable ? 1 : 0));
        out.writeString(purchase_date);
        out.writeString(start_date);
        out.writeString(expiry_date);
        out.writeByte((byte) (this.recurring ? 1 : 0));
        out.writeString(next_billing_date);
        out.writeString(finalBillingAmount);
        out.writeString(paymentMode);
        out.writeString(siRemandateOfferDays);
        out.writeString(planName);
    }

    /**
     * Android finds this field by the name CREATOR. createFromParcel calls the Parcel constructor,
     * and newArray returns a typed array of null slots.
     */
    public static final Parcelable.Creator<SubscriptionPurchase> CREATOR = new Creator<SubscriptionPurchase>() {

        @Override
        public SubscriptionPurchase createFromParcel(Parcel source) {
            return new SubscriptionPurchase(source);
        }

        @Override
        public SubscriptionPurchase[] newArray(int size) {
            return new SubscriptionPurchase[size];
        }
    };

    /**
     * Declaring this constructor means the class has no no-argument constructor. Each read takes
     * the next value written by writeToParcel.
     */
    public SubscriptionPurchase(Parcel in){
        this.subscriptionStatus = in.readString();
        this.transactionType = in.readString();
        this.planPrice = in.readString();
        this.trialAvailable = in.readByte() != 0;
        this.purchase_date = in.readString();
        this.start_date = in.readString();
        this.expiry_date = in.readString();
        this.recurring = in.readByte() != 0;
        this.next_billing_date = in.readString();
        this.finalBillingAmount = in.readString();
        this.paymentMode = in.readString();
        this.siRemandateOfferDays = in.readString();
        this.planName=in.readString();
    }

}
