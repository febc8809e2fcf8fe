/*
 * Supplies protobuf-lite runtime hooks for a message with no fields, through a registered shared
 * default instance.
 */
package unnamed;

public final class ProtoEnumMessage extends GeneratedMessageBase2 {
  private static final ProtoEnumMessage DEFAULT_INSTANCE = new ProtoEnumMessage();

  static {
    GeneratedMessageBase2.registerDefaultInstance(ProtoEnumMessage.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int methodToInvoke, GeneratedMessageBase2 arg) {
    // Index is the method number minus one: 0 is the initialized flag, 2 the schema info, 3 a new
    // instance, 4 a builder and 5 the default instance.
    int index = methodToInvoke - 1;
    if (index != 0) {
      if (index != 2) {
        if (index != 3) {
          if (index != 4) {
            if (index != 5) {
              // Index 1 and every unlisted index throw a NullPointerException through throw null.
              throw null;
            }
            return DEFAULT_INSTANCE;
          }
          return new ForwardingBase(DEFAULT_INSTANCE);
        }
        return new ProtoEnumMessage();
      }
      ProtoEnumMessage defaultInstance = DEFAULT_INSTANCE;
      return newMessageInfo(defaultInstance, "", null);
    }
    return (byte) 1;
  }
}
