/*
 * Serializes an event detail model into a FlatBuffers byte array. FlatBuffers does not allow
 * objects to be created inside an open table, so all strings, property tables and vectors are
 * built first. Then the 13-slot root table is opened and filled with the saved offsets.
 * Integer.MIN_VALUE marks an absent user id or property vector, and its slot is skipped.
 */
package unnamed;

import android.text.TextUtils;

import com.seldelix.entity.tracker.SeldeLixEventDetailModel;

import java.nio.Buffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class SeldeLixEventSerializer {
  public static byte[] serialize(SeldeLixEventDetailModel model) {
    com.google.flatbuffers.FlatBufferBuilder builder = new com.google.flatbuffers.FlatBufferBuilder();
    int nameOffset = builder.createString(model.getName());
    int insertIdOffset = builder.createString(model.getInsertID());
    int platformOffset = builder.createString(model.getPlatform());
    int projectIdOffset = builder.createString(model.getProjectID());
    int sdkVersionOffset = builder.createString(model.getSDKVersion());
    int sessionIdOffset = builder.createString(model.getSessionID());
    int userUuidOffset = builder.createString(model.getUserUUID());
    int eventTypeOffset = builder.createString(model.getEventType());
    int userIdOffset;
    // A null or empty user id leaves root slot 2 unwritten.
    if (!TextUtils.isEmpty(model.getUserId())) {
      userIdOffset = builder.createString(model.getUserId());
    } else {
      userIdOffset = Integer.MIN_VALUE;
    }
    int propertiesOffset;
    if (model.getProperties() != null) {
      Map<String, Object> properties = model.getProperties();
      if (!properties.isEmpty()) {
        HashMap map;
        if (model.getProperties() != null) {
          // The HashMap copy sets the iteration order, so properties come out in hash order rather
          // than the model's order.
          map = new HashMap<>(Objects.requireNonNull(model.getProperties()));
        } else {
          map = new HashMap<>();
        }
        int size = map.size();
        int[] propertyOffsets = new int[size];
        int index = 0;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
          String key = (String) entry.getKey();
          Object value = entry.getValue();
          int keyOffset = builder.createString(key);
          int propertyOffset;
          // Each property is a four-slot table: key in slot 0, a kind code in slot 1, and a string
          // in slot 2 or a string vector in slot 3.
          if (value instanceof String) {
            propertyOffset = createStringProperty(builder, (String) value, keyOffset);
          } else if (value instanceof List) {
            List list = (List) value;
            ArrayList strings = new ArrayList<>();
            for (Object item : list) {
              if (item instanceof String) {
                strings.add(item);
              }
            }
            // only lists made entirely of strings are written as string vectors
            if (strings.size() != list.size()) {
              strings = null;
            }
            if (strings != null) {
              int count = list.size();
              int[] valueOffsets = new int[count];
              int listSize = list.size();
              for (int i = 0; i < listSize; i++) {
                valueOffsets[i] = builder.createString((CharSequence) list.get(i));
              }
              int propertyConstant = PropertyConstants.NONE;
              // FlatBuffers builds back to front, so offsets are added last-first: for ["a","b"],
              // "b" goes in before "a" and the vector reads "a","b".
              builder.startVector(4, count, 4);
              count--;
              for (; count >= 0; count--) {
                builder.addOffset(valueOffsets[count]);
              }
              int vectorOffset = builder.endVector();
              builder.startTable(4);
              builder.addOffset(0, keyOffset, 0);
              builder.addInt(1, 1, 0);
              if (vectorOffset != Integer.MIN_VALUE) {
                builder.addOffset(3, vectorOffset, 0);
              }
              propertyOffset = builder.endTable();
            } else {
              int propertyConstant = PropertyConstants.NONE;
              builder.startTable(4);
              builder.addOffset(0, keyOffset, 0);
              builder.addInt(1, 2, 0);
              propertyOffset = builder.endTable();
            }
          } else if (value instanceof Integer) {
            propertyOffset = createStringProperty(builder, String.valueOf(((Number) value).intValue()), keyOffset);
          } else if (value instanceof Boolean) {
            propertyOffset = createStringProperty(builder, String.valueOf(((Boolean) value).booleanValue()), keyOffset);
          } else {
            // Any other value, such as a Long, Double or null, gets kind 2 with only its key.
            int propertyConstant = PropertyConstants.NONE;
            builder.startTable(4);
            builder.addOffset(0, keyOffset, 0);
            builder.addInt(1, 2, 0);
            propertyOffset = builder.endTable();
          }
          propertyOffsets[index] = propertyOffset;
          index++;
        }
        int eventConstant = ConstantsHolder2.NONE;
        builder.startVector(4, size, 4);
        for (int i = size - 1; i >= 0; i--) {
          builder.addOffset(propertyOffsets[i]);
        }
        propertiesOffset = builder.endVector();
      } else {
        propertiesOffset = Integer.MIN_VALUE;
      }
    } else {
      propertiesOffset = Integer.MIN_VALUE;
    }
    int eventConstant = ConstantsHolder2.NONE;
    builder.startTable(13);
    builder.addOffset(3, nameOffset, 0);
    Number createdAt = model.getCreatedAt();
    long createdAtValue = createdAt.longValue();
    // A createdAt of 0 leaves slot 11 out, so readers see the default of 0.
    if (createdAtValue != 0L) {
      builder.addLong(11, createdAtValue, 0L);
    }
    builder.addOffset(9, insertIdOffset, 0);
    builder.addOffset(4, platformOffset, 0);
    builder.addOffset(0, projectIdOffset, 0);
    builder.addOffset(7, sdkVersionOffset, 0);
    // addInt and addBoolean skip values equal to their default unless the builder forces defaults,
    // so a build of 0 or a false flag adds no entry.
    builder.addInt(8, model.getSDKBuild(), 0);
    if (propertiesOffset != Integer.MIN_VALUE) {
      builder.addOffset(12, propertiesOffset, 0);
    }
    if (userIdOffset != Integer.MIN_VALUE) {
      builder.addOffset(2, userIdOffset, 0);
    }
    builder.addOffset(10, sessionIdOffset, 0);
    builder.addOffset(1, userUuidOffset, 0);
    builder.addOffset(5, eventTypeOffset, 0);
    builder.addBoolean(6, model.getIsBackgroundEvent(), false);
    int rootOffset = builder.endTable();
    builder.finish(rootOffset);
    // Returns a copy of just the finished bytes, not the builder's larger backing buffer.
    return builder.sizedByteArray();
  }

  /**
   * Kind 0 also carries Integer and Boolean values as text, so 42 becomes "42" and true becomes
   * "true". The key string must already exist in the builder.
   */
  public static int createStringProperty(com.google.flatbuffers.FlatBufferBuilder builder, String value, int keyOffset) {
    int valueOffset = builder.createString(value);
    int propertyConstant = PropertyConstants.NONE;
    builder.startTable(4);
    builder.addOffset(0, keyOffset, 0);
    builder.addInt(1, 0, 0);
    builder.addOffset(2, valueOffset, 0);
    return builder.endTable();
  }
}
