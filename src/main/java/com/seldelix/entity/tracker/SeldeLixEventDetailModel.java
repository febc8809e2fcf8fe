/*
 * An immutable record of everything one uploaded event carries, made through builder(). Of its
 * values, only userId and properties are marked @Nullable. ByteArrayGateway turns this model into
 * the bytes that are queued and uploaded. The internal event bus publishes each completed model.
 */
package com.seldelix.entity.tracker;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * One event as uploaded to the ingest API: the event with its project, device user, SDK and
 * session details. The value class is {@link AutoValue_SeldeLixEventDetailModel}.
 */
public abstract class SeldeLixEventDetailModel {

    public abstract String getProjectID();

    public abstract String getUserUUID();

    public abstract String getName();

    public abstract String getEventType();

    public abstract boolean getIsBackgroundEvent();

    @Nullable
    public abstract String getUserId();

    @Nullable
    public abstract Map<String, Object> getProperties();

    public abstract String getPlatform();

    public abstract String getSDKVersion();

    public abstract int getSDKBuild();

    /**
     * This holds the kind of id that RandomUniqueIDGateway.generateUniqueID makes from the
     * device's Android id.
     */
    public abstract String getInsertID();

    public abstract String getSessionID();

    /**
     * The creation time is a boxed Long, while the SDK build is a primitive int. The Event table
     * stores this value as its timestamp long, which reads back as 0 when it was not written.
     */
    public abstract Long getCreatedAt();

    public static Builder builder() {
        return new AutoValue_SeldeLixEventDetailModel.Builder();
    }

    /**
     * The abstract builder is filled by the generated class. Every setter returns the builder, so
     * a whole model can be set in one chain ending in build().
     */
    public abstract static class Builder {

        public abstract Builder setProjectID(String projectID);

        public abstract Builder setUserUUID(String userUUID);

        public abstract Builder setName(String name);

        public abstract Builder setEventType(String eventType);

        public abstract Builder setIsBackgroundEvent(boolean isBackgroundEvent);

        public abstract Builder setUserId(String userId);

        public abstract Builder setProperties(Map<String, Object> properties);

        public abstract Builder setPlatform(String platform);

        public abstract Builder setSDKVersion(String SDKVersion);

        public abstract Builder setSDKBuild(int SDKBuild);

        public abstract Builder setInsertID(String insertID);

        public abstract Builder setSessionID(String sessionID);

        public abstract Builder setCreatedAt(Long createdAt);

        public abstract SeldeLixEventDetailModel build();
    }
}
