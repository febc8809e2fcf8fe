/*
 * Holds one tracked event's name, its auto-collected and background flags, an optional user id and
 * an optional property map, all fixed at construction. Only eventName is refused when null.
 */
package com.seldelix.entity.tracker;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * Immutable event value. Equality is against any SeldeLixEvent through its getters, so another
 * implementation with the same values compares equal.
 */
final class AutoValue_SeldeLixEvent extends SeldeLixEvent {

  private final String eventName;

  private final boolean autoCollectedEvent;

  private final boolean backGroundEvent;

  @Nullable
  private final String userId;

  @Nullable
  private final Map<String, Object> properties;

  /**
   * Unlike the other event classes, this is built directly rather than through a builder. The map
   * reference is stored as given, so later changes the caller makes to that map show through
   * getProperties and alter equals and hashCode.
   */
  public AutoValue_SeldeLixEvent(
      String eventName,
      boolean autoCollectedEvent,
      boolean backGroundEvent,
      @Nullable String userId,
      @Nullable Map<String, Object> properties) {
    if (eventName == null) {
      throw new NullPointerException("Null eventName");
    }
    this.eventName = eventName;
    this.autoCollectedEvent = autoCollectedEvent;
    this.backGroundEvent = backGroundEvent;
    this.userId = userId;
    this.properties = properties;
  }

  @Override
  public String getEventName() {
    return eventName;
  }

  @Override
  public boolean isAutoCollectedEvent() {
    return autoCollectedEvent;
  }

  @Override
  public boolean isBackGroundEvent() {
    return backGroundEvent;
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
  public String toString() {
    return "SeldeLixEvent{"
        + "eventName=" + eventName + ", "
        + "autoCollectedEvent=" + autoCollectedEvent + ", "
        + "backGroundEvent=" + backGroundEvent + ", "
        + "userId=" + userId + ", "
        + "properties=" + properties
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SeldeLixEvent) {
      SeldeLixEvent that = (SeldeLixEvent) o;
      // eventName needs no null guard because the constructor refused null. The two nullable
      // fields use a ternary, so two nulls match and null never equals a non-null value.
      return (this.eventName.equals(that.getEventName()))
           && (this.autoCollectedEvent == that.isAutoCollectedEvent())
           && (this.backGroundEvent == that.isBackGroundEvent())
           && ((this.userId == null) ? (that.getUserId() == null) : this.userId.equals(that.getUserId()))
           && ((this.properties == null) ? (that.getProperties() == null) : this.properties.equals(that.getProperties()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field in turn multiplies h by 1000003 and then XORs in the field's hash, with int
    // overflow wrapping. Booleans give 1231 or 1237, as Boolean.hashCode does, and a null field
    // gives 0. Instances of this class that are equal therefore hash alike.
    int h = 1;
    h *= 1000003;
    h ^= eventName.hashCode();
    h *= 1000003;
    h ^= autoCollectedEvent ? 1231 : 1237;
    h *= 1000003;
    h ^= backGroundEvent ? 1231 : 1237;
    h *= 1000003;
    h ^= (userId == null) ? 0 : userId.hashCode();
    h *= 1000003;
    h ^= (properties == null) ? 0 : properties.hashCode();
    return h;
  }

}
