/*
 * Reads and writes one event as a FlatBuffers table. The static add methods fill slots between
 * startEvent and endEvent, and the accessors read them back from a buffer positioned with
 * getRootAsEvent. Strings, the properties vector and the nested Property tables must be created in
 * the builder before startEvent, because FlatBuffers does not allow building other objects while a
 * table is open. A slot that was never written reads as null, false, 0 or an empty vector.
 */
package com.seldelix.flatbuffer;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * One tracked event as stored and uploaded, in the FlatBuffers table layout the SDK's event
 * serializer writes (SeldeLixEventSerializer): 13 slots, eventId (project id) 0, type (user uuid)
 * 1, url (user id) 2, name 3, category (platform) 4, label (event type) 5, activeFlag (background
 * event) 6, source (SDK version) 7, count (SDK build) 8, sessionId (insert id) 9, tags (session
 * id) 10, timestamp (created at) 11, extra (properties vector) 12. Each vtable slot is 4 + 2 ×
 * field index.
 */
@SuppressWarnings("unused")
public final class Event extends Table {
  public static Event getRootAsEvent(ByteBuffer _bb) { return getRootAsEvent(_bb, new Event()); }
  /**
   * The root offset is the little-endian int at the buffer's current position; adding that
   * position to it locates the table. This call also switches the buffer's byte order to little
   * endian.
   */
  public static Event getRootAsEvent(ByteBuffer _bb, Event obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void __init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; }
  public Event assign(int _i, ByteBuffer _bb) { __init(_i, _bb); return this; }

  /**
   * Each accessor asks __offset for its vtable entry. A result of 0 means the field was not
   * written, so the default is returned; otherwise the entry is added to bb_pos to find the value.
   */
  public String eventId() { int o = __offset(4); return o != 0 ? __string(o + bb_pos) : null; }
  public String type() { int o = __offset(6); return o != 0 ? __string(o + bb_pos) : null; }
  public String url() { int o = __offset(8); return o != 0 ? __string(o + bb_pos) : null; }
  public String name() { int o = __offset(10); return o != 0 ? __string(o + bb_pos) : null; }
  public String category() { int o = __offset(12); return o != 0 ? __string(o + bb_pos) : null; }
  public String label() { int o = __offset(14); return o != 0 ? __string(o + bb_pos) : null; }
  /**
   * The flag is stored as one byte, and any nonzero byte reads as true.
   */
  public boolean activeFlag() { int o = __offset(16); return o != 0 ? 0!=bb.get(o + bb_pos) : false; }
  public String source() { int o = __offset(18); return o != 0 ? __string(o + bb_pos) : null; }
  public int count() { int o = __offset(20); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public String sessionId() { int o = __offset(22); return o != 0 ? __string(o + bb_pos) : null; }
  public String tags() { int o = __offset(24); return o != 0 ? __string(o + bb_pos) : null; }
  public long timestamp() { int o = __offset(26); return o != 0 ? bb.getLong(o + bb_pos) : 0L; }
  /**
   * This overload allocates a new Property on every call.
   */
  public Property extra(int j) { return extra(new Property(), j); }
  /**
   * Element j of the properties vector is a 4-byte offset, and __indirect follows it to the
   * Property table. Passing obj lets a loop reuse one instance. Callers must keep j below
   * extraLength(), because j is not range-checked here.
   */
  public Property extra(Property obj, int j) { int o = __offset(28); return o != 0 ? obj.assign(__indirect(__vector(o) + j * 4), bb) : null; }
  public int extraLength() { int o = __offset(28); return o != 0 ? __vector_len(o) : 0; }

  public static void startEvent(FlatBufferBuilder builder) { builder.startTable(13); }
  /**
   * Offset fields have a default of 0, and FlatBuffers does not write a value equal to its
   * default. A real object's offset is never 0, so an offset of 0 simply leaves the field absent.
   */
  public static void addEventIdOffset(FlatBufferBuilder builder, int eventIdOffset) { builder.addOffset(0, eventIdOffset, 0); }
  public static void addTypeOffset(FlatBufferBuilder builder, int typeOffset) { builder.addOffset(1, typeOffset, 0); }
  public static void addUrlOffset(FlatBufferBuilder builder, int urlOffset) { builder.addOffset(2, urlOffset, 0); }
  public static void addNameOffset(FlatBufferBuilder builder, int nameOffset) { builder.addOffset(3, nameOffset, 0); }
  public static void addCategoryOffset(FlatBufferBuilder builder, int categoryOffset) { builder.addOffset(4, categoryOffset, 0); }
  public static void addLabelOffset(FlatBufferBuilder builder, int labelOffset) { builder.addOffset(5, labelOffset, 0); }
  /**
   * A false flag equals the default and is not stored, yet it still reads back as false.
   */
  public static void addActiveFlag(FlatBufferBuilder builder, boolean activeFlag) { builder.addBoolean(6, activeFlag, false); }
  public static void addSourceOffset(FlatBufferBuilder builder, int sourceOffset) { builder.addOffset(7, sourceOffset, 0); }
  /**
   * A count of 0 is likewise left out, and count() returns 0 for it.
   */
  public static void addCount(FlatBufferBuilder builder, int count) { builder.addInt(8, count, 0); }
  public static void addSessionId(FlatBufferBuilder builder, int sessionIdOffset) { builder.addOffset(9, sessionIdOffset, 0); }
  public static void addTagsOffset(FlatBufferBuilder builder, int tagsOffset) { builder.addOffset(10, tagsOffset, 0); }
  public static void addTimestamp(FlatBufferBuilder builder, long timestamp) { builder.addLong(11, timestamp, 0L); }
  public static void addExtraOffset(FlatBufferBuilder builder, int extraOffset) { builder.addOffset(12, extraOffset, 0); }
  /**
   * startVector reserves data.length 4-byte offsets aligned to 4. The loop adds them from last to
   * first because the builder fills its buffer backwards, so data[0] becomes element 0, which
   * extra(0) reads.
   */
  public static int createPropertiesVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static int endEvent(FlatBufferBuilder builder) {
    // endTable writes the vtable, reusing an identical earlier one where it exists. It returns the
    // table's offset, which goes to finish or into another table's offset field.
    int o = builder.endTable();
    return o;
  }
}
