package unnamed;

public final class ProtoEnumMessage extends MessageLiteBase {
  private static final ProtoEnumMessage DEFAULT_INSTANCE = new ProtoEnumMessage();

  static {
    MessageLiteBase.registerDefaultInstance(ProtoEnumMessage.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dispatch(int methodToInvoke) {
    int index = methodToInvoke - 1;
    if (index != 0) {
      if (index != 2) {
        if (index != 3) {
          if (index != 4) {
            if (index != 5) {
              throw null;
            }
            return DEFAULT_INSTANCE;
          }
          return new ProtoEnumMessageBuilder(DEFAULT_INSTANCE);
        }
        return new ProtoEnumMessage();
      }
      ProtoEnumMessage defaultInstance = DEFAULT_INSTANCE;
      return new ProxyDataUnitRaw(defaultInstance, "", null);
    }
    return (byte) 1;
  }
}
