package com.seldelix.flatbuffer;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

/**
 * One tracked event in the FlatBuffers table layout FlatBufferGatewayImpl writes for upload.
 * Slots: name 0, timestamp 1, sessionId 2, category 3, eventId 4, source 5, count 6, extra
 * (properties vector) 7, url 8, tags 9, type 10, label 11, activeFlag 12.
 */
@SuppressWarnings("unused")
public final class Event extends Table {
  public void __init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; }
  public Event assign(int _i, ByteBuffer _bb) { __init(_i, _bb); return this; }

  public static void startEvent(FlatBufferBuilder builder) { builder.startTable(13); }
  public static void addNameOffset(FlatBufferBuilder builder, int nameOffset) { builder.addOffset(0, nameOffset, 0); }
  public static void addTimestamp(FlatBufferBuilder builder, long timestamp) { builder.addLong(1, timestamp, 0L); }
  public static void addSessionId(FlatBufferBuilder builder, int sessionIdOffset) { builder.addOffset(2, sessionIdOffset, 0); }
  public static void addCategoryOffset(FlatBufferBuilder builder, int categoryOffset) { builder.addOffset(3, categoryOffset, 0); }
  public static void addEventIdOffset(FlatBufferBuilder builder, int eventIdOffset) { builder.addOffset(4, eventIdOffset, 0); }
  public static void addSourceOffset(FlatBufferBuilder builder, int sourceOffset) { builder.addOffset(5, sourceOffset, 0); }
  public static void addCount(FlatBufferBuilder builder, int count) { builder.addInt(6, count, 0); }
  public static void addExtraOffset(FlatBufferBuilder builder, int extraOffset) { builder.addOffset(7, extraOffset, 0); }
  public static void addUrlOffset(FlatBufferBuilder builder, int urlOffset) { builder.addOffset(8, urlOffset, 0); }
  public static void addTagsOffset(FlatBufferBuilder builder, int tagsOffset) { builder.addOffset(9, tagsOffset, 0); }
  public static void addTypeOffset(FlatBufferBuilder builder, int typeOffset) { builder.addOffset(10, typeOffset, 0); }
  public static void addLabelOffset(FlatBufferBuilder builder, int labelOffset) { builder.addOffset(11, labelOffset, 0); }
  public static void addActiveFlag(FlatBufferBuilder builder, boolean activeFlag) { builder.addBoolean(12, activeFlag, false); }
  public static int createPropertiesVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static int endEvent(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
}
