/*
 * Immutable value holding a platform snapshot: application, device, SDK and device-setting detail
 * models, an optional primary email and a notifications flag. Instances come from the nested
 * Builder. Its setters reject null for every property except the email, and its build() checks
 * that all five required properties are present before calling the private constructor. The public
 * constructor reaches the same private one directly. Because of that non-null rule, equals and
 * hashCode use the five required fields without null checks and treat only primaryEmailID as
 * possibly null.
 */
package com.seldelix.entity.sdk;


import javax.annotation.Nullable;

final class AutoValue_PlatformInformationDetailModel extends PlatformInformationDetailModel {
    private final DeviceDetailModel deviceDetailModel;
    private final ApplicationDetailModel applicationDetailModel;
    private final SdkDetailModel sdkDetailModel;
    private final DeviceSettingDetailModel deviceSettingDetailModel;

    /**
     * The only property allowed to stay null; equals, hashCode and toString each handle the null
     * case for it.
     */
    @Nullable
    private final String primaryEmailID;
    private final Boolean notificationsEnabled;

    // The last argument is unused; it only distinguishes this constructor.
    public AutoValue_PlatformInformationDetailModel(ApplicationDetailModel applicationDetailModel, DeviceDetailModel deviceDetailModel, SdkDetailModel sdkDetailModel, DeviceSettingDetailModel deviceSettingDetailModel, String primaryEmailID, Boolean notificationsEnabled, Void ignored) {
        // Bypasses the builder's null checks, so callers must pass non-null values for everything
        // but primaryEmailID, or equals and hashCode will throw NullPointerException later.
        this(applicationDetailModel, deviceDetailModel, sdkDetailModel, deviceSettingDetailModel, primaryEmailID, notificationsEnabled);
    }

    /**
     * Stores the arguments as given with no checks; on the builder path it is build() that
     * guarantees the required ones are non-null.
     */
    private AutoValue_PlatformInformationDetailModel(ApplicationDetailModel applicationDetailModel, DeviceDetailModel deviceDetailModel, SdkDetailModel sdkDetailModel, DeviceSettingDetailModel deviceSettingDetailModel, @Nullable String primaryEmailID, Boolean notificationsEnabled) {
        this.applicationDetailModel = applicationDetailModel;
        this.deviceDetailModel = deviceDetailModel;
        this.sdkDetailModel = sdkDetailModel;
        this.deviceSettingDetailModel = deviceSettingDetailModel;
        this.primaryEmailID = primaryEmailID;
        this.notificationsEnabled = notificationsEnabled;
    }

    @Override
    public ApplicationDetailModel getApplicationDetailModel() {
        return applicationDetailModel;
    }

    @Override
    public DeviceDetailModel getDeviceDetailModel() {
        return deviceDetailModel;
    }

    @Override
    public DeviceSettingDetailModel getDeviceSettingDetailModel() {
        return deviceSettingDetailModel;
    }

    @Override
    public Boolean getNotificationsEnabled() {
        return notificationsEnabled;
    }

    @Nullable
    @Override
    public String getPrimaryEmailID() {
        return primaryEmailID;
    }

    @Override
    public SdkDetailModel getSdkDetailModel() {
        return sdkDetailModel;
    }

    @Override
    public String toString() {
        return "PlatformInformationDetailModel{" +
                "applicationDetailModel=" + applicationDetailModel +
                ", deviceDetailModel=" + deviceDetailModel +
                ", sdkDetailModel=" + sdkDetailModel +
                ", deviceSettingDetailModel=" + deviceSettingDetailModel +
                ", primaryEmailID=" + primaryEmailID +
                ", notificationsEnabled=" + notificationsEnabled +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any PlatformInformationDetailModel, not just this class, and reads the other
        // object through its getters, so a different implementation with the same values compares
        // equal.
        if (o instanceof PlatformInformationDetailModel) {
            PlatformInformationDetailModel that = (PlatformInformationDetailModel) o;
            // Required fields are compared with a direct equals call because they are never null
            // on the builder path; only primaryEmailID uses the null-aware ternary, so two objects
            // that both lack an email still match.
            return (this.applicationDetailModel.equals(that.getApplicationDetailModel()))
                    && (this.deviceDetailModel.equals(that.getDeviceDetailModel()))
                    && (this.sdkDetailModel.equals(that.getSdkDetailModel()))
                    && (this.deviceSettingDetailModel.equals(that.getDeviceSettingDetailModel()))
                    && ((this.primaryEmailID == null)
                    ? (that.getPrimaryEmailID() == null)
                    : this.primaryEmailID.equals(that.getPrimaryEmailID()))
                    && notificationsEnabled.equals(that.getNotificationsEnabled());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each property multiplies by 1000003 and XORs in that property's
        // hash, in field order; int overflow simply wraps. A null email contributes 0, so objects
        // that are equal under equals get equal hashes.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= applicationDetailModel.hashCode();
        h$ *= 1000003;
        h$ ^= deviceDetailModel.hashCode();
        h$ *= 1000003;
        h$ ^= sdkDetailModel.hashCode();
        h$ *= 1000003;
        h$ ^= deviceSettingDetailModel.hashCode();
        h$ *= 1000003;
        h$ ^= (primaryEmailID == null) ? 0 : primaryEmailID.hashCode();
        h$ *= 1000003;
        h$ ^= notificationsEnabled.hashCode();
        return h$;
    }

    /**
     * Mutable accumulator whose fields stay null until set, which lets build() detect unset
     * required properties with a null check. Setters return this for chaining and may be called
     * repeatedly, with the last value winning.
     */
    public static final class Builder extends PlatformInformationDetailModel.Builder {
        private ApplicationDetailModel applicationDetailModel;
        private DeviceDetailModel deviceDetailModel;
        private SdkDetailModel sdkDetailModel;
        private DeviceSettingDetailModel deviceSettingDetailModel;
        private String primaryEmailID;
        private Boolean notificationsEnabled;

        @Override
        public PlatformInformationDetailModel.Builder setApplicationDetailModel(ApplicationDetailModel applicationDetailModel) {
            // Rejects null in the setter so the error points at the offending call rather than
            // surfacing only at build().
            if (applicationDetailModel == null) {
                throw new NullPointerException("Null applicationDetailModel");
            }
            this.applicationDetailModel = applicationDetailModel;
            return this;
        }

        @Override
        public PlatformInformationDetailModel.Builder setDeviceDetailModel(DeviceDetailModel deviceDetailModel) {
            if (deviceDetailModel == null) {
                throw new NullPointerException("Null deviceDetailModel");
            }
            this.deviceDetailModel = deviceDetailModel;
            return this;
        }

        @Override
        public PlatformInformationDetailModel.Builder setSdkDetailModel(SdkDetailModel sdkDetailModel) {
            if (sdkDetailModel == null) {
                throw new NullPointerException("Null sdkDetailModel");
            }
            this.sdkDetailModel = sdkDetailModel;
            return this;
        }

        @Override
        public PlatformInformationDetailModel.Builder setDeviceSettingDetailModel(DeviceSettingDetailModel deviceSettingDetailModel) {
            if (deviceSettingDetailModel == null) {
                throw new NullPointerException("Null deviceSettingDetailModel");
            }
            this.deviceSettingDetailModel = deviceSettingDetailModel;
            return this;
        }

        /**
         * No null check: the email is optional, and passing null clears a previously set value.
         */
        @Override
        public PlatformInformationDetailModel.Builder setPrimaryEmailID(@Nullable String primaryEmailID) {
            this.primaryEmailID = primaryEmailID;
            return this;
        }

        @Override
        public PlatformInformationDetailModel.Builder setNotificationsEnabled(Boolean notificationsEnabled) {
            // The flag is a boxed Boolean so that null can mean not set; passing null explicitly
            // is rejected here.
            if (notificationsEnabled == null) {
                throw new NullPointerException("Null notificationsEnabled");
            }
            this.notificationsEnabled = notificationsEnabled;
            return this;
        }

        @Override
        public PlatformInformationDetailModel build() {
            // Checks all five required properties at once so the exception reports every missing
            // one, not just the first.
            if (this.applicationDetailModel == null ||
                    this.deviceDetailModel == null ||
                    this.sdkDetailModel == null ||
                    this.deviceSettingDetailModel == null ||
                    this.notificationsEnabled == null) {
                // Each missing name is appended with a leading space; with only deviceDetailModel
                // and notificationsEnabled unset, the message is "Missing required properties:
                // deviceDetailModel notificationsEnabled".
                StringBuilder sb = new StringBuilder();
                if (this.applicationDetailModel == null) {
                    sb.append(" applicationDetailModel");
                }
                if (this.deviceDetailModel == null) {
                    sb.append(" deviceDetailModel");
                }
                if (this.sdkDetailModel == null) {
                    sb.append(" sdkDetailModel");
                }
                if (this.deviceSettingDetailModel == null) {
                    sb.append(" deviceSettingDetailModel");
                }
                if (this.notificationsEnabled == null) {
                    sb.append(" notificationsEnabled");
                }
                throw new IllegalStateException("Missing required properties:" + sb);
            }
            // primaryEmailID may still be null at this point and is passed through unchanged.
            return new AutoValue_PlatformInformationDetailModel(
                    this.applicationDetailModel,
                    this.deviceDetailModel,
                    this.sdkDetailModel,
                    this.deviceSettingDetailModel,
                    this.primaryEmailID,
                    this.notificationsEnabled);
        }
    }

}
