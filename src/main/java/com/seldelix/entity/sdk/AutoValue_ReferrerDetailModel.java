/*
 * Immutable value for four optional UTM strings (source, medium, campaign, content), built through
 * the nested Builder. No property is required and none is null-checked, so any field may be null,
 * and equals, hashCode and toString all handle that. build() never fails, and an untouched builder
 * yields an all-null instance.
 */
package com.seldelix.entity.sdk;

import javax.annotation.Nullable;

final class AutoValue_ReferrerDetailModel extends ReferrerDetailModel {
    @Nullable
    private final String utmSource;
    @Nullable
    private final String utmMedium;
    @Nullable
    private final String utmCampaign;
    @Nullable
    private final String utmContent;

    /**
     * Private, so within this file the nested Builder's build() is the only caller; values are
     * stored unchecked.
     */
    private AutoValue_ReferrerDetailModel(@Nullable String utmSource, @Nullable String utmMedium, @Nullable String utmCampaign, @Nullable String utmContent) {
        this.utmSource = utmSource;
        this.utmMedium = utmMedium;
        this.utmCampaign = utmCampaign;
        this.utmContent = utmContent;
    }

    @Nullable
    @Override
    public String getUtmSource() {
        return utmSource;
    }

    @Nullable
    @Override
    public String getUtmMedium() {
        return utmMedium;
    }

    @Nullable
    @Override
    public String getUtmCampaign() {
        return utmCampaign;
    }

    @Nullable
    @Override
    public String getUtmContent() {
        return utmContent;
    }

    @Override
    public String toString() {
        return "ReferrerDetailModel{"
                + "utmSource=" + utmSource
                + ", utmMedium=" + utmMedium
                + ", utmCampaign=" + utmCampaign
                + ", utmContent=" + utmContent
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any ReferrerDetailModel through its getters; each field check is
        // null-aware, so two instances with the same fields unset are equal.
        if (o instanceof ReferrerDetailModel) {
            ReferrerDetailModel that = (ReferrerDetailModel) o;
            return ((this.utmSource == null) ? (that.getUtmSource() == null) : this.utmSource.equals(that.getUtmSource()))
                    && ((this.utmMedium == null) ? (that.getUtmMedium() == null) : this.utmMedium.equals(that.getUtmMedium()))
                    && ((this.utmCampaign == null) ? (that.getUtmCampaign() == null) : this.utmCampaign.equals(that.getUtmCampaign()))
                    && ((this.utmContent == null) ? (that.getUtmContent() == null) : this.utmContent.equals(that.getUtmContent()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-1000003-then-XOR chain as the other models, with a null field
        // contributing 0; two all-null instances therefore hash identically, which matches equals.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (utmSource == null) ? 0 : utmSource.hashCode();
        h$ *= 1000003;
        h$ ^= (utmMedium == null) ? 0 : utmMedium.hashCode();
        h$ *= 1000003;
        h$ ^= (utmCampaign == null) ? 0 : utmCampaign.hashCode();
        h$ *= 1000003;
        h$ ^= (utmContent == null) ? 0 : utmContent.hashCode();
        return h$;
    }

    /**
     * Each setter overwrites any prior value and returns this for chaining.
     */
    public static final class Builder extends ReferrerDetailModel.Builder {
        private String utmSource;
        private String utmMedium;
        private String utmCampaign;
        private String utmContent;

        /**
         * No null check, so passing null resets this property to unset.
         */
        @Override
        public ReferrerDetailModel.Builder setUtmSource(String utmSource) {
            this.utmSource = utmSource;
            return this;
        }

        @Override
        public ReferrerDetailModel.Builder setUtmMedium(String utmMedium) {
            this.utmMedium = utmMedium;
            return this;
        }

        @Override
        public ReferrerDetailModel.Builder setUtmCampaign(String utmCampaign) {
            this.utmCampaign = utmCampaign;
            return this;
        }

        @Override
        public ReferrerDetailModel.Builder setUtmContent(String utmContent) {
            this.utmContent = utmContent;
            return this;
        }

        /**
         * No validation: any mix of set and unset properties is accepted.
         */
        @Override
        public ReferrerDetailModel build() {
            return new AutoValue_ReferrerDetailModel(
                    this.utmSource,
                    this.utmMedium,
                    this.utmCampaign,
                    this.utmContent);
        }
    }

}
