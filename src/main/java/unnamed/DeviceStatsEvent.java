/*
 * A protobuf-lite message with eight fields: a repeated list of DeviceEvent items plus scalar and
 * string device readings. Static setters write one field and set its presence bit in bitField0.
 * The runtime calls dynamicMethod to get the initialization flag, the schema info, new instances,
 * a builder, the shared default instance and a lazily built parser. The default instance is
 * registered in the static block, so builders and parsers start from it.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

import android.os.Build;

import java.util.ArrayList;

public final class DeviceStatsEvent extends GeneratedMessageBase2 {
   public static final int EVENTS_FIELD_NUMBER = 1;
   public static final int NETWORK_TYPE_FIELD_NUMBER = 2;
   public static final int BATTERY_LEVEL_FIELD_NUMBER = 3;
   public static final int TIMESTAMP_MILLIS_FIELD_NUMBER = 4;
   public static final int BRAND_FIELD_NUMBER = 5;
   public static final int MODEL_FIELD_NUMBER = 6;
   public static final int DURATION_MILLIS_FIELD_NUMBER = 7;
   public static final int ERROR_CODE_FIELD_NUMBER = 8;
   private static final DeviceStatsEvent DEFAULT_INSTANCE = new DeviceStatsEvent();
   /**
    * These are the presence bits: 1 for network type, 2 for battery level, 4 for timestamp, 8 for
    * brand, 16 for model, 32 for duration and 64 for error code. The repeated events list has no
    * bit.
    */
   private int bitField0;
   private long timestampMillis;
   private int batteryLevel;
   private int networkType;
   private com.google.protobuf.Internal.ProtobufList events = emptyProtobufList();
   private String brand = "";
   private String model = "";
   private int errorCode;
   private long durationMillis;
   private static volatile Parser PARSER;

   static {
      GeneratedMessageBase2.registerDefaultInstance(DeviceStatsEvent.class, DEFAULT_INSTANCE);
   }

   /**
    * Fills the model field from the running device's Build.MODEL. The getClass calls throw
    * NullPointerException for a null message or model before anything is written.
    */
   public static void setModel(DeviceStatsEvent message) {
      String deviceModel = Build.MODEL;
      message.getClass();
      deviceModel.getClass();
      int bits = message.bitField0;
      message.bitField0 = bits | 16;
      message.model = deviceModel;
   }

   public static void setNetworkType(DeviceStatsEvent message, int networkType) {
      message.bitField0 |= 1;
      message.networkType = networkType;
   }

   public static void setDurationMillis(DeviceStatsEvent message, long durationMillis) {
      int bits = message.bitField0;
      message.bitField0 = bits | 32;
      message.durationMillis = durationMillis;
   }

   public static void setBatteryLevel(DeviceStatsEvent message, int batteryLevel) {
      message.bitField0 |= 2;
      message.batteryLevel = batteryLevel;
   }

   public static void setTimestampMillis(DeviceStatsEvent message, long timestampMillis) {
      int bits = message.bitField0;
      message.bitField0 = bits | 4;
      message.timestampMillis = timestampMillis;
   }

   /**
    * Builders are created from DEFAULT_INSTANCE and start with every field unset.
    */
   public static ForwardingBase newBuilder() {
      return (ForwardingBase)DEFAULT_INSTANCE.createBuilder();
   }

   /**
    * The events list may be immutable, as the shared empty default is. It is first copied into a
    * mutable list that replaces the field, and only then are the values appended.
    */
   public static void addAllEvents(DeviceStatsEvent message, ArrayList values) {
      com.google.protobuf.Internal.ProtobufList current = message.events;
      boolean mutable = ((ProtoListType)current).isMutable;
      if(!mutable) {
         message.events = mutableCopy(current);
      }

      GeneratedMessageBase2.addAll(values, message.events);
   }

   public static void setBrand(DeviceStatsEvent message, String brand) {
      message.getClass();
      brand.getClass();
      int bits = message.bitField0;
      message.bitField0 = bits | 8;
      message.brand = brand;
   }

   public static void setErrorCode(DeviceStatsEvent message, int errorCode) {
      message.bitField0 |= 64;
      message.errorCode = errorCode;
   }

   @Override
   public final Object dynamicMethod(int method, GeneratedMessageBase2 other) {
      // The runtime passes a 1-based method id, so method - 1 selects the case. For example, id 7
      // reaches case 6 and returns the parser.
      switch(method - 1) {
      case 0:
         return Byte.valueOf((byte)1);
      case 1:
         return null;
      case 2: {
         Object[] objects = new Object[]{"", "", DeviceEvent.class, "", "", "", "", "", "", ""};
         DeviceStatsEvent defaultInstance = DEFAULT_INSTANCE;
         return newMessageInfo(defaultInstance, "", objects);
      }
      case 3:
         return new DeviceStatsEvent();
      case 4:
         return new ForwardingBase(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6: {
         // The parser is created lazily with double-checked locking. The volatile read skips the
         // lock once PARSER is set, and the second read inside the lock stops two threads from
         // each creating one.
         Parser parser = PARSER;
         if(parser == null) {
            Parser created;
            synchronized(DeviceStatsEvent.class) {
               created = PARSER;
               if(created == null) {
                  created = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = created;
               }
            }

            return created;
         }

         return parser;
      }
      default:
         // Any id outside 1 to 7 goes to Failures.unsupported. The null return is reached only if
         // that call returns.
         Failures.unsupported(null);
         return null;
      }
   }
}
