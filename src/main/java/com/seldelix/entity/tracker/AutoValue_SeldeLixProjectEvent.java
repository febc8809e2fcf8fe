/*
 * Binds a base event to a project id and an event type as an immutable value, made only through
 * the nested Builder because the constructor is private. Each Builder setter refuses null, and
 * build requires all three fields, so equals and hashCode use them without null checks. toString,
 * equals and hashCode cover the three fields in the same order.
 */
package com.seldelix.entity.tracker;

import com.seldelix.entity.keys.SeldeLixEventTypes;

final class AutoValue_SeldeLixProjectEvent extends SeldeLixProjectEvent {

  private final SeldeLixBaseEvent seldeLixBaseEvent;

  private final String projectID;

  private final SeldeLixEventTypes eventType;

  /**
   * No checks here. The values arrive from build, which has confirmed all three are non-null.
   */
  private AutoValue_SeldeLixProjectEvent(
      SeldeLixBaseEvent seldeLixBaseEvent,
      String projectID,
      SeldeLixEventTypes eventType) {
    this.seldeLixBaseEvent = seldeLixBaseEvent;
    this.projectID = projectID;
    this.eventType = eventType;
  }

  /**
   * Returns the stored reference itself, the same instance that was passed to
   * setSeldeLixBaseEvent.
   */
  @Override
  public SeldeLixBaseEvent getSeldeLixBaseEvent() {
    return seldeLixBaseEvent;
  }

  @Override
  public String getProjectID() {
    return projectID;
  }

  @Override
  public SeldeLixEventTypes getEventType() {
    return eventType;
  }

  @Override
  public String toString() {
    return "SeldeLixProjectEvent{"
        + "seldeLixBaseEvent=" + seldeLixBaseEvent + ", "
        + "projectID=" + projectID + ", "
        + "eventType=" + eventType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SeldeLixProjectEvent) {
      SeldeLixProjectEvent that = (SeldeLixProjectEvent) o;
      // Equality depends on SeldeLixBaseEvent.equals. If that type does not override equals, two
      // project events with equal content compare unequal unless they share the same base
      // instance.
      return (this.seldeLixBaseEvent.equals(that.getSeldeLixBaseEvent()))
           && (this.projectID.equals(that.getProjectID()))
           && (this.eventType.equals(that.getEventType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies h by 1000003 and XORs in each field's hash in turn, with int overflow wrapping.
    // The first term comes from SeldeLixBaseEvent.hashCode, in line with the base event's equals
    // used above.
    int h = 1;
    h *= 1000003;
    h ^= seldeLixBaseEvent.hashCode();
    h *= 1000003;
    h ^= projectID.hashCode();
    h *= 1000003;
    h ^= eventType.hashCode();
    return h;
  }

  /**
   * Setters throw NullPointerException on null at once and return this so calls can be chained.
   * build does not clear the fields, so one builder can yield several equal events.
   */
  public static final class Builder extends SeldeLixProjectEvent.Builder {
    private SeldeLixBaseEvent seldeLixBaseEvent;
    private String projectID;
    private SeldeLixEventTypes eventType;
    @Override
    public SeldeLixProjectEvent.Builder setSeldeLixBaseEvent(SeldeLixBaseEvent seldeLixBaseEvent) {
      if (seldeLixBaseEvent == null) {
        throw new NullPointerException("Null seldeLixBaseEvent");
      }
      this.seldeLixBaseEvent = seldeLixBaseEvent;
      return this;
    }
    @Override
    public SeldeLixProjectEvent.Builder setProjectID(String projectID) {
      if (projectID == null) {
        throw new NullPointerException("Null projectID");
      }
      this.projectID = projectID;
      return this;
    }
    @Override
    public SeldeLixProjectEvent.Builder setEventType(SeldeLixEventTypes eventType) {
      if (eventType == null) {
        throw new NullPointerException("Null eventType");
      }
      this.eventType = eventType;
      return this;
    }
    @Override
    public SeldeLixProjectEvent build() {
      // All three fields are required. Unlike the detail model's builder, there are no primitive
      // fields here, so plain null checks suffice and no bit mask is needed.
      if (this.seldeLixBaseEvent != null
          && this.projectID != null
          && this.eventType != null) {
        return new AutoValue_SeldeLixProjectEvent(
            this.seldeLixBaseEvent,
            this.projectID,
            this.eventType);
      }
      // Every unset field is named. For example, a builder with only projectID set reports "
      // seldeLixBaseEvent eventType".
      StringBuilder missing = new StringBuilder();
      if (this.seldeLixBaseEvent == null) {
        missing.append(" seldeLixBaseEvent");
      }
      if (this.projectID == null) {
        missing.append(" projectID");
      }
      if (this.eventType == null) {
        missing.append(" eventType");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
  }

}
