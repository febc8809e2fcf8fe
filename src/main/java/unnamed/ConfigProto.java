package unnamed;


public final class ConfigProto extends GeneratedMessageBase2 {
  private static final ConfigProto DEFAULT_INSTANCE;
  private static volatile MessageParser parser;

  private int bitField0;
  private int timeoutSeconds;
  private AppConfig config;
  private int maxRetries;

  public static ConfigProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ConfigProto parseFrom(ByteString4 data, ProtoExtensionRegistry extensionRegistry) throws ProtoParseException {
    return (ConfigProto) GeneratedMessageBase2.parsePartial(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static void setMaxRetries(ConfigProto instance, int value) {
    instance.maxRetries = value;
  }

  public static void setConfig(ConfigProto instance, AppConfig value) {
    instance.config = value;
    instance.bitField0 |= 1;
  }

  public static ReaderChildModel newBuilder() {
    return (ReaderChildModel) DEFAULT_INSTANCE.createBuilder();
  }

  public final AppConfig getConfig() {
    return config == null ? AppConfig.getDefaultInstance() : config;
  }

  @Override
  public final Object dynamicMethod(int methodToInvoke, GeneratedMessageBase2 arg) {
    switch (StringUtils.caseOf(methodToInvoke)) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = {"", "", "", ""};
        return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ConfigProto();
      case 4:
        return new ReaderChildModel(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser localParser = parser;
        if (localParser == null) {
          synchronized (ConfigProto.class) {
            localParser = parser;
            if (localParser == null) {
              parser = localParser = new DefaultRegistry2();
            }
          }
        }
        return localParser;
      default:
        ErrorHelper.unsupported();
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
