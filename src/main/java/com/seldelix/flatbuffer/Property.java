package com.seldelix.flatbuffer;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

/**
 * One event property in the FlatBuffers table layout FlatBufferGatewayImpl writes: its key, a type
 * (0 string, 1 string list, 2 no value) in intValue, and the value in the slot that type uses
 * (version for a string, value for a list). Slots: key 0, intValue 1, value 2, version 3.
 */
@SuppressWarnings("unused")
public final class Property extends Table {
  public void __init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; }
  public Property assign(int _i, ByteBuffer _bb) { __init(_i, _bb); return this; }

  public static void startProperty(FlatBufferBuilder builder) { builder.startTable(4); }
  public static void addKeyOffset(FlatBufferBuilder builder, int keyOffset) { builder.addOffset(0, keyOffset, 0); }
  public static void addIntValue(FlatBufferBuilder builder, int intValue) { builder.addInt(1, intValue, 0); }
  public static void addValueOffset(FlatBufferBuilder builder, int valueOffset) { builder.addOffset(2, valueOffset, 0); }
  public static void addVersionOffset(FlatBufferBuilder builder, int versionOffset) { builder.addOffset(3, versionOffset, 0); }
  public static int createValuesVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static int endProperty(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
}
