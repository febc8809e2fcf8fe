/*
 * Reads and writes one event property as a nested FlatBuffers table. It has no root accessor, so
 * readers reach it through Event.extra, which assigns it to a position inside the event buffer.
 * The key, the string value and the list must be created before startProperty.
 */
package com.seldelix.flatbuffer;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

/**
 * One event property in the FlatBuffers table layout the SDK's event serializer writes
 * (SeldeLixEventSerializer): key 0, intValue 1 giving the value kind (0 string, 1 string list, 2
 * no value), version 2 holding a string value, value 3 holding a string list.
 */
@SuppressWarnings("unused")
public final class Property extends Table {
  public void __init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; }
  public Property assign(int _i, ByteBuffer _bb) { __init(_i, _bb); return this; }

  public String key() { int o = __offset(4); return o != 0 ? __string(o + bb_pos) : null; }
  /**
   * A missing kind slot reads as 0, which is the string kind.
   */
  public int intValue() { int o = __offset(6); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public String version() { int o = __offset(8); return o != 0 ? __string(o + bb_pos) : null; }
  /**
   * Element j is the string whose offset sits at the vector start plus 4 × j. Callers must keep j
   * below valueLength().
   */
  public String value(int j) { int o = __offset(10); return o != 0 ? __string(__vector(o) + j * 4) : null; }
  public int valueLength() { int o = __offset(10); return o != 0 ? __vector_len(o) : 0; }

  public static void startProperty(FlatBufferBuilder builder) { builder.startTable(4); }
  public static void addKeyOffset(FlatBufferBuilder builder, int keyOffset) { builder.addOffset(0, keyOffset, 0); }
  /**
   * Kind 0 equals the default and is therefore not written; it reads back through that default.
   */
  public static void addIntValue(FlatBufferBuilder builder, int intValue) { builder.addInt(1, intValue, 0); }
  public static void addVersionOffset(FlatBufferBuilder builder, int versionOffset) { builder.addOffset(2, versionOffset, 0); }
  public static void addValueOffset(FlatBufferBuilder builder, int valueOffset) { builder.addOffset(3, valueOffset, 0); }
  /**
   * Offsets are added in reverse order so that data[0] becomes value(0).
   */
  public static int createValuesVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static int endProperty(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
}
