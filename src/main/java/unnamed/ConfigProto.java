/*
 * Protobuf-lite message with a timeout, a nested AppConfig and a retry count. The
 * GeneratedMessageBase2 runtime drives parsing and building through dynamicMethod, passing an
 * operation code. The static block creates and registers the default instance when the class
 * loads. parseFrom and newBuilder both start from that instance.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;


public final class ConfigProto extends GeneratedMessageBase2 {
  private static final ConfigProto DEFAULT_INSTANCE;
  /**
   * Built lazily in dynamicMethod; volatile so that a parser stored under the lock is seen by
   * other threads.
   */
  private static volatile Parser parser;

  /**
   * Bit 0 records that config has been set; setConfig sets it, and no method here clears it.
   */
  private int bitField0;
  private int timeoutSeconds;
  private AppConfig config;
  private int maxRetries;

  public static ConfigProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ConfigProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (ConfigProto) GeneratedMessageBase2.parsePartial(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static void setMaxRetries(ConfigProto instance, int value) {
    instance.maxRetries = value;
  }

  /**
   * Setting config also marks it present in bit 0; setMaxRetries updates no presence bit.
   */
  public static void setConfig(ConfigProto instance, AppConfig value) {
    instance.config = value;
    instance.bitField0 |= 1;
  }

  public static ReaderChildModel newBuilder() {
    return (ReaderChildModel) DEFAULT_INSTANCE.createBuilder();
  }

  public final AppConfig getConfig() {
    // An unset config reads as AppConfig's default instance, never as null.
    return config == null ? AppConfig.getDefaultInstance() : config;
  }

  @Override
  public final Object dynamicMethod(int methodToInvoke, GeneratedMessageBase2 arg) {
    // Codes start at 1; subtracting 1 maps code 7, for example, to case 6, the parser.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = {"", "", "", ""};
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ConfigProto();
      case 4:
        return new ReaderChildModel(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking: the field is read once without the lock, then read again inside
        // it, so only one DefaultInstanceBasedParser is ever stored.
        Parser localParser = parser;
        if (localParser == null) {
          synchronized (ConfigProto.class) {
            localParser = parser;
            if (localParser == null) {
              parser = localParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return localParser;
      default:
        // Unsupported codes go to Failures.unsupported; null comes back only if that call returns
        // normally.
        Failures.unsupported(null);
        return null;
    }
  }

  public final int getMaxRetries() {
    return maxRetries;
  }

  public final int getTimeoutSeconds() {
    return timeoutSeconds;
  }

  static {
    ConfigProto instance = new ConfigProto();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageBase2.registerDefault(ConfigProto.class, instance);
  }
}
