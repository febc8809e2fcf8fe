/*
 * Holds the four utm values of the install referrer, and any of them may be null. Instances come
 * only from builder(), which returns the generated value class's builder.
 */
package com.seldelix.entity.sdk;

import javax.annotation.Nullable;

/**
 * The utm values of the install referrer. The value class is {@link AutoValue_ReferrerDetailModel}.
 */
public abstract class ReferrerDetailModel {

    @Nullable
    public abstract String getUtmSource();

    @Nullable
    public abstract String getUtmMedium();

    @Nullable
    public abstract String getUtmCampaign();

    @Nullable
    public abstract String getUtmContent();

    /**
     * Each call creates a new builder, so values set on one builder never reach another.
     */
    public static Builder builder() {
        return new AutoValue_ReferrerDetailModel.Builder();
    }

    public abstract static class Builder {

        public abstract Builder setUtmSource(String utmSource);

        public abstract Builder setUtmMedium(String utmMedium);

        public abstract Builder setUtmCampaign(String utmCampaign);

        public abstract Builder setUtmContent(String utmContent);

        public abstract ReferrerDetailModel build();
    }
}
