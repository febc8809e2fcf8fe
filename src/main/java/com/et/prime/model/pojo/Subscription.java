/*
 * Holds one subscription record and moves it across Android components as a Parcel. Product, plan,
 * date, payment and price details are kept as Strings, alongside three boolean flags and two
 * nested Parcelable objects. writeToParcel and the Parcel constructor walk the fields in one
 * shared order: sixteen Strings, then canRenew, renewed, trial, refundable and futureTransaction.
 * Only getters are declared, so the class offers no setter-based way to change a value after
 * construction.
 */
package com.et.prime.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class Subscription implements Parcelable {

    private String productName;
    private String planName;
    private String merchantCode;
    private String productCode;
    private String purchaseDate;
    private String expiryDate;
    private String paymentMode;
    /**
     * recurring, price, finalBillingAmount and discount are kept as Strings, so any arithmetic on
     * them needs a parse step first.
     */
    private String recurring;
    private String price;
    private String finalBillingAmount;
    private String discount;
    private String cancelledOn;
    private String currency;
    private String userSubscriptionId;
    private String subscriptionStatus;
    private String trialExpiryDate;
    /**
     * Primitive booleans default to false, so a missing value and an explicit false look the same.
     */
    private boolean canRenew;
    private Renewed renewed;
    private boolean trial;
    private boolean refundable;

    /**
     * Returns the voucher read into futureTransaction, which is null when a null was written into
     * the Parcel.
     */
    public SubscriptionVoucher getFutureTransaction() {
        return futureTransaction;
    }

    private SubscriptionVoucher futureTransaction;

    /**
     * Reads in exactly the order writeToParcel writes. Each boolean takes one byte, and any
     * nonzero value means true.
     */
    protected Subscription(Parcel in) {
        productName = in.readString();
        planName = in.readString();
        merchantCode = in.readString();
        productCode = in.readString();
        purchaseDate = in.readString();
        expiryDate = in.readString();
        paymentMode = in.readString();
        recurring = in.readString();
        price = in.readString();
        finalBillingAmount = in.readString();
        discount = in.readString();
        cancelledOn = in.readString();
        currency = in.readString();
        userSubscriptionId = in.readString();
        subscriptionStatus = in.readString();
        trialExpiryDate = in.readString();
        canRenew = in.readByte() != 0;
        // readParcelable needs a class loader that can find the nested type, and Renewed's own
        // loader serves that purpose. A null written by writeParcelable reads back as null.
        renewed = in.readParcelable(Renewed.class.getClassLoader());
        trial = in.readByte() != 0;
        refundable = in.readByte() != 0;
        futureTransaction = in.readParcelable(SubscriptionVoucher.class.getClassLoader());
    }

    public static final Creator<Subscription> CREATOR = new Creator<Subscription>() {
        @Override
        public Subscription createFromParcel(Parcel in) {
            return new Subscription(in);
        }

        @Override
        public Subscription[] newArray(int size) {
            return new Subscription[size];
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

    public String getFinalBillingAmount() {
        return finalBillingAmount;
    }

    public String getMerchantCode() {
        return merchantCode;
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

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public String getRecurring() {
        return recurring;
    }

    public String getSubscriptionStatus() {
        return subscriptionStatus;
    }

    public String getTrialExpiryDate() {
        return trialExpiryDate;
    }

    public String getUserSubscriptionId() {
        return userSubscriptionId;
    }

    public boolean isCanRenew() {
        return canRenew;
    }

    public boolean isRefundable() {
        return refundable;
    }

    public boolean isTrial() {
        return trial;
    }

    public Renewed getRenewed() {
        return renewed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Booleans are written as 1 or 0 bytes; for example, trial true becomes 1. The nested objects
     * go through writeParcelable, which records their class so the constructor can recreate them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productName);
        dest.writeString(planName);
        dest.writeString(merchantCode);
        dest.writeString(productCode);
        dest.writeString(purchaseDate);
        dest.writeString(expiryDate);
        dest.writeString(paymentMode);
        dest.writeString(recurring);
        dest.writeString(price);
        dest.writeString(finalBillingAmount);
        dest.writeString(discount);
        dest.writeString(cancelledOn);
        dest.writeString(currency);
        dest.writeString(userSubscriptionId);
        dest.writeString(subscriptionStatus);
        dest.writeString(trialExpiryDate);
        dest.writeByte((byte) (canRenew ? 1 : 0));
        dest.writeParcelable(renewed, flags);
        dest.writeByte((byte) (trial ? 1 : 0));
        dest.writeByte((byte) (refundable ? 1 : 0));
        dest.writeParcelable(futureTransaction, flags);
    }

    /**
     * The public no-arg constructor leaves every String and nested object null and every boolean
     * false.
     */
    public Subscription() {
    }
}
