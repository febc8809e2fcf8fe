/*
 * Message type with one int value and a presence bit field. Its shared default instance is
 * registered with the base class when the class loads. dynamicMethod answers the base class by
 * opcode with the initialization flag, message info, a new instance, a builder or the default
 * instance.
 */
package unnamed;

public final class ProtoDefaultMessage extends GeneratedMessageBase2 {

  private static final ProtoDefaultMessage DEFAULT_INSTANCE = new ProtoDefaultMessage();

  static {
    GeneratedMessageBase2.registerDefault(ProtoDefaultMessage.class, DEFAULT_INSTANCE);
  }

  private int value;

  private int bitField;

  @Override
  public final Object dynamicMethod(int opcode, GeneratedMessageBase2 arg) {
    switch (opcode - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] fields = {"", "", ProtoFieldInfo.verifier};
        Object info = newMessageInfo(DEFAULT_INSTANCE, "", fields);
        return info;
      case 3:
        return new ProtoDefaultMessage();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
    }
    throw null;
  }

}
