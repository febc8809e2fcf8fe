/*
 * Message with two string fields and an int bit field, which the constructor sets to empty strings
 * and zero. A default instance is built and registered once when the class loads. dynamicMethod
 * answers per-id requests for a new instance, a builder, the default instance or message info.
 */
package unnamed;


/**
 * Message with two string fields.
 */
public final class StringPairMessage extends GeneratedMessageBase2 {

  public StringPairMessage() {
    this.stringField1 = "";
    this.stringField2 = "";
    this.bitField0 = 0;
  }
  private static final StringPairMessage DEFAULT_INSTANCE;
  static {
    StringPairMessage defaultInstance = new StringPairMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageBase2.registerDefaultInstance(StringPairMessage.class, defaultInstance);
  }
  private String stringField1;
  private String stringField2;
  private int bitField0;

  @Override
  public final Object dynamicMethod(int methodId, GeneratedMessageBase2 arg) {
    Object newMessageInfo;
    // Ids are shifted down by one, as in ConfigPairMessage, and id 3 breaks out to build message
    // info from a three-entry array.
    switch (methodId - 1) {
      case 0:
        return (byte) 1;
      case 2:
        break;
      case 3:
        return new StringPairMessage();
      case 4:
        return new ForwardingBase(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        // Any unhandled id, including 2, throws a NullPointerException here instead of returning
        // null.
        throw null;
    }
    Object[] objects = new Object[] {
            "",
            "",
            ""
    };
    newMessageInfo = newMessageInfo(
                DEFAULT_INSTANCE,
        "",
        objects
        );
    return newMessageInfo;
  }

}
