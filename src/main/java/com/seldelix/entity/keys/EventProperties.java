/*
 * Names the properties attached to events, each constant holding its string key in a final field
 * that getKey returns unchanged.
 */
package com.seldelix.entity.keys;

/**
 * Properties the SDK adds to events by itself (device, app, location, campaign attribution).
 * getKey() gives the wire name: the constant's name in lower case.
 */
public enum EventProperties {
    ADVERTISEMENT_ID("advertisement_id"),
    ANDROID_ID("android_id"),
    APP_INSTALL_TIME("app_install_time"),
    APP_UPDATE_TIME("app_update_time"),
    APP_VERSION("app_version"),
    APP_VERSION_CODE("app_version_code"),
    CITY("city"),
    COUNTRY("country"),
    DEVICE_LOCALE("device_locale"),
    DEVICE_MAUFACTURER("device_maufacturer"),
    DEVICE_MODEL("device_model"),
    DEVICE_TIMEZONE("device_timezone"),
    EU_USER("eu_user"),
    GRX_CAMPAIGN_ID("grx_campaign_id"),
    GRX_COHORT_ID("grx_cohort_id"),
    GRX_NOTI_ID("grx_noti_id"),
    GRX_SESSION_ATTRIBUTES("grx_session_attributes"),
    GRX_SUBDOMAIN("grx_subdomain"),
    GRX_UTM_CAMPAIGN("grx_utm_campaign"),
    GRX_UTM_MEDIUM("grx_utm_medium"),
    GRX_UTM_SOURCE("grx_utm_source"),
    GRX_VARIANT_ID("grx_variant_id"),
    LATITUDE("latitude"),
    LONGITUDE("longitude"),
    NETWORK("network"),
    NEW_VERSION_NAME("new_version_name"),
    OLD_VERSION_NAME("old_version_name"),
    OS_API_LEVEL("os_api_level"),
    OS_VERSION("os_version"),
    PUSHNOTI_STATUS("pushnoti_status"),
    REGION("region"),
    SOURCE("source");

    /**
     * Assigned once in the constructor and final, so a constant's key never changes at run time.
     */
    private final String key;

    EventProperties(String key) {
        this.key = key;
    }

    /**
     * Returns the constructor argument, for example "app_version" for APP_VERSION; renaming a
     * constant leaves this string as it is unless the argument is edited too.
     */
    public String getKey() {
        return key;
    }
}
