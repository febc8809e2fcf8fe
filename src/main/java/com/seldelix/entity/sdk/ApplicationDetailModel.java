/*
 * Immutable holder for an app's version name and version code, both kept as strings. Instances are
 * made only through the nested Builder, whose setters return the builder itself for chaining. Each
 * call to build creates a new object from the builder's current values, so a builder can be
 * reused.
 */
package com.seldelix.entity.sdk;

public class ApplicationDetailModel {
    private final String versionName;
    private final String versionCode;

    private ApplicationDetailModel(String versionName, String versionCode) {
        this.versionName = versionName;
        this.versionCode = versionCode;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public static class Builder {
        private String versionName;
        private String versionCode;

        /**
         * No value is required and none is checked; an unset field is passed through as null.
         */
        public ApplicationDetailModel build() {
            return new ApplicationDetailModel(versionName, versionCode);
        }

        public Builder setVersionCode(String versionCode) {
            this.versionCode = versionCode;
            return this;
        }

        public Builder setVersionName(String versionName) {
            this.versionName = versionName;
            return this;
        }
    }
}
