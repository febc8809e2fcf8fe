/*
 * Builds a user-profile event: the nested Builder gathers user attributes through typed setters,
 * and each attribute setter writes both its own field and an entry under the matching
 * ProfileProperties key in one shared properties map. build() passes the builder's values,
 * including the same map and list objects, to the private constructor, and the profile exposes
 * them through getters and the SeldeLixBaseEvent methods. Free-form keys go into the same map
 * through setProperty and setProperties, which first reject any key reserved by ProfileProperties.
 * Setters may be called in any order, and a later call for the same key replaces the earlier
 * value.
 */
package com.seldelix.entity.tracker;

import com.seldelix.entity.DateUtils;
import com.seldelix.entity.keys.Gender;
import com.seldelix.entity.keys.ProfileProperties;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import unnamed.ThrowHelper;

/**
 * POJO Class for tracking SeldeLixUserProfile.
 */
public class SeldeLixUserProfile implements SeldeLixBaseEvent {

    /* Fields corresponds to Keys defined in ProfileProperties enum. */

    private String firstName;
    private String lastName;
    private String gender;
    private String dateOfBirth;
    private Integer age;
    private String address;
    private Integer pinCode;
    private String gcmId;
    private String fcmId;
    private String uachannelId;
    private String emailID;
    private String mobileNumber;
    private String acquisitionSource;
    private String appStore;
    private String carrier;
    private String utmSource;
    private String utmMedium;
    private String utmCampaign;
    private String utmContent;
    private Boolean pushDisabled;
    private Boolean smsDisabled;
    private Boolean emailDisabled;

    /**
     * Returned by isAutoCollectedEvent; false unless the builder set it, since the builder field
     * defaults to false.
     */
    private boolean isAutoCollected;
    /**
     * Holds the builder's list object itself, not a copy; the builder starts it empty, so a
     * profile made by build() never has a null list.
     */
    private List<ProfileProperties> modifiedPropertiesList;
    private boolean isBackGroundEvent;

    private String userId;
    /**
     * Carries every attribute set through the builder, both typed ones such as first name or age
     * and free-form custom keys; the individual fields above repeat the typed entries.
     */
    private HashMap<String, Object> customPropertiesMap;

    /**
     * Copies each builder field by reference, so the map and list stay shared with the builder: a
     * setter called on the same builder after build() also changes this profile's map. Reachable
     * only through Builder.build().
     */
    private SeldeLixUserProfile(Builder builder) {
        firstName = builder.firstName;
        lastName = builder.lastName;
        gender = builder.gender;
        dateOfBirth = builder.dateOfBirth;
        age = builder.age;
        address = builder.address;
        pinCode = builder.pinCode;
        gcmId = builder.gcmId;
        fcmId = builder.fcmId;
        uachannelId = builder.uachannelId;
        emailID = builder.emailID;
        mobileNumber = builder.mobileNumber;
        acquisitionSource = builder.acquisitionSource;
        appStore = builder.appStore;
        carrier = builder.carrier;
        utmSource = builder.utmSource;
        utmMedium = builder.utmMedium;
        utmCampaign = builder.utmCampaign;
        utmContent = builder.utmContent;
        pushDisabled = builder.pushDisabled;
        smsDisabled = builder.smsDisabled;
        emailDisabled = builder.emailDisabled;
        isAutoCollected = builder.isAutoCollected;
        modifiedPropertiesList = builder.modifiedPropertiesList;
        isBackGroundEvent = builder.isBackGroundEvent;
        userId = builder.userId;
        customPropertiesMap = builder.customPropertiesMap;
    }

    /**
     * Same as new Builder(): starts with an empty map and list and both flags false.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Public Getters for values.
     */
    public String getAcquisitionSource() {
        return acquisitionSource;
    }

    public String getAddress() {
        return address;
    }

    public Integer getAge() {
        return age;
    }

    public String getAppStore() {
        return appStore;
    }

    public String getCarrier() {
        return carrier;
    }

    /**
     * Returns the live map rather than a copy, so a caller's changes are seen by every holder of
     * this profile and by its builder.
     */
    public HashMap<String, Object> getCustomPropertiesMap() {
        return customPropertiesMap;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public Boolean getEmailDisabled() {
        return emailDisabled;
    }

    public String getEmailID() {
        return emailID;
    }

    /**
     * Fixed name for every profile event, whichever attributes were set.
     */
    @Override
    public String getEventName() {
        return "grx_profile";
    }

    public String getFcmId() {
        return fcmId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGcmId() {
        return gcmId;
    }

    public String getGender() {
        return gender;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public List<ProfileProperties> getModifiedPropertiesList() {
        return modifiedPropertiesList;
    }

    public Integer getPinCode() {
        return pinCode;
    }

    public Boolean getPushDisabled() {
        return pushDisabled;
    }

    public Boolean getSMSDisabled() {
        return smsDisabled;
    }

    public String getUAChannelID() {
        return uachannelId;
    }

    public String getUTMCampaign() {
        return utmCampaign;
    }

    public String getUTMContent() {
        return utmContent;
    }

    public String getUTMMedium() {
        return utmMedium;
    }

    public String getUTMSource() {
        return utmSource;
    }

    /**
     * Comes only from Builder.setUserId; unlike the profile attributes, it is never entered into
     * the custom properties map. Null if never set.
     */
    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public boolean isAutoCollectedEvent() {
        return isAutoCollected;
    }

    @Override
    public boolean isBackGroundEvent() {
        return isBackGroundEvent;
    }

    /**
     * Mutable builder whose setters return this for chaining. Calling build() twice yields two
     * profiles that share the same map and list.
     */
    public static class Builder {

        /**
         * Both flags default to false and change only through their own setters, which leave the
         * properties map untouched.
         */
        private boolean isAutoCollected = false;
        private boolean isBackGroundEvent =
                false;
        private String userId;
        private List<ProfileProperties> modifiedPropertiesList = new ArrayList<>();

        private String firstName;
        private String lastName;
        private String gender;
        private String dateOfBirth;
        private Integer age;
        private String address;
        private Integer pinCode;
        private String gcmId;
        private String fcmId;
        private String uachannelId;
        private String emailID;
        private String mobileNumber;
        private String acquisitionSource;
        private String appStore;
        private String carrier;
        private String utmSource;
        private String utmMedium;
        private String utmCampaign;
        private String utmContent;
        private Boolean pushDisabled;
        private Boolean smsDisabled;
        private Boolean emailDisabled;

        /**
         * One map serves both typed and free-form setters; entries under ProfileProperties keys
         * can only come from typed setters, because checkForValidProperties blocks those keys in
         * the generic ones.
         */
        private HashMap<String, Object> customPropertiesMap = new HashMap<>();

        public Builder() {
        }

        /**
         * Can be called at any point; attributes never set stay null in the profile, and no field
         * is required.
         */
        public SeldeLixUserProfile build() {
            return new SeldeLixUserProfile(this);
        }

        /**
         * Pattern shared by the typed setters below: store the value, then put it under the
         * matching ProfileProperties key. A null argument is stored as well, since HashMap accepts
         * null values, so the key ends up present with a null value rather than absent.
         */
        public Builder setAcquisitionSource(String acquisitionSource) {
            this.acquisitionSource = acquisitionSource;
            customPropertiesMap.put(
                    ProfileProperties.ACQUISITION_SOURCE.getKey(),
                    this.acquisitionSource
            );
            return this;
        }

        public Builder setAddress(String address) {
            this.address = address;
            customPropertiesMap.put(
                    ProfileProperties.ADDRESS.getKey(),
                    this.address
            );
            return this;
        }

        /**
         * Age and pin code enter the map as Integer objects, so readers of the map get numbers,
         * not strings.
         */
        public Builder setAge(Integer age) {
            this.age = age;
            customPropertiesMap.put(
                    ProfileProperties.AGE.getKey(),
                    this.age
            );
            return this;
        }

        public Builder setAppStore(String appStore) {
            this.appStore = appStore;
            customPropertiesMap.put(
                    ProfileProperties.APP_STORE.getKey(),
                    this.appStore
            );
            return this;
        }

        public Builder setCarrier(String carrier) {
            this.carrier = carrier;
            customPropertiesMap.put(
                    ProfileProperties.CARRIER.getKey(),
                    this.carrier
            );
            return this;
        }

        /**
         * The Date is turned into a string through DateUtils with the pattern yyyy-MM-dd, and that
         * string, not the Date, is what both the field and the map entry hold.
         */
        public Builder setDateOfBirth(Date dateOfBirth) {
            this.dateOfBirth = DateUtils.parseDateToString(dateOfBirth, "yyyy-MM-dd");
            customPropertiesMap.put(
                    ProfileProperties.DATE_OF_BIRTH.getKey(),
                    this.dateOfBirth
            );
            return this;
        }

        public Builder setEmailDisabled(Boolean emailDisabled) {
            this.emailDisabled = emailDisabled;
            customPropertiesMap.put(
                    ProfileProperties.DISABLE_EMAIL.getKey(),
                    this.emailDisabled
            );
            return this;
        }

        public Builder setEmailID(String emailID) {
            this.emailID = emailID;
            customPropertiesMap.put(
                    ProfileProperties.EMAIL_ID.getKey(),
                    this.emailID
            );
            return this;
        }

        public Builder setFcmId(String fcmId) {
            this.fcmId = fcmId;
            customPropertiesMap.put(
                    ProfileProperties.FCM_ID.getKey(),
                    this.fcmId
            );
            return this;
        }

        public Builder setFirstName(String firstName) {
            this.firstName = firstName;
            customPropertiesMap.put(
                    ProfileProperties.FIRST_NAME.getKey(),
                    this.firstName
            );
            return this;
        }

        public Builder setGcmId(String gcmId) {
            this.gcmId = gcmId;
            customPropertiesMap.put(
                    ProfileProperties.GCM_ID.getKey(),
                    this.gcmId
            );
            return this;
        }

        /**
         * Unlike the other setters, a null argument is ignored: the field and any earlier gender
         * entry stay as they were. A non-null Gender is stored as its getValue() string.
         */
        public Builder setGender(Gender gender) {
            if (gender != null) {
                this.gender = gender.getValue();
                customPropertiesMap.put(
                        ProfileProperties.GENDER.getKey(),
                        this.gender
                );
            }
            return this;
        }

        /**
         * Only marks the event; no map entry is written.
         */
        public Builder setIsAutoCollected(boolean isAutoCollected) {
            this.isAutoCollected = isAutoCollected;
            return this;
        }

        public Builder setIsBackGroundEvent(boolean isBackGroundEvent) {
            this.isBackGroundEvent = isBackGroundEvent;
            return this;
        }

        public Builder setLastName(String lastName) {
            this.lastName = lastName;
            customPropertiesMap.put(
                    ProfileProperties.LAST_NAME.getKey(),
                    this.lastName
            );
            return this;
        }

        public Builder setMobileNumber(String mobileNumber) {
            this.mobileNumber = mobileNumber;
            customPropertiesMap.put(
                    ProfileProperties.MOBILE_NUMBER.getKey(),
                    this.mobileNumber
            );
            return this;
        }

        public Builder setPinCode(Integer pinCode) {
            this.pinCode = pinCode;
            customPropertiesMap.put(
                    ProfileProperties.PIN_CODE.getKey(),
                    this.pinCode
            );
            return this;
        }

        /**
         * Stores the caller's list object under the custom key, so later changes to that list show
         * up in the map. A reserved key is not stored.
         */
        public Builder setProperties(String key, List<String> values) {
            if (checkForValidProperties(key)) {
                customPropertiesMap.put(key, values);
            }
            return this;
        }

        // Keys reserved by ProfileProperties must go through their own setters.
        private boolean checkForValidProperties(String key) {
            // Compares the key against the key of every ProfileProperties constant; a null key
            // throws NullPointerException at contentEquals.
            for (ProfileProperties property : ProfileProperties.values()) {
                // contentEquals matches characters exactly, so a key that differs from a reserved
                // key only in letter case passes the check.
                if (key.contentEquals(property.getKey())) {
                    // On a match, reports the misuse through ThrowHelper with the offending key in
                    // the message; the false return makes the caller skip the put if that helper
                    // returns.
                    ThrowHelper.throwIllegalArgument("Specific setter expected for ".concat(key));
                    return false;
                }
            }
            return true;
        }

        /**
         * The int is autoboxed to Integer before storing; as with the other overloads, it replaces
         * any earlier value under the same custom key.
         */
        public Builder setProperty(String key, int value) {
            if (checkForValidProperties(key)) {
                customPropertiesMap.put(key, value);
            }
            return this;
        }

        public Builder setProperty(String key, boolean value) {
            if (checkForValidProperties(key)) {
                customPropertiesMap.put(key, value);
            }
            return this;
        }

        /**
         * The overloads differ only in value type; all run the reserved-key check and store under
         * the raw key.
         */
        public Builder setProperty(String key, String value) {
            if (checkForValidProperties(key)) {
                customPropertiesMap.put(key, value);
            }
            return this;
        }

        public Builder setPushDisabled(Boolean pushDisabled) {
            this.pushDisabled = pushDisabled;
            customPropertiesMap.put(
                    ProfileProperties.DISABLE_PUSH.getKey(),
                    this.pushDisabled
            );
            return this;
        }

        public Builder setSMSDisabled(Boolean smsDisabled) {
            this.smsDisabled = smsDisabled;
            customPropertiesMap.put(
                    ProfileProperties.DISABLE_SMS.getKey(),
                    this.smsDisabled
            );
            return this;
        }

        public Builder setUAChannelID(String uachannelId) {
            this.uachannelId = uachannelId;
            customPropertiesMap.put(
                    ProfileProperties.UA_CHANNEL_ID.getKey(),
                    this.uachannelId
            );
            return this;
        }

        public Builder setUTMCampaign(String utmCampaign) {
            this.utmCampaign = utmCampaign;
            customPropertiesMap.put(
                    ProfileProperties.UTM_CAMPAIGN.getKey(),
                    this.utmCampaign
            );
            return this;
        }

        public Builder setUTMContent(String utmContent) {
            this.utmContent = utmContent;
            customPropertiesMap.put(
                    ProfileProperties.UTM_CONTENT.getKey(),
                    this.utmContent
            );
            return this;
        }

        public Builder setUTMMedium(String utmMedium) {
            this.utmMedium = utmMedium;
            customPropertiesMap.put(
                    ProfileProperties.UTM_MEDIUM.getKey(),
                    this.utmMedium
            );
            return this;
        }

        public Builder setUTMSource(String utmSource) {
            this.utmSource = utmSource;
            customPropertiesMap.put(
                    ProfileProperties.UTM_SOURCE.getKey(),
                    this.utmSource
            );
            return this;
        }

        /**
         * Kept out of the properties map; the profile exposes it only through getUserId.
         */
        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }


    }

}
