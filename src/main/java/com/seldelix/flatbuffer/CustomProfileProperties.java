package com.seldelix.flatbuffer;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * One custom property of a UserProfile (its customProperties vector), in the FlatBuffers table
 * layout UserProfileBufferGatewayImpl writes and reads: the property name, a priority giving the
 * value type (0 string, 1 boolean, 2 int, 3 string list, 4 none) and the one value slot that type
 * uses. Accessors carry the get prefix the gateway reads them by.
 */
@SuppressWarnings("unused")
public final class CustomProfileProperties extends Table {
  public static CustomProfileProperties getRootAsCustomProfileProperties(ByteBuffer _bb) { return getRootAsCustomProfileProperties(_bb, new CustomProfileProperties()); }
  public static CustomProfileProperties getRootAsCustomProfileProperties(ByteBuffer _bb, CustomProfileProperties obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void __init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; }
  public CustomProfileProperties assign(int _i, ByteBuffer _bb) { __init(_i, _bb); return this; }

  // Slots: name 0, priority 1, label 2, flag 3, intValue 4, tags 5 (vtable offset 4 + 2 × index).
  public String getName() { int o = __offset(4); return o != 0 ? __string(o + bb_pos) : null; }
  public int getPriority() { int o = __offset(6); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public String getLabel() { int o = __offset(8); return o != 0 ? __string(o + bb_pos) : null; }
  public boolean getFlag() { int o = __offset(10); return o != 0 ? 0!=bb.get(o + bb_pos) : false; }
  public int getCountValue() { int o = __offset(12); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public String getTag(int j) { int o = __offset(14); return o != 0 ? __string(__vector(o) + j * 4) : null; }
  public int getTagCount() { int o = __offset(14); return o != 0 ? __vector_len(o) : 0; }

  public static void startProfile(FlatBufferBuilder builder) { builder.startTable(6); }
  public static void addNameOffset(FlatBufferBuilder builder, int nameOffset) { builder.addOffset(0, nameOffset, 0); }
  public static void addPriority(FlatBufferBuilder builder, int priority) { builder.addInt(1, priority, 0); }
  public static void addLabelOffset(FlatBufferBuilder builder, int labelOffset) { builder.addOffset(2, labelOffset, 0); }
  public static void addFlag(FlatBufferBuilder builder, boolean flag) { builder.addBoolean(3, flag, false); }
  public static void addIntValue(FlatBufferBuilder builder, int intValue) { builder.addInt(4, intValue, 0); }
  public static void addTagsOffset(FlatBufferBuilder builder, int tagsOffset) { builder.addOffset(5, tagsOffset, 0); }
  public static int createTagsVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static int endProfile(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
}
