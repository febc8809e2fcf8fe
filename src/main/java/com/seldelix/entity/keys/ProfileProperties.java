package com.seldelix.entity.keys;

/**
 * Standard user-profile properties; each has its own setter on SeldeLixUserProfile.Builder and is reserved there.
 * getKey() gives the wire name: the constant's name in lower case.
 */
public enum ProfileProperties {
    ACQUISITION_SOURCE("acquisition_source"),
    ADDRESS("address"),
    AGE("age"),
    APP_STORE("app_store"),
    CARRIER("carrier"),
    DATE_OF_BIRTH("date_of_birth"),
    DISABLE_EMAIL("disable_email"),
    DISABLE_PUSH("disable_push"),
    DISABLE_SMS("disable_sms"),
    EMAIL_ID("email_id"),
    FCM_ID("fcm_id"),
    FIRST_NAME("first_name"),
    GCM_ID("gcm_id"),
    GENDER("gender"),
    LAST_NAME("last_name"),
    MOBILE_NUMBER("mobile_number"),
    PIN_CODE("pin_code"),
    UA_CHANNEL_ID("ua_channel_id"),
    USER_ID("user_id"),
    UTM_CAMPAIGN("utm_campaign"),
    UTM_CONTENT("utm_content"),
    UTM_MEDIUM("utm_medium"),
    UTM_SOURCE("utm_source");

    private final String key;

    ProfileProperties(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
