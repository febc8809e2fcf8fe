/*
 * Carries the full detail of one tracked event as an immutable value: project, user, name, type,
 * platform, SDK identity, insert and session ids, timestamp, and an optional user id and
 * properties. It is made only through the nested Builder, since the constructor is private.
 * Builder setters refuse null for required object fields at once. A bit mask tracks the two
 * primitive fields, which cannot be null. build checks every required field together and either
 * returns the value or throws one IllegalStateException that names each missing field. toString,
 * equals and hashCode cover all thirteen fields in declaration order.
 */
package com.seldelix.entity.tracker;

import java.util.Map;

import javax.annotation.Nullable;

final class AutoValue_SeldeLixEventDetailModel extends SeldeLixEventDetailModel {

  private final String projectID;

  private final String userUUID;

  private final String name;

  private final String eventType;

  private final boolean isBackgroundEvent;

  @Nullable
  private final String userId;

  @Nullable
  private final Map<String, Object> properties;

  private final String platform;

  private final String SDKVersion;

  private final int SDKBuild;

  private final String insertID;

  private final String sessionID;

  /**
   * A boxed Long, so equals and hashCode compare it by value through Long.equals and
   * Long.hashCode. build guarantees it is non-null.
   */
  private final Long createdAt;

  /**
   * No null checks here. The Builder's build is the caller, and it has already confirmed that
   * every field except userId and properties is non-null.
   */
  private AutoValue_SeldeLixEventDetailModel(
      String projectID,
      String userUUID,
      String name,
      String eventType,
      boolean isBackgroundEvent,
      @Nullable String userId,
      @Nullable Map<String, Object> properties,
      String platform,
      String SDKVersion,
      int SDKBuild,
      String insertID,
      String sessionID,
      Long createdAt) {
    this.projectID = projectID;
    this.userUUID = userUUID;
    this.name = name;
    this.eventType = eventType;
    this.isBackgroundEvent = isBackgroundEvent;
    this.userId = userId;
    this.properties = properties;
    this.platform = platform;
    this.SDKVersion = SDKVersion;
    this.SDKBuild = SDKBuild;
    this.insertID = insertID;
    this.sessionID = sessionID;
    this.createdAt = createdAt;
  }

  @Override
  public String getProjectID() {
    return projectID;
  }

  @Override
  public String getUserUUID() {
    return userUUID;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String getEventType() {
    return eventType;
  }

  @Override
  public boolean getIsBackgroundEvent() {
    return isBackgroundEvent;
  }

  @Override
  @Nullable
  public String getUserId() {
    return userId;
  }

  @Override
  @Nullable
  public Map<String, Object> getProperties() {
    return properties;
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
  public String getInsertID() {
    return insertID;
  }

  @Override
  public String getSessionID() {
    return sessionID;
  }

  @Override
  public Long getCreatedAt() {
    return createdAt;
  }

  @Override
  public String toString() {
    return "SeldeLixEventDetailModel{"
        + "projectID=" + projectID + ", "
        + "userUUID=" + userUUID + ", "
        + "name=" + name + ", "
        + "eventType=" + eventType + ", "
        + "isBackgroundEvent=" + isBackgroundEvent + ", "
        + "userId=" + userId + ", "
        + "properties=" + properties + ", "
        + "platform=" + platform + ", "
        + "SDKVersion=" + SDKVersion + ", "
        + "SDKBuild=" + SDKBuild + ", "
        + "insertID=" + insertID + ", "
        + "sessionID=" + sessionID + ", "
        + "createdAt=" + createdAt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SeldeLixEventDetailModel) {
      SeldeLixEventDetailModel that = (SeldeLixEventDetailModel) o;
      // Required object fields call equals directly because build never lets them be null.
      // Primitives use ==, and userId and properties match when both are null. The other side is
      // read through getters, so any SeldeLixEventDetailModel with the same values compares equal.
      return (this.projectID.equals(that.getProjectID()))
           && (this.userUUID.equals(that.getUserUUID()))
           && (this.name.equals(that.getName()))
           && (this.eventType.equals(that.getEventType()))
           && (this.isBackgroundEvent == that.getIsBackgroundEvent())
           && ((this.userId == null) ? (that.getUserId() == null) : this.userId.equals(that.getUserId()))
           && ((this.properties == null) ? (that.getProperties() == null) : this.properties.equals(that.getProperties()))
           && (this.platform.equals(that.getPlatform()))
           && (this.SDKVersion.equals(that.getSDKVersion()))
           && (this.SDKBuild == that.getSDKBuild())
           && (this.insertID.equals(that.getInsertID()))
           && (this.sessionID.equals(that.getSessionID()))
           && (this.createdAt.equals(that.getCreatedAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR fold as the sibling event classes, over all
    // thirteen fields in equals order. Nullable fields contribute 0 when null.
    int h = 1;
    h *= 1000003;
    h ^= projectID.hashCode();
    h *= 1000003;
    h ^= userUUID.hashCode();
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= eventType.hashCode();
    h *= 1000003;
    h ^= isBackgroundEvent ? 1231 : 1237;
    h *= 1000003;
    h ^= (userId == null) ? 0 : userId.hashCode();
    h *= 1000003;
    h ^= (properties == null) ? 0 : properties.hashCode();
    h *= 1000003;
    h ^= platform.hashCode();
    h *= 1000003;
    h ^= SDKVersion.hashCode();
    h *= 1000003;
    // An int serves as its own hash, so an SDKBuild of 42 XORs 42 into h.
    h ^= SDKBuild;
    h *= 1000003;
    h ^= insertID.hashCode();
    h *= 1000003;
    h ^= sessionID.hashCode();
    h *= 1000003;
    h ^= createdAt.hashCode();
    return h;
  }

  /**
   * Holds values until build is called. Calling a setter twice keeps the last value, and because
   * build does not reset anything, one builder can produce several equal values.
   */
  public static final class Builder extends SeldeLixEventDetailModel.Builder {
    private String projectID;
    private String userUUID;
    private String name;
    private String eventType;
    private boolean isBackgroundEvent;
    private String userId;
    private Map<String, Object> properties;
    private String platform;
    private String SDKVersion;
    private int SDKBuild;
    private String insertID;
    private String sessionID;
    private Long createdAt;
    /**
     * Records which primitive fields were set, because their defaults of false and 0 cannot be
     * told apart from real values. Bit 1 marks isBackgroundEvent and bit 2 marks SDKBuild, so a
     * value of 3 means both have been set.
     */
    private byte set$0;
    @Override
    public SeldeLixEventDetailModel.Builder setProjectID(String projectID) {
      // Required fields fail fast here with NullPointerException. The null checks in build
      // therefore catch only fields that were never set.
      if (projectID == null) {
        throw new NullPointerException("Null projectID");
      }
      this.projectID = projectID;
      return this;
    }
    @Override
    public SeldeLixEventDetailModel.Builder setUserUUID(String userUUID) {
      if (userUUID == null) {
        throw new NullPointerException("Null userUUID");
      }
      this.userUUID = userUUID;
      return this;
    }
    @Override
    public SeldeLixEventDetailModel.Builder setName(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public SeldeLixEventDetailModel.Builder setEventType(String eventType) {
      if (eventType == null) {
        throw new NullPointerException("Null eventType");
      }
      this.eventType = eventType;
      return this;
    }
    @Override
    public SeldeLixEventDetailModel.Builder setIsBackgroundEvent(boolean isBackgroundEvent) {
      this.isBackgroundEvent = isBackgroundEvent;
      // The bit is set even when the value passed is false, since false alone cannot show the
      // setter was called.
      set$0 |= (byte)1;
      return this;
    }
    @Override
    public SeldeLixEventDetailModel.Builder setUserId(String userId) {
      // userId and properties accept null and build does not require them. Leaving either unset
      // yields null in the built value.
      this.userId = userId;
      return this;
    }
    @Override
    public SeldeLixEventDetailModel.Builder setProperties(Map<String, Object> properties) {
      this.properties = properties;
      return this;
    }
    @Override
    public SeldeLixEventDetailModel.Builder setPlatform(String platform) {
      if (platform == null) {
        throw new NullPointerException("Null platform");
      }
      this.platform = platform;
      return this;
    }
    @Override
    public SeldeLixEventDetailModel.Builder setSDKVersion(String SDKVersion) {
      if (SDKVersion == null) {
        throw new NullPointerException("Null SDKVersion");
      }
      this.SDKVersion = SDKVersion;
      return this;
    }
    @Override
    public SeldeLixEventDetailModel.Builder setSDKBuild(int SDKBuild) {
      this.SDKBuild = SDKBuild;
      set$0 |= (byte)2;
      return this;
    }
    @Override
    public SeldeLixEventDetailModel.Builder setInsertID(String insertID) {
      if (insertID == null) {
        throw new NullPointerException("Null insertID");
      }
      this.insertID = insertID;
      return this;
    }
    @Override
    public SeldeLixEventDetailModel.Builder setSessionID(String sessionID) {
      if (sessionID == null) {
        throw new NullPointerException("Null sessionID");
      }
      this.sessionID = sessionID;
      return this;
    }
    @Override
    public SeldeLixEventDetailModel.Builder setCreatedAt(Long createdAt) {
      if (createdAt == null) {
        throw new NullPointerException("Null createdAt");
      }
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public SeldeLixEventDetailModel build() {
      // set$0 == 3 requires that both primitive setters were called. Calling only setSDKBuild
      // leaves set$0 at 2, which sends build to the error path.
      if (set$0 == 3
          && this.projectID != null
          && this.userUUID != null
          && this.name != null
          && this.eventType != null
          && this.platform != null
          && this.SDKVersion != null
          && this.insertID != null
          && this.sessionID != null
          && this.createdAt != null) {
        return new AutoValue_SeldeLixEventDetailModel(
            this.projectID,
            this.userUUID,
            this.name,
            this.eventType,
            this.isBackgroundEvent,
            this.userId,
            this.properties,
            this.platform,
            this.SDKVersion,
            this.SDKBuild,
            this.insertID,
            this.sessionID,
            this.createdAt);
      }
      // Appends a name with a leading space for each missing field, in declaration order. For
      // example, if setIsBackgroundEvent and setSessionID were never called, the message reads
      // "Missing required properties: isBackgroundEvent sessionID".
      StringBuilder missing = new StringBuilder();
      if (this.projectID == null) {
        missing.append(" projectID");
      }
      if (this.userUUID == null) {
        missing.append(" userUUID");
      }
      if (this.name == null) {
        missing.append(" name");
      }
      if (this.eventType == null) {
        missing.append(" eventType");
      }
      // Zero in bit 1 means setIsBackgroundEvent was never called, even when the wanted value is
      // the default false.
      if ((set$0 & 1) == 0) {
        missing.append(" isBackgroundEvent");
      }
      if (this.platform == null) {
        missing.append(" platform");
      }
      if (this.SDKVersion == null) {
        missing.append(" SDKVersion");
      }
      if ((set$0 & 2) == 0) {
        missing.append(" SDKBuild");
      }
      if (this.insertID == null) {
        missing.append(" insertID");
      }
      if (this.sessionID == null) {
        missing.append(" sessionID");
      }
      if (this.createdAt == null) {
        missing.append(" createdAt");
      }
      // Nothing partial is returned. The builder keeps its state, so a caller can set the missing
      // fields and call build again.
      throw new IllegalStateException("Missing required properties:" + missing);
    }
  }

}
