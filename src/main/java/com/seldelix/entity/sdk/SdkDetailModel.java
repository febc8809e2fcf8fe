/*
 * Immutable description of the SDK: a platform name, a version string and an integer build number,
 * created through the nested Builder.
 */
package com.seldelix.entity.sdk;

public class SdkDetailModel {
    private final String platform;
    private final String sdkVersion;
    private final int sdkBuild;

    private SdkDetailModel(String platform, String sdkVersion, int sdkBuild) {
        this.platform = platform;
        this.sdkVersion = sdkVersion;
        this.sdkBuild = sdkBuild;
    }

    public static Builder builder() {
        // Presets the platform to "android" so callers need not set it, though setPlatform can
        // still override it before build. A Builder created directly with new Builder() starts
        // with platform null instead.
        return new Builder().setPlatform("android");
    }

    public String getPlatform() {
        return platform;
    }

    public int getSDKBuild() {
        return sdkBuild;
    }

    public String getSDKVersion() {
        return sdkVersion;
    }

    public static class Builder {
        private String platform;
        private String sdkVersion;
        /**
         * Stays 0 if setSDKBuild is never called, since int fields default to zero.
         */
        private int sdkBuild;

        public SdkDetailModel build() {
            return new SdkDetailModel(platform, sdkVersion, sdkBuild);
        }

        public Builder setPlatform(String platform) {
            this.platform = platform;
            return this;
        }

        public Builder setSDKBuild(int sdkBuild) {
            this.sdkBuild = sdkBuild;
            return this;
        }

        public Builder setSDKVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }
    }
}
