/*
 * Gathers the application, device, SDK and device-setting detail models into one immutable object,
 * along with a primary email string and a notifications flag. Each part is built separately with
 * its own builder and then passed to this Builder's setters. build hands all six values to the
 * private constructor in a single call. The object keeps references to the passed models rather
 * than copies. That causes no surprises, because those models have only final fields and no
 * setters.
 */
package com.seldelix.entity.sdk;

public class PlatformInformationDetailModel {
    private final ApplicationDetailModel applicationDetailModel;
    private final DeviceDetailModel deviceDetailModel;
    private final SdkDetailModel sdkDetailModel;
    private final DeviceSettingDetailModel deviceSettingDetailModel;
    private final String primaryEmailID;
    /**
     * A boxed Boolean, so it has three states: true, false, or null when setNotificationsEnabled
     * was never called. Unboxing it into a primitive boolean throws NullPointerException when it
     * is null.
     */
    private final Boolean notificationsEnabled;

    private PlatformInformationDetailModel(ApplicationDetailModel applicationDetailModel, DeviceDetailModel deviceDetailModel, SdkDetailModel sdkDetailModel, DeviceSettingDetailModel deviceSettingDetailModel, String primaryEmailID, Boolean notificationsEnabled) {
        this.applicationDetailModel = applicationDetailModel;
        this.deviceDetailModel = deviceDetailModel;
        this.sdkDetailModel = sdkDetailModel;
        this.deviceSettingDetailModel = deviceSettingDetailModel;
        this.primaryEmailID = primaryEmailID;
        this.notificationsEnabled = notificationsEnabled;
    }

    public static Builder builder() {
        return new Builder();
    }

    public ApplicationDetailModel getApplicationDetailModel() {
        return applicationDetailModel;
    }

    public DeviceDetailModel getDeviceDetailModel() {
        return deviceDetailModel;
    }

    public DeviceSettingDetailModel getDeviceSettingDetailModel() {
        return deviceSettingDetailModel;
    }

    /**
     * Returns the boxed value as stored, which may be null.
     */
    public Boolean getNotificationsEnabled() {
        return notificationsEnabled;
    }

    public String getPrimaryEmailID() {
        return primaryEmailID;
    }

    public SdkDetailModel getSdkDetailModel() {
        return sdkDetailModel;
    }

    public static class Builder {
        private ApplicationDetailModel applicationDetailModel;
        private DeviceDetailModel deviceDetailModel;
        private SdkDetailModel sdkDetailModel;
        private DeviceSettingDetailModel deviceSettingDetailModel;
        private String primaryEmailID;
        private Boolean notificationsEnabled;

        /**
         * Nothing is required. Any part that was not set is passed as null, so every getter on the
         * built object can return null for a missing section.
         */
        public PlatformInformationDetailModel build() {
            return new PlatformInformationDetailModel(applicationDetailModel
                    , deviceDetailModel
                    , sdkDetailModel
                    , deviceSettingDetailModel
                    , primaryEmailID
                    , notificationsEnabled);
        }

        public Builder setApplicationDetailModel(ApplicationDetailModel applicationDetailModel) {
            this.applicationDetailModel = applicationDetailModel;
            return this;
        }

        public Builder setDeviceDetailModel(DeviceDetailModel deviceDetailModel) {
            this.deviceDetailModel = deviceDetailModel;
            return this;
        }

        public Builder setDeviceSettingDetailModel(DeviceSettingDetailModel deviceSettingDetailModel) {
            this.deviceSettingDetailModel = deviceSettingDetailModel;
            return this;
        }

        /**
         * Accepts null, which leaves the flag in the same state as never setting it.
         */
        public Builder setNotificationsEnabled(Boolean notificationsEnabled) {
            this.notificationsEnabled = notificationsEnabled;
            return this;
        }

        public Builder setPrimaryEmailID(String primaryEmailID) {
            this.primaryEmailID = primaryEmailID;
            return this;
        }

        public Builder setSdkDetailModel(SdkDetailModel sdkDetailModel) {
            this.sdkDetailModel = sdkDetailModel;
            return this;
        }
    }
}
