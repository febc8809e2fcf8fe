package unnamed;

import androidx.datastore.preferences.protobuf.MessageInfoFactory;

/**
 * Message with two string fields.
 */
public final class StringPairMessage extends ProtoMessageBase2 {

  public StringPairMessage() {
    this.stringField1 = "";
    this.stringField2 = "";
    this.bitField0 = 0;
  }
  private static final StringPairMessage DEFAULT_INSTANCE;
  static {
    StringPairMessage defaultInstance = new StringPairMessage();
    DEFAULT_INSTANCE = defaultInstance;
    ProtoMessageBase2.registerDefaultInstance(StringPairMessage.class, defaultInstance);
  }
  private String stringField1;
  private String stringField2;
  private int bitField0;

  @Override
  public final Object dynamicMethod(int methodId) {
    Object newMessageInfo;
    switch (methodId - 1) {
      case 0:
        return (byte) 1;
      case 2:
        break;
      case 3:
        return new StringPairMessage();
      case 4:
        return new StringPairBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        throw null;
    }
    Object[] objects = new Object[] {
            "",
            "",
            ""
    };
    newMessageInfo = new MessageInfoFactory(
                DEFAULT_INSTANCE,
        "",
        objects
        );
    return newMessageInfo;
  }

}
