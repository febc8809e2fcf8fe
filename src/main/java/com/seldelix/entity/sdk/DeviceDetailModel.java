/*
 * Immutable record of device identity: manufacturer, model, OS version string, numeric OS API
 * level and an ID string. The constructor is private and is reached only from Builder.build, so
 * callers chain setters and then call build. Each build copies the builder's current field values
 * into a new instance, so later setter calls on the same builder do not change objects built
 * earlier. The getters and setters spell OS and API in capitals, which differs from the field
 * names.
 */
package com.seldelix.entity.sdk;

public class DeviceDetailModel {
    private final String deviceManufacturer;
    private final String deviceModel;
    private final String osVersion;
    /**
     * Primitive int, so it reads 0 rather than null when it was never set.
     */
    private final int osAPILevel;
    private final String androidID;

    private DeviceDetailModel(String deviceManufacturer, String deviceModel, String osVersion, int osAPILevel, String androidID) {
        this.deviceManufacturer = deviceManufacturer;
        this.deviceModel = deviceModel;
        this.osVersion = osVersion;
        this.osAPILevel = osAPILevel;
        this.androidID = androidID;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getAndroidID() {
        return androidID;
    }

    public String getDeviceManufacturer() {
        return deviceManufacturer;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public int getOSAPILevel() {
        return osAPILevel;
    }

    public String getOSVersion() {
        return osVersion;
    }

    public static class Builder {
        private String deviceManufacturer;
        private String deviceModel;
        private String osVersion;
        /**
         * Starts at 0 because int fields default to zero, so a build without setOSAPILevel yields
         * API level 0.
         */
        private int osAPILevel;
        private String androidID;

        /**
         * No field is required; any string whose setter was never called is passed through as
         * null.
         */
        public DeviceDetailModel build() {
            return new DeviceDetailModel (
                    deviceManufacturer,
                    deviceModel,
                    osVersion,
                    osAPILevel,
                    androidID
            );
        }

        public Builder setAndroidID(String androidID) {
            this.androidID = androidID;
            return this;
        }

        public Builder setDeviceManufacturer(String deviceManufacturer) {
            this.deviceManufacturer = deviceManufacturer;
            return this;
        }

        public Builder setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
            return this;
        }

        public Builder setOSAPILevel(int osAPILevel) {
            this.osAPILevel = osAPILevel;
            return this;
        }

        public Builder setOSVersion(String osVersion) {
            this.osVersion = osVersion;
            return this;
        }
    }
}
