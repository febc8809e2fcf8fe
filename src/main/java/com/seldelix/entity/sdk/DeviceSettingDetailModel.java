/*
 * Immutable pair of the device's default locale and its time zone, both stored as plain strings
 * with no parsing or validation. It is created through the nested Builder's chained setters, and
 * build makes a new instance on every call.
 */
package com.seldelix.entity.sdk;

public class DeviceSettingDetailModel {
    private final String deviceDefaultLocale;
    private final String timeZone;

    private DeviceSettingDetailModel(String deviceDefaultLocale, String timeZone) {
        this.deviceDefaultLocale = deviceDefaultLocale;
        this.timeZone = timeZone;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getDeviceDefaultLocale() {
        return deviceDefaultLocale;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public static class Builder {
        private String deviceDefaultLocale;
        private String timeZone;

        /**
         * Either value may be null if its setter was never called, since build does no checks.
         */
        public DeviceSettingDetailModel build() {
            return new DeviceSettingDetailModel(deviceDefaultLocale,timeZone);
        }

        public Builder setDeviceDefaultLocale(String deviceDefaultLocale) {
            this.deviceDefaultLocale = deviceDefaultLocale;
            return this;
        }

        public Builder setTimeZone(String timeZone) {
            this.timeZone = timeZone;
            return this;
        }
    }
}
