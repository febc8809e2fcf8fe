/*
 * Carries a reader's profile, subscription and app-usage attributes as plain strings so it can be
 * passed between Android components as a Parcelable. Callers fill it through the no-argument
 * constructor and setters and read it through getters, while Android rebuilds copies through
 * CREATOR, which calls the Parcel constructor. That constructor and writeToParcel must handle the
 * same fields in the same order, because a parcel holds values by position, not by name. Thirty
 * fields, from country to appInstallSource but skipping unSubscribedNewsletters, make that trip.
 * unSubscribedNewsletters and every field from state onward come back null in a rebuilt copy.
 */
package com.et.reader.seldelix;

import android.os.Parcel;
import android.os.Parcelable;

public class SeldeLixUser implements Parcelable {

    /**
     * Every field is a String, including dates and yes/no-style values such as loggedIn; the class
     * neither parses nor validates them, so the format is whatever the caller stored.
     */
    private String country;
    private String city;
    private String subscriptionStartDate;
    private String subscriptionCancellationDate;
    private String subscriptionEndDate;
    private String trialEndDate;
    private String pastSubscription;
    private String currentSubscriberStatus;
    private String convertedArticleMsid;
    private String primeUserAcquisitionType;
    private String loggedIn;
    private String firstDateOnET;
    private String subscribedNewsletters;
    /**
     * Neither parcel method reads or writes this field, and this class has no setter for it.
     */
    private String unSubscribedNewsletters;
    private String lastVisitedDate;
    private String etAppUser;
    private String appVersion;
    private String uuid;
    private String firstName;
    private String lastName;
    private String nightMode;
    private String gender;
    private String emailId;
    private String mobileNo;
    private String userId;
    private String etUUid;
    private String appSource;
    private String activeDay;
    private String pushStatus;
    /**
     * Unlike the other fields it is public, so code can read or assign it directly as well as
     * through getFcmToken and setFcmToken; both routes see the same value.
     */
    public String fcmToken;
    private String appInstallSource;
    /**
     * From here to the end of the list, fields exist only in memory: neither the Parcel
     * constructor nor writeToParcel touches them.
     */
    private String state;
    private String sisterAppInstalledValue;
    private String primeSlugIconDislpay;
    private String paywallSignalling;
    private String planName;
    private String subscriptionMethod;
    private String recurring;
    private String trialStatus;
    private String whatsappMobileNo;
    private String whatsappStatus;

    /**
     * Leaves every field null until callers populate it through the setters.
     */
    public SeldeLixUser() {
    }

    /**
     * Reads thirty strings in the exact order writeToParcel writes them. For example, if a
     * writeString were added after country without a matching readString here, city would receive
     * that value, subscriptionStartDate would receive city's, and every later field would shift by
     * one.
     */
    public SeldeLixUser(final Parcel parcel) {
        country = parcel.readString();
        city = parcel.readString();
        subscriptionStartDate = parcel.readString();
        subscriptionCancellationDate = parcel.readString();
        subscriptionEndDate = parcel.readString();
        trialEndDate = parcel.readString();
        pastSubscription = parcel.readString();
        currentSubscriberStatus = parcel.readString();
        convertedArticleMsid = parcel.readString();
        primeUserAcquisitionType = parcel.readString();
        loggedIn = parcel.readString();
        firstDateOnET = parcel.readString();
        subscribedNewsletters = parcel.readString();
        lastVisitedDate = parcel.readString();
        etAppUser = parcel.readString();
        appVersion = parcel.readString();
        uuid = parcel.readString();
        firstName = parcel.readString();
        lastName = parcel.readString();
        nightMode = parcel.readString();
        gender = parcel.readString();
        emailId = parcel.readString();
        mobileNo = parcel.readString();
        userId = parcel.readString();
        etUUid = parcel.readString();
        appSource = parcel.readString();
        activeDay = parcel.readString();
        pushStatus = parcel.readString();
        fcmToken = parcel.readString();
        // appInstallSource is the last value read, so fields declared after it keep their default
        // null.
        appInstallSource = parcel.readString();
    }

    /**
     * Android finds this through the public static field named CREATOR when unparceling; renaming
     * it or making it non-public breaks reconstruction of this type.
     */
    public static final Creator<SeldeLixUser> CREATOR = new Creator<SeldeLixUser>() {
        @Override
        public SeldeLixUser createFromParcel(final Parcel parcel) {
            return new SeldeLixUser(parcel);
        }

        @Override
        public SeldeLixUser[] newArray(final int i) {
            // Returns an array of i null slots, which Android fills when unparceling a typed
            // array.
            return new SeldeLixUser[i];
        }
    };

    /**
     * The getters and setters store or return the field exactly as given, with no copying,
     * trimming or null checks, so a getter returns null for anything never set.
     */
    public String getActiveDay() {
        return activeDay;
    }

    public String getAppInstallSource() {
        return appInstallSource;
    }

    public String getAppSource() {
        return appSource;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getCity() {
        return city;
    }

    public String getConvertedArticleMsid() {
        return convertedArticleMsid;
    }

    public String getCountry() {
        return country;
    }

    public String getCurrentSubscriberStatus() {
        return currentSubscriberStatus;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getEtAppUser() {
        return etAppUser;
    }

    public String getEtUUid() {
        return etUUid;
    }

    /**
     * Returns the same public fcmToken field that callers can also assign directly.
     */
    public String getFcmToken() {
        return fcmToken;
    }

    public String getFirstDateOnET() {
        return firstDateOnET;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLastVisitedDate() {
        return lastVisitedDate;
    }

    public String getLoggedIn() {
        return loggedIn;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getNightMode() {
        return nightMode;
    }

    public String getPastSubscription() {
        return pastSubscription;
    }

    public String getPrimeUserAcquisitionType() {
        return primeUserAcquisitionType;
    }

    public String getPushStatus() {
        return pushStatus;
    }

    public String getSubscribedNewsletters() {
        return subscribedNewsletters;
    }

    /**
     * Newsletters the user has left; null until set.
     */
    public String getUnSubscribedNewsletters() {
        return unSubscribedNewsletters;
    }

    public String getSubscriptionCancellationDate() {
        return subscriptionCancellationDate;
    }

    public String getSubscriptionEndDate() {
        return subscriptionEndDate;
    }

    public String getSubscriptionStartDate() {
        return subscriptionStartDate;
    }

    public String getTrialEndDate() {
        return trialEndDate;
    }

    public String getUserId() {
        return userId;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Setters accept null. Parcel's writeString and readString carry null back as null, keeping it
     * distinct from an empty string.
     */
    public void setActiveDay(final String activeDay) {
        this.activeDay = activeDay;
    }

    public void setAppInstallSource(final String appInstallSource) {
        this.appInstallSource = appInstallSource;
    }

    public void setAppSource(final String appSource) {
        this.appSource = appSource;
    }

    public void setAppVersion(final String appVersion) {
        this.appVersion = appVersion;
    }

    public void setCity(final String city) {
        this.city = city;
    }

    public void setConvertedArticleMsid(final String convertedArticleMsid) {
        this.convertedArticleMsid = convertedArticleMsid;
    }

    public void setCountry(final String country) {
        this.country = country;
    }

    public void setCurrentSubscriberStatus(final String currentSubscriberStatus) {
        this.currentSubscriberStatus = currentSubscriberStatus;
    }

    public void setEmailId(final String emailId) {
        this.emailId = emailId;
    }

    public void setEtAppUser(final String etAppUser) {
        this.etAppUser = etAppUser;
    }

    public void setEtUUid(final String etUUid) {
        this.etUUid = etUUid;
    }

    /**
     * Same effect as assigning the public fcmToken field directly.
     */
    public void setFcmToken(final String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public void setFirstDateOnET(final String firstDateOnET) {
        this.firstDateOnET = firstDateOnET;
    }

    public void setFirstName(final String firstName) {
        this.firstName = firstName;
    }

    public void setGender(final String gender) {
        this.gender = gender;
    }

    public void setLastName(final String lastName) {
        this.lastName = lastName;
    }

    public void setLastVisitedDate(final String lastVisitedDate) {
        this.lastVisitedDate = lastVisitedDate;
    }

    public void setLoggedIn(final String loggedIn) {
        this.loggedIn = loggedIn;
    }

    public void setMobileNo(final String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setNightMode(final String nightMode) {
        this.nightMode = nightMode;
    }

    public void setPastSubscription(final String pastSubscription) {
        this.pastSubscription = pastSubscription;
    }

    public void setPrimeUserAcquisitionType(final String primeUserAcquisitionType) {
        this.primeUserAcquisitionType = primeUserAcquisitionType;
    }

    public void setPushStatus(final String pushStatus) {
        this.pushStatus = pushStatus;
    }

    public void setSubscribedNewsletters(final String subscribedNewsletters) {
        this.subscribedNewsletters = subscribedNewsletters;
    }

    public void setSubscriptionCancellationDate(final String subscriptionCancellationDate) {
        this.subscriptionCancellationDate = subscriptionCancellationDate;
    }

    public void setSubscriptionEndDate(final String subscriptionEndDate) {
        this.subscriptionEndDate = subscriptionEndDate;
    }

    public void setSubscriptionStartDate(final String subscriptionStartDate) {
        this.subscriptionStartDate = subscriptionStartDate;
    }

    public void setTrialEndDate(final String trialEndDate) {
        this.trialEndDate = trialEndDate;
    }

    public void setUserId(final String userId) {
        this.userId = userId;
    }

    public void setUuid(final String uuid) {
        this.uuid = uuid;
    }

    /**
     * The getter and setter pairs from here on cover fields that writeToParcel skips, so values
     * set through them are lost when the object is rebuilt from a parcel.
     */
    public String getWhatsappMobileNo() {
        return whatsappMobileNo;
    }

    public void setWhatsappMobileNo(final String whatsappMobileNo) {
        this.whatsappMobileNo = whatsappMobileNo;
    }

    public String getWhatsappStatus() {
        return whatsappStatus;
    }

    public void setWhatsappStatus(final String whatsappStatus) {
        this.whatsappStatus = whatsappStatus;
    }

    public String getState() {
        return state;
    }

    public void setState(final String state) {
        this.state = state;
    }

    public String getSisterAppInstalledValue() {
        return sisterAppInstalledValue;
    }

    public void setSisterAppInstalledValue(final String sisterAppInstalledValue) {
        this.sisterAppInstalledValue = sisterAppInstalledValue;
    }

    public String getPrimeSlugIconDislpay() {
        return primeSlugIconDislpay;
    }

    public void setPrimeSlugIconDislpay(final String primeSlugIconDislpay) {
        this.primeSlugIconDislpay = primeSlugIconDislpay;
    }

    public String getPaywallSignalling() {
        return paywallSignalling;
    }

    public void setPaywallSignalling(final String paywallSignalling) {
        this.paywallSignalling = paywallSignalling;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(final String planName) {
        this.planName = planName;
    }

    public String getSubscriptionMethod() {
        return subscriptionMethod;
    }

    public void setSubscriptionMethod(final String subscriptionMethod) {
        this.subscriptionMethod = subscriptionMethod;
    }

    public String getRecurring() {
        return recurring;
    }

    public void setRecurring(final String recurring) {
        this.recurring = recurring;
    }

    /**
     * trialStatus is independent of trialEndDate; only the end date is carried through a parcel.
     */
    public String getTrialStatus() {
        return trialStatus;
    }

    public void setTrialStatus(final String trialStatus) {
        this.trialStatus = trialStatus;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and no file descriptors, which is the
        // case this flag marks.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int i) {
        parcel.writeString(country);
        parcel.writeString(city);
        parcel.writeString(subscriptionStartDate);
        parcel.writeString(subscriptionCancellationDate);
        parcel.writeString(subscriptionEndDate);
        parcel.writeString(trialEndDate);
        parcel.writeString(pastSubscription);
        parcel.writeString(currentSubscriberStatus);
        parcel.writeString(convertedArticleMsid);
        parcel.writeString(primeUserAcquisitionType);
        parcel.writeString(loggedIn);
        parcel.writeString(firstDateOnET);
        parcel.writeString(subscribedNewsletters);
        // unSubscribedNewsletters is skipped here and in the constructor alike, so lastVisitedDate
        // sits at the same position in both.
        parcel.writeString(lastVisitedDate);
        parcel.writeString(etAppUser);
        parcel.writeString(appVersion);
        parcel.writeString(uuid);
        parcel.writeString(firstName);
        parcel.writeString(lastName);
        parcel.writeString(nightMode);
        parcel.writeString(gender);
        parcel.writeString(emailId);
        parcel.writeString(mobileNo);
        parcel.writeString(userId);
        parcel.writeString(etUUid);
        parcel.writeString(appSource);
        parcel.writeString(activeDay);
        parcel.writeString(pushStatus);
        parcel.writeString(fcmToken);
        parcel.writeString(appInstallSource);
    }
}
