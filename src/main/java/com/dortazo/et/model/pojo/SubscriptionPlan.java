/*
 * Holds one subscription plan's data, mostly as strings. Gson fills it from JSON, with
 * @SerializedName mapping server keys onto fields, and callers read or change it through plain
 * getters and setters. It implements Parcelable so a plan can travel inside an Android Bundle or
 * Intent. writeToParcel writes the fields in a fixed sequence, and the Parcel constructor, reached
 * through CREATOR, reads them back in exactly that sequence. Adding, removing or reordering a
 * parceled field means editing both methods the same way, or every later value lands in the wrong
 * field.
 */
package com.dortazo.et.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Prices, percentages, counts and dates such as price, savePercent and expiryDate are kept as the
 * raw strings received. Nothing in this class parses or checks them, so callers must handle null
 * or unparseable text themselves.
 */
public class SubscriptionPlan implements Parcelable {

    /**
     * The JSON key planName fills this field. Fields without an annotation are matched by their
     * Java name, so renaming an unannotated field changes which key it reads.
     */
    @SerializedName("planName")
    public String name;

    @SerializedName("planShortName")
    public String shortName;

    /**
     * Public, yet it also has a getter and setter, so callers may assign it directly. The setter
     * does no checks, so both routes leave the same value.
     */
    public String planCode;

    private String url;

    /**
     * When reading JSON, Gson fills this field from a key named price or from one named planPrice.
     * Responses using either key therefore end up in the same field.
     */
    @SerializedName(value = "", alternate = {"price", "planPrice"})
    public String price;

    private String currency;

    private String planPeriod;

    public String planPeriodUnit;

    public String trialPeriod;

    private String trialPeriodUnit;

    private String trialPeriodPrice;

    private String trialEndDate;

    private String recurring;

    public String savePercent;

    private String expirationArticlReadCount;

    private String expirationTrialArticleCount;

    public String trial;

    /**
     * The Java name differs from the JSON key cashBackAmount; getCashback and setCashback use the
     * Java name.
     */
    @SerializedName("cashBackAmount")
    private String cashback;

    private String duration;

    /**
     * This and the next two annotations map the snake-case keys duration_unit, country_code and
     * trial_min_transaction_amount onto camel-case fields.
     */
    @SerializedName("duration_unit")
    private String durationUnit;

    @SerializedName("country_code")
    private String countryCode;

    @SerializedName("trial_min_transaction_amount")
    private String trialMinTransactAmount;

    /**
     * Like the other boolean fields, this stays false when its key is missing from the JSON or
     * when no setter has run.
     */
    @SerializedName("bestPlan")
    private boolean bestOffer;

    @SerializedName("showRenew")
    private boolean showRenew;

    private String description;

    private String dealAmount;

    private String dealAppliedMsg;

    private String dealBenefit;

    /**
     * A nested Parcelable object. It is written with writeParcelable and read back using the
     * RewardDetails class loader, and a null value comes back as null.
     */
    private RewardDetails rewardDetails;

    private String receivedAfterDay;

    private String dealCode;

    public String ctaValue;

    /**
     * No accessor here touches this field, but it is still parceled as one byte between ctaValue
     * and purchaseDate, so its value survives a trip through a Parcel.
     */
    private boolean isDefaultSelection;

    private String purchaseDate;

    public String expiryDate;

    private String cancelledOn;

    private String subscriptionStatus;

    private String trialExpiryDate;

    private String productCode;

    private String planId;

    private String previousPlanId;

    private String userAcquisitionType;

    private String paymentMethod;

    private String userAcquisitionCode;

    private String userSubscriptionId;

    private String paymentMode;

    /**
     * A nested SubscriptionVoucher, parceled the same way as rewardDetails but with its own class
     * loader.
     */
    private SubscriptionVoucher futureTransaction;

    private String productName;

    private String finalBillingAmount;

    @SerializedName("weeklyPrice")
    private String weeklyPrice;

    @SerializedName("monthlyPrice")
    private String monthlyPrice;

    @SerializedName("discountedWeeklyPrice")
    private String discountedWeeklyPrice;

    @SerializedName("discountedMonthlyPrice")
    private String discountedMonthlyPrice;

    private String groupName;

    @SerializedName("eligibleForExtension")
    private boolean eligibleForExtension;

    @SerializedName("eligibleForUpgrade")
    private boolean eligibleForUpgrade;

    private String discount;

    //isreccuring only
    private String recurringOnlyPlan;


    /**
     * No-argument constructor, which Gson calls before it sets fields from JSON. It is also the
     * starting point for building a plan through setters; every field starts as null or false.
     */
    public SubscriptionPlan() {
    }

    /**
     * The getters return the stored reference unchanged, with no defaulting. Any String or object
     * getter can return null when the JSON lacked that key.
     */
    public String getCancelledOn() {
        return cancelledOn;
    }

    public String getCashback() {
        return cashback;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCtaValue() {
        return ctaValue;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDealAmount() {
        return dealAmount;
    }

    public String getDealAppliedMsg() {
        return dealAppliedMsg;
    }

    public String getDealBenefit() {
        return dealBenefit;
    }

    public String getDealCode() {
        return dealCode;
    }

    public String getDescription() {
        return description;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDiscountedMonthlyPrice() {
        return discountedMonthlyPrice;
    }

    public String getDiscountedWeeklyPrice() {
        return discountedWeeklyPrice;
    }

    public String getDuration() {
        return duration;
    }

    public String getDurationUnit() {
        return durationUnit;
    }

    public String getExpirationArticlReadCount() {
        return expirationArticlReadCount;
    }

    public String getExpirationTrialArticleCount() {
        return expirationTrialArticleCount;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getFinalBillingAmount() {
        return finalBillingAmount;
    }

    public SubscriptionVoucher getFutureTransaction() {
        return futureTransaction;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getMonthlyPrice() {
        return monthlyPrice;
    }

    public String getName() {
        return name;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getPlanCode() {
        return planCode;
    }

    public String getPlanId() {
        return planId;
    }

    public String getPlanPeriod() {
        return planPeriod;
    }

    public String getPlanPeriodUnit() {
        return planPeriodUnit;
    }

    public String getPreviousPlanId() {
        return previousPlanId;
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

    public String getReceivedAfterDay() {
        return receivedAfterDay;
    }

    public String getRecurring() {
        return recurring;
    }

    public String getRecurringOnlyPlan() {
        return recurringOnlyPlan;
    }

    public RewardDetails getRewardDetails() {
        return rewardDetails;
    }

    public String getSavePercent() {
        return savePercent;
    }

    public String getShortName() {
        return shortName;
    }

    public String getSubscriptionStatus() {
        return subscriptionStatus;
    }

    public String getTrial() {
        return trial;
    }

    public String getTrialEndDate() {
        return trialEndDate;
    }

    public String getTrialExpiryDate() {
        return trialExpiryDate;
    }

    public String getTrialMinTransactAmount() {
        return trialMinTransactAmount;
    }

    public String getTrialPeriod() {
        return trialPeriod;
    }

    public String getTrialPeriodPrice() {
        return trialPeriodPrice;
    }

    public String getTrialPeriodUnit() {
        return trialPeriodUnit;
    }

    public String getUrl() {
        return url;
    }

    public String getUserAcquisitionCode() {
        return userAcquisitionCode;
    }

    public String getUserAcquisitionType() {
        return userAcquisitionType;
    }

    public String getUserSubscriptionId() {
        return userSubscriptionId;
    }

    public String getWeeklyPrice() {
        return weeklyPrice;
    }

    public boolean isBestOffer() {
        return bestOffer;
    }

    public boolean isEligibleForExtension() {
        return eligibleForExtension;
    }

    public boolean isEligibleForUpgrade() {
        return eligibleForUpgrade;
    }

    public boolean isShowRenew() {
        return showRenew;
    }


    /**
     * The setters assign without validation or trimming, so a value set here is parceled and
     * returned exactly as given.
     */
    public void setBestOffer(boolean bestOffer) {
        this.bestOffer = bestOffer;
    }

    public void setCashback(String cashback) {
        this.cashback = cashback;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCtaValue(String ctaValue) {
        this.ctaValue = ctaValue;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDealAmount(String dealAmount) {
        this.dealAmount = dealAmount;
    }

    public void setDealAppliedMsg(String dealAppliedMsg) {
        this.dealAppliedMsg = dealAppliedMsg;
    }

    public void setDealBenefit(String dealBenefit) {
        this.dealBenefit = dealBenefit;
    }

    public void setDealCode(String dealCode) {
        this.dealCode = dealCode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscountedMonthlyPrice(String discountedMonthlyPrice) {
        this.discountedMonthlyPrice = discountedMonthlyPrice;
    }

    public void setDiscountedWeeklyPrice(String discountedWeeklyPrice) {
        this.discountedWeeklyPrice = discountedWeeklyPrice;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setDurationUnit(String durationUnit) {
        this.durationUnit = durationUnit;
    }

    public void setExpirationArticlReadCount(String expirationArticlReadCount) {
        this.expirationArticlReadCount = expirationArticlReadCount;
    }

    public void setExpirationTrialArticleCount(String expirationTrialArticleCount) {
        this.expirationTrialArticleCount = expirationTrialArticleCount;
    }

    public void setMonthlyPrice(String monthlyPrice) {
        this.monthlyPrice = monthlyPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    public void setPlanPeriod(String planPeriod) {
        this.planPeriod = planPeriod;
    }

    public void setPlanPeriodUnit(String planPeriodUnit) {
        this.planPeriodUnit = planPeriodUnit;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setReceivedAfterDay(String receivedAfterDay) {
        this.receivedAfterDay = receivedAfterDay;
    }

    public void setRecurring(String recurring) {
        this.recurring = recurring;
    }

    public void setRewardDetails(RewardDetails rewardDetails) {
        this.rewardDetails = rewardDetails;
    }

    public void setSavePercent(String savePercent) {
        this.savePercent = savePercent;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setShowRenew(boolean showRenew) {
        this.showRenew = showRenew;
    }

    public void setTrial(String trial) {
        this.trial = trial;
    }

    public void setTrialEndDate(String trialEndDate) {
        this.trialEndDate = trialEndDate;
    }

    public void setTrialMinTransactAmount(String trialMinTransactAmount) {
        this.trialMinTransactAmount = trialMinTransactAmount;
    }

    public void setTrialPeriod(String trialPeriod) {
        this.trialPeriod = trialPeriod;
    }

    public void setTrialPeriodPrice(String trialPeriodPrice) {
        this.trialPeriodPrice = trialPeriodPrice;
    }

    public void setTrialPeriodUnit(String trialPeriodUnit) {
        this.trialPeriodUnit = trialPeriodUnit;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWeeklyPrice(String weeklyPrice) {
        this.weeklyPrice = weeklyPrice;
    }

    /**
     * Parcel stores values by position, not by name. Inserting a write here without the matching
     * read at the same point in the constructor shifts every later read, for example putting a
     * price string into currency.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeString(shortName);
        out.writeString(planCode);
        out.writeString(url);
        out.writeString(price);
        out.writeString(currency);
        out.writeString(planPeriod);
        out.writeString(planPeriodUnit);
        out.writeString(trialPeriod);
        out.writeString(trialPeriodUnit);
        out.writeString(trialPeriodPrice);
        out.writeString(trialEndDate);
        out.writeString(recurring);
        out.writeString(savePercent);
        out.writeString(expirationArticlReadCount);
        out.writeString(expirationTrialArticleCount);
        out.writeString(trial);
        out.writeString(cashback);
        out.writeString(duration);
        out.writeString(durationUnit);
        out.writeString(countryCode);
        out.writeString(trialMinTransactAmount);
        // Booleans go out as one byte, 1 for true and 0 for false. The constructor turns any
        // non-zero byte back into true, so bestOffer true writes 1 and reads back as true.
        out.writeByte((byte) (this.bestOffer ? 1 : 0));
        out.writeByte((byte) (this.showRenew ? 1 : 0));
        out.writeString(description);
        out.writeString(dealAmount);
        out.writeString(dealAppliedMsg);
        out.writeString(dealBenefit);
        // flags are passed on so the nested object is written under the same conditions as this
        // plan.
        out.writeParcelable(this.rewardDetails, flags);
        out.writeString(receivedAfterDay);
        out.writeString(dealCode);
        out.writeString(ctaValue);
        out.writeByte((byte) (this.isDefaultSelection ? 1 : 0));
        out.writeString(purchaseDate);
        out.writeString(expiryDate);
        out.writeString(cancelledOn);
        out.writeString(subscriptionStatus);
        out.writeString(trialExpiryDate);
        out.writeString(productCode);
        out.writeString(planId);
        out.writeString(previousPlanId);
        out.writeString(userAcquisitionType);
        out.writeString(paymentMethod);
        out.writeString(userAcquisitionCode);
        out.writeString(userSubscriptionId);
        out.writeString(paymentMode);
        out.writeParcelable(this.futureTransaction, flags);
        out.writeString(productName);
        out.writeString(finalBillingAmount);
        out.writeString(groupName);
        // From here on the order is discount, recurringOnlyPlan, weeklyPrice, monthlyPrice, then
        // the two eligibility bytes. This differs from the field declaration order, and only this
        // write order matters for reading.
        out.writeString(discount);
        out.writeString(recurringOnlyPlan);
        out.writeString(weeklyPrice);
        out.writeString(monthlyPrice);
        out.writeByte((byte) (this.eligibleForExtension ? 1 : 0));
        out.writeByte((byte) (this.eligibleForUpgrade ? 1 : 0));
    }

    /**
     * Android looks up this public static field by the name CREATOR when rebuilding a plan from a
     * Parcel. createFromParcel delegates to the Parcel constructor, and newArray returns an array
     * of the requested size filled with nulls.
     */
    public static final Parcelable.Creator<SubscriptionPlan> CREATOR = new Creator<SubscriptionPlan>() {

        @Override
        public SubscriptionPlan createFromParcel(Parcel source) {
            return new SubscriptionPlan(source);
        }

        @Override
        public SubscriptionPlan[] newArray(int size) {
            return new SubscriptionPlan[size];
        }
    };

    /**
     * Reads values in the same order writeToParcel wrote them, each readString consuming the next
     * string slot. The Parcel must therefore be positioned at the start of this plan's data.
     */
    public SubscriptionPlan(Parcel in) {
        this.name = in.readString();
        this.shortName = in.readString();
        this.planCode = in.readString();
        this.url = in.readString();
        this.price = in.readString();
        this.currency = in.readString();
        this.planPeriod = in.readString();
        this.planPeriodUnit = in.readString();
        this.trialPeriod = in.readString();
        this.trialPeriodUnit = in.readString();
        this.trialPeriodPrice = in.readString();
        this.trialEndDate = in.readString();
        this.recurring = in.readString();
        this.savePercent = in.readString();
        this.expirationArticlReadCount = in.readString();
        this.expirationTrialArticleCount = in.readString();
        this.trial = in.readString();
        this.cashback = in.readString();
        this.duration = in.readString();
        this.durationUnit = in.readString();
        this.countryCode = in.readString();
        this.trialMinTransactAmount = in.readString();
        // A written byte of 1 becomes true and 0 becomes false.
        this.bestOffer = in.readByte() != 0;
        this.showRenew = in.readByte() != 0;
        this.description = in.readString();
        this.dealAmount = in.readString();
        this.dealAppliedMsg = in.readString();
        this.dealBenefit = in.readString();
        // The class loader lets the Parcel create the RewardDetails instance; a null written
        // earlier is returned as null.
        this.rewardDetails = in.readParcelable(RewardDetails.class.getClassLoader());
        this.receivedAfterDay = in.readString();
        this.dealCode = in.readString();
        this.ctaValue = in.readString();
        this.isDefaultSelection = in.readByte() != 0;
        this.purchaseDate = in.readString();
        this.expiryDate = in.readString();
        this.cancelledOn = in.readString();
        this.subscriptionStatus = in.readString();
        this.trialExpiryDate = in.readString();
        this.productCode = in.readString();
        this.planId = in.readString();
        this.previousPlanId = in.readString();
        this.userAcquisitionType = in.readString();
        this.paymentMethod = in.readString();
        this.userAcquisitionCode = in.readString();
        this.userSubscriptionId = in.readString();
        this.paymentMode = in.readString();
        // Read at the same position where writeToParcel wrote futureTransaction, just after
        // paymentMode.
        this.futureTransaction = in.readParcelable(SubscriptionVoucher.class.getClassLoader());
        this.productName = in.readString();
        this.finalBillingAmount = in.readString();
        this.groupName = in.readString();
        this.discount = in.readString();
        this.recurringOnlyPlan = in.readString();
        this.weeklyPrice = in.readString();
        this.monthlyPrice = in.readString();
        this.eligibleForExtension = in.readByte() != 0;
        this.eligibleForUpgrade = in.readByte() != 0;
    }

    /**
     * Returns 0 because no field holds a file descriptor, the only thing these content flags
     * report.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
