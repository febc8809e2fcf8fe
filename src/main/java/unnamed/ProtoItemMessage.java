/*
 * Holds a list of items, two strings, a boolean, an int code and a double. hasDescription,
 * hasAmount and hasLimit read presence bits in bitField0. A default instance is created and
 * registered at class load. dynamicMethod returns, by integer code, a new instance, an exception
 * wrapper around the default, the default itself or its field table.
 */
package unnamed;


import java.util.List;

public final class ProtoItemMessage extends GeneratedMessageBase2 {
  private int bitField0;

  /**
   * Starts as the shared empty list, and getItems returns this field itself rather than a copy.
   */
  private com.google.protobuf.Internal.ProtobufList items = emptyProtobufList();

  private String name_ = "";

  private String description_ = "";

  private boolean metadata_;

  private int type_;

  private double amount;

  private static final ProtoItemMessage DEFAULT_INSTANCE;
  static {
    ProtoItemMessage defaultInstance = new ProtoItemMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageBase2.registerDefaultInstance(ProtoItemMessage.class, defaultInstance);
  }
  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  public final Object dynamicMethod(int method, GeneratedMessageBase2 arg) {
    // Codes outside 4, 5, 6, 3 and 1 reach throw null and raise NullPointerException.
    switch (method) {
      case 4:
        return new ProtoItemMessage();
      case 5:
        return new WrappedStreamException(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      case 3: {
        Object[] objects = {
            "",
            "",
            ProtoKind.VERIFIER,
            "",
            ProtoItemMessage.class,
            "",
            "",
            "",
            "",
        };
        ProtoItemMessage defaultInstance = DEFAULT_INSTANCE;
        return newMessageInfo(defaultInstance, "", objects);
      }
      case 1: {
        return (byte) 1;
      }
      default:
        throw null;
    }
  }
  public final List getItems() {
    return items;
  }

  public final String getName() {
    return name_;
  }
  public final boolean hasDescription() {
    return (bitField0 & 0x00000004) != 0;
  }
  public final String getDescription() {
    return description_;
  }
  /**
   * hasAmount tests bit 0x8 while hasLimit tests 0x10, and getAmount returns the stored double
   * regardless of either bit.
   */
  public final boolean hasAmount() {
    return (bitField0 & 0x00000008) != 0;
  }
  public final boolean isActive() {
    return metadata_;
  }
  public final boolean hasLimit() {
    return (bitField0 & 0x00000010) != 0;
  }
  public final double getAmount() {
    return amount;
  }

  // Maps the stored value 0..4 to 1..5; any other value gives 1.
  public final int getKind() {
    int result;
    switch (type_) {
      case 0:
        result = 1;
        break;
      case 1:
        result = 2;
        break;
      case 2:
        result = 3;
        break;
      case 3:
        result = 4;
        break;
      case 4:
        result = 5;
        break;
      default:
        result = 0;
        break;
    }
    // The default branch stores 0, which this line turns into 1. For example, type_ 7 yields 1 and
    // type_ 2 yields 3.
    return result == 0 ? 1 : result;
  }
}
