/*
 * Reads and writes a user profile record in the FlatBuffers binary format. Reading starts at
 * getRootAsUserProfile, which finds the table in a little-endian buffer. Each accessor then looks
 * its field up through the table's vtable and returns null, 0 or false when the field was not
 * written. Writing uses the static helpers in a fixed order: build the strings and the
 * custom-properties vector first, then call startUserProfile, any add* calls and endUserProfile.
 * Builder slot n pairs with reader vtable offset 4 + 2n, so slot 4 (sessionCount) is read at
 * offset 12.
 */
package com.seldelix.flatbuffer;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class UserProfile extends Table {
  public static UserProfile getRootAsUserProfile(ByteBuffer _bb) { return getRootAsUserProfile(_bb, new UserProfile()); }
  /**
   * Sets the caller's buffer to little-endian. The table sits at the buffer position plus the int
   * stored there: with position 0 and a stored 16, it starts at byte 16.
   */
  public static UserProfile getRootAsUserProfile(ByteBuffer _bb, UserProfile obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void __init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; }
  /**
   * Lets one UserProfile object be pointed at different tables in turn, without allocating a new
   * one for each.
   */
  public UserProfile assign(int _i, ByteBuffer _bb) { __init(_i, _bb); return this; }

  /**
   * __offset yields 0 when this table's vtable has no entry for the slot, so an absent string
   * reads as null. A present one is followed from its stored offset.
   */
  public String appId() { int o = __offset(4); return o != 0 ? __string(o + bb_pos) : null; }
  public String avatar() { int o = __offset(6); return o != 0 ? __string(o + bb_pos) : null; }
  public String name() { int o = __offset(8); return o != 0 ? __string(o + bb_pos) : null; }
  public String appVersion() { int o = __offset(10); return o != 0 ? __string(o + bb_pos) : null; }
  /**
   * Reads the 4-byte int in place. A missing field and a stored 0 both come back as 0.
   */
  public int sessionCount() { int o = __offset(12); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public String email() { int o = __offset(14); return o != 0 ? __string(o + bb_pos) : null; }
  public int score() { int o = __offset(16); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public String city() { int o = __offset(18); return o != 0 ? __string(o + bb_pos) : null; }
  public String country() { int o = __offset(20); return o != 0 ? __string(o + bb_pos) : null; }
  public String timezone() { int o = __offset(22); return o != 0 ? __string(o + bb_pos) : null; }
  /**
   * Booleans take one byte, and any nonzero value reads as true.
   */
  public boolean subscribed() { int o = __offset(24); return o != 0 ? 0!=bb.get(o + bb_pos) : false; }
  public boolean optedIn() { int o = __offset(26); return o != 0 ? 0!=bb.get(o + bb_pos) : false; }
  public boolean deleted() { int o = __offset(28); return o != 0 ? 0!=bb.get(o + bb_pos) : false; }
  public String locale() { int o = __offset(30); return o != 0 ? __string(o + bb_pos) : null; }
  public String region() { int o = __offset(32); return o != 0 ? __string(o + bb_pos) : null; }
  public String userId() { int o = __offset(34); return o != 0 ? __string(o + bb_pos) : null; }
  public String deviceToken() { int o = __offset(36); return o != 0 ? __string(o + bb_pos) : null; }
  public String pushToken() { int o = __offset(38); return o != 0 ? __string(o + bb_pos) : null; }
  public String channel() { int o = __offset(40); return o != 0 ? __string(o + bb_pos) : null; }
  public String group() { int o = __offset(42); return o != 0 ? __string(o + bb_pos) : null; }
  public String segment() { int o = __offset(44); return o != 0 ? __string(o + bb_pos) : null; }
  public String referrer() { int o = __offset(46); return o != 0 ? __string(o + bb_pos) : null; }
  public CustomProfileProperties customProperties(int j) { return customProperties(new CustomProfileProperties(), j); }
  /**
   * __vector gives the first element. Each element is a 4-byte relative offset that __indirect
   * resolves, so j = 2 reads the offset 8 bytes in. Keep j below customPropertiesLength(). If the
   * field is absent the result is null, and the passed object is left unassigned.
   */
  public CustomProfileProperties customProperties(CustomProfileProperties obj, int j) { int o = __offset(48); return o != 0 ? obj.assign(__indirect(__vector(o) + j * 4), bb) : null; }
  /**
   * Returns 0 when the vector was never written, so a loop up to this length is skipped.
   */
  public int customPropertiesLength() { int o = __offset(48); return o != 0 ? __vector_len(o) : 0; }

  /**
   * Opens a table with 24 vtable slots. No string or vector may be created between this call and
   * endUserProfile.
   */
  public static void startUserProfile(FlatBufferBuilder builder) { builder.startTable(24); }
  /**
   * addOffset skips a 0 offset, the default, so passing 0 leaves appId unset. Readers then see
   * null.
   */
  public static void addAppId(FlatBufferBuilder builder, int appIdOffset) { builder.addOffset(0, appIdOffset, 0); }
  public static void addAvatar(FlatBufferBuilder builder, int avatarOffset) { builder.addOffset(1, avatarOffset, 0); }
  public static void addName(FlatBufferBuilder builder, int nameOffset) { builder.addOffset(2, nameOffset, 0); }
  public static void addAppVersion(FlatBufferBuilder builder, int appVersionOffset) { builder.addOffset(3, appVersionOffset, 0); }
  /**
   * As with other FlatBuffers scalars, a value equal to the default 0 is left out unless the
   * builder forces defaults.
   */
  public static void addSessionCount(FlatBufferBuilder builder, int sessionCount) { builder.addInt(4, sessionCount, 0); }
  public static void addEmail(FlatBufferBuilder builder, int emailOffset) { builder.addOffset(5, emailOffset, 0); }
  public static void addScore(FlatBufferBuilder builder, int score) { builder.addInt(6, score, 0); }
  public static void addCity(FlatBufferBuilder builder, int cityOffset) { builder.addOffset(7, cityOffset, 0); }
  public static void addCountry(FlatBufferBuilder builder, int countryOffset) { builder.addOffset(8, countryOffset, 0); }
  public static void addTimezone(FlatBufferBuilder builder, int timezoneOffset) { builder.addOffset(9, timezoneOffset, 0); }
  /**
   * A false value matches the default, so it is normally omitted, and the reader falls back to
   * false.
   */
  public static void addSubscribed(FlatBufferBuilder builder, boolean subscribed) { builder.addBoolean(10, subscribed, false); }
  public static void addOptedIn(FlatBufferBuilder builder, boolean optedIn) { builder.addBoolean(11, optedIn, false); }
  public static void addDeleted(FlatBufferBuilder builder, boolean deleted) { builder.addBoolean(12, deleted, false); }
  public static void addLocale(FlatBufferBuilder builder, int localeOffset) { builder.addOffset(13, localeOffset, 0); }
  public static void addRegion(FlatBufferBuilder builder, int regionOffset) { builder.addOffset(14, regionOffset, 0); }
  public static void addUserId(FlatBufferBuilder builder, int userIdOffset) { builder.addOffset(15, userIdOffset, 0); }
  public static void addDeviceToken(FlatBufferBuilder builder, int deviceTokenOffset) { builder.addOffset(16, deviceTokenOffset, 0); }
  public static void addPushToken(FlatBufferBuilder builder, int pushTokenOffset) { builder.addOffset(17, pushTokenOffset, 0); }
  public static void addChannel(FlatBufferBuilder builder, int channelOffset) { builder.addOffset(18, channelOffset, 0); }
  public static void addGroup(FlatBufferBuilder builder, int groupOffset) { builder.addOffset(19, groupOffset, 0); }
  public static void addSegment(FlatBufferBuilder builder, int segmentOffset) { builder.addOffset(20, segmentOffset, 0); }
  public static void addReferrer(FlatBufferBuilder builder, int referrerOffset) { builder.addOffset(21, referrerOffset, 0); }
  /**
   * Expects the offset returned by createOffsetsVector, which was built before startUserProfile.
   */
  public static void addCustomProperties(FlatBufferBuilder builder, int customPropertiesOffset) { builder.addOffset(22, customPropertiesOffset, 0); }
  /**
   * Elements are 4 bytes with 4-byte alignment. The builder writes back to front, so adding {a, b,
   * c} as c, b, a makes readers see a, b, c.
   */
  public static int createOffsetsVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  /**
   * Writes the vtable and returns the table's offset. To be read back through
   * getRootAsUserProfile, the builder must be finished with this offset.
   */
  public static int endUserProfile(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
}
