/*
 * Immutable value describing the SDK: a platform string, a version string and an integer build
 * number, created through the nested Builder. The builder null-checks both strings in their
 * setters. The build number is a primitive int whose default 0 looks the same as an explicit 0, so
 * the builder tracks it with a bit in set$0. build() refuses to proceed until all three are set,
 * and equals and hashCode then rely on the strings being non-null.
 */
package com.seldelix.entity.sdk;


final class AutoValue_SdkDetailModel extends SdkDetailModel {
    private final String platform;
    private final String SDKVersion;
    private final int SDKBuild;

    // The last argument is unused; it only distinguishes this constructor.
    public AutoValue_SdkDetailModel(String platform, String SDKVersion, int SDKBuild, Void ignored) {
        // Skips the builder's checks, so platform and SDKVersion must be non-null here, or equals
        // and hashCode will throw later.
        this(platform, SDKVersion, SDKBuild);
    }

    private AutoValue_SdkDetailModel(String platform, String SDKVersion, int SDKBuild) {
        this.platform = platform;
        this.SDKVersion = SDKVersion;
        this.SDKBuild = SDKBuild;
    }

    @Override
    public String getPlatform() {
        return platform;
    }

    @Override
    public String getSDKVersion() {
        return SDKVersion;
    }

    @Override
    public int getSDKBuild() {
        return SDKBuild;
    }

    @Override
    public String toString() {
        return "SdkDetailModel{"
                + "platform=" + platform
                + ", SDKVersion=" + SDKVersion
                + ", SDKBuild=" + SDKBuild
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SdkDetailModel) {
            SdkDetailModel that = (SdkDetailModel) o;
            // Strings are compared by value and the build number with ==; the other side is read
            // through its getters, so any SdkDetailModel with matching values is equal.
            return (this.platform.equals(that.getPlatform()))
                    && (this.SDKVersion.equals(that.getSDKVersion()))
                    && (this.SDKBuild == that.getSDKBuild());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= platform.hashCode();
        h$ *= 1000003;
        h$ ^= SDKVersion.hashCode();
        h$ *= 1000003;
        // The int build number is XORed in directly as its own hash; a build of 0 leaves the
        // running value unchanged at this step.
        h$ ^= SDKBuild;
        return h$;
    }

    public static final class Builder extends SdkDetailModel.Builder {
        private String platform;
        private String SDKVersion;
        private int SDKBuild;
        private byte set$0;

        @Override
        public SdkDetailModel.Builder setPlatform(String platform) {
            if (platform == null) {
                throw new NullPointerException("Null platform");
            }
            this.platform = platform;
            return this;
        }

        @Override
        public SdkDetailModel.Builder setSDKVersion(String SDKVersion) {
            if (SDKVersion == null) {
                throw new NullPointerException("Null SDKVersion");
            }
            this.SDKVersion = SDKVersion;
            return this;
        }

        @Override
        public SdkDetailModel.Builder setSDKBuild(int SDKBuild) {
            this.SDKBuild = SDKBuild;
            set$0 |= (byte) 1;
            return this;
        }

        @Override
        public SdkDetailModel build() {
            // Fails if any of the three is missing, listing them in declaration order; for example
            // " platform SDKBuild" when only SDKVersion was set.
            if (set$0 != 1
                    || this.platform == null
                    || this.SDKVersion == null) {
                StringBuilder missing = new StringBuilder();
                if (this.platform == null) {
                    missing.append(" platform");
                }
                if (this.SDKVersion == null) {
                    missing.append(" SDKVersion");
                }
                if ((set$0 & 1) == 0) {
                    missing.append(" SDKBuild");
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_SdkDetailModel(
                    this.platform,
                    this.SDKVersion,
                    this.SDKBuild);
        }
    }

}
