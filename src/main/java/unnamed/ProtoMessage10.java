/*
 * Message class that registers a shared default instance when the class loads. dynamicMethod
 * dispatches on its argument minus one: 0 returns initialized byte 1, 2 builds message info, 3
 * creates an instance, 4 a BaseDelegate, 5 the default instance. Any other value throws
 * NullPointerException.
 */
package unnamed;


public final class ProtoMessage10 extends GeneratedMessageBase2 {

  private static final ProtoMessage10 DEFAULT_INSTANCE;

  private int bitField;
  private GeneratedMessageBase2 memoizedValue;

  private long lastUpdated;

  static {
    ProtoMessage10 defaultInstance = new ProtoMessage10();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageBase2.registerDefaultInstance(ProtoMessage10.class, defaultInstance);
  }

  @Override
  public final Object dynamicMethod(int i, GeneratedMessageBase2 arg) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = {"", "", ""};
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ProtoMessage10();
      case 4:
        return new BaseDelegate(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        throw null;
    }
  }

}
