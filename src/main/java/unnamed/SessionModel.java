/*
 * Immutable record of one session: generator, ids, start and optional end time, crash flag, app,
 * user, OS, device, events and generator type. getConfig copies all twelve fields into a new
 * SessionConfig. toString, equals and hashCode cover the same fields in the same order.
 * appQualitySessionId, endedAt, user, os, device and events are compared null-safely, while
 * generator, identifier and app are dereferenced directly and must be non-null.
 */
package unnamed;

import android.hardware.power.SessionConfig;

import java.util.List;

public final class SessionModel extends ConfigSource2 {
  public final String generator;
  public final String identifier;
  public final String appQualitySessionId;
  public final long startedAt;
  /**
   * Boxed so it can be null. equals and hashCode treat null as a distinct value.
   */
  public final Long endedAt;
  public final boolean crashed;
  public final AppInfo app;
  public final Identity user;
  public final OsInfo os;
  public final DeviceInfo device;
  public final List events;
  public final int generatorType;

  public SessionModel(
      String generator,
      String identifier,
      String appQualitySessionId,
      long startedAt,
      Long endedAt,
      boolean crashed,
      AppInfo app,
      Identity user,
      OsInfo os,
      DeviceInfo device,
      List events,
      int generatorType) {
    this.generator = generator;
    this.identifier = identifier;
    this.appQualitySessionId = appQualitySessionId;
    this.startedAt = startedAt;
    this.endedAt = endedAt;
    this.crashed = crashed;
    this.app = app;
    this.user = user;
    this.os = os;
    this.device = device;
    this.events = events;
    this.generatorType = generatorType;
  }

  @Override
  public final SessionConfig getConfig() {
    // A fresh config per call, so callers never share one instance.
    SessionConfig config = new SessionConfig();
    config.generator = generator;
    config.identifier = identifier;
    config.appQualitySessionId = appQualitySessionId;
    config.startedAt = startedAt;
    config.endedAt = endedAt;
    config.crashed = crashed;
    config.app = app;
    config.user = user;
    config.os = os;
    config.device = device;
    config.events = events;
    config.generatorType = generatorType;
    config.primitivesSet = 7;
    return config;
  }

  @Override
  public final String toString() {
    return "Session{"
        + "generator="
        + generator
        + ", identifier="
        + identifier
        + ", appQualitySessionId="
        + appQualitySessionId
        + ", startedAt="
        + startedAt
        + ", endedAt="
        + endedAt
        + ", crashed="
        + crashed
        + ", app="
        + app
        + ", user="
        + user
        + ", os="
        + os
        + ", device="
        + device
        + ", events="
        + events
        + ", generatorType="
        + generatorType
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConfigSource2) {
      SessionModel that = (SessionModel) o;
      // Required fields use equals directly, and nullable ones use null-aware comparisons.
      return this.generator.equals(that.generator)
          && this.identifier.equals(that.identifier)
          && (this.appQualitySessionId == null
              ? that.appQualitySessionId == null
              : this.appQualitySessionId.equals(that.appQualitySessionId))
          && this.startedAt == that.startedAt
          && (this.endedAt == null ? that.endedAt == null : this.endedAt.equals(that.endedAt))
          && this.crashed == that.crashed
          && this.app.equals(that.app)
          && (this.user == null ? that.user == null : this.user.equals(that.user))
          && (this.os == null ? that.os == null : this.os.equals(that.os))
          && (this.device == null ? that.device == null : this.device.equals(that.device))
          && (this.events == null ? that.events == null : this.events.equals(that.events))
          && this.generatorType == that.generatorType;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    // Each field is mixed in by multiplying by 1000003 and XORing, in the same order as equals, so
    // equal sessions hash the same.
    h$ *= 1000003;
    h$ ^= generator.hashCode();
    h$ *= 1000003;
    h$ ^= identifier.hashCode();
    h$ *= 1000003;
    h$ ^= (appQualitySessionId == null) ? 0 : appQualitySessionId.hashCode();
    h$ *= 1000003;
    // The long is folded to an int by XORing its high and low halves. Example: 2^32 + 5 gives 1
    // XOR (2^32 + 5), whose low 32 bits are 4.
    h$ ^= (int) ((startedAt >>> 32) ^ startedAt);
    h$ *= 1000003;
    h$ ^= (endedAt == null) ? 0 : endedAt.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    h$ ^= crashed ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= app.hashCode();
    h$ *= 1000003;
    h$ ^= (user == null) ? 0 : user.hashCode();
    h$ *= 1000003;
    h$ ^= (os == null) ? 0 : os.hashCode();
    h$ *= 1000003;
    h$ ^= (device == null) ? 0 : device.hashCode();
    h$ *= 1000003;
    h$ ^= (events == null) ? 0 : events.hashCode();
    h$ *= 1000003;
    h$ ^= generatorType;
    return h$;
  }
}
