/*
 * Message carrying two nested configs, FirstConfig and SecondConfig. A default instance is created
 * and registered once in the static initializer, and parseFrom, newBuilder and dynamicMethod all
 * build on it. Getters fall back to each config's default instance when a field is null. The
 * static setters write the fields directly on the message they are given.
 */
package unnamed;

/**
 * Message holding two nested config messages.
 */
public final class ConfigPairMessage extends GeneratedMessageBase2 {

  public ConfigPairMessage() { }
  private static final ConfigPairMessage DEFAULT_INSTANCE;
  static {
    ConfigPairMessage defaultInstance = new ConfigPairMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageBase2.registerDefaultInstance(
        ConfigPairMessage.class, defaultInstance);
  }
  private FirstConfig firstConfig;
  private SecondConfig secondConfig;

  /**
   * Parses a message from the given input using the given registry.
   */
  public static ConfigPairMessage parseFrom(com.google.protobuf.ByteString request, com.google.protobuf.ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
    // Parsing is delegated to parseMessage, with the default instance as the prototype; parse
    // failures are declared as InvalidProtocolBufferException.
    return (ConfigPairMessage) GeneratedMessageBase2.parseMessage(DEFAULT_INSTANCE, request, registry);
  }

  /**
   * Creates a new builder.
   */
  public static ForwardingBase newBuilder() {
    return (ForwardingBase) DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  public final Object dynamicMethod(int methodId, GeneratedMessageBase2 arg) {
    // Ids are shifted down by one before the switch. Id 1 returns the byte 1, id 3 breaks out to
    // build the info below, id 4 returns a new empty message, id 5 a ForwardingBase over the
    // default instance and id 6 the default instance; id 2 and all others return null.
    switch (methodId - 1) {
      case 0:
        return (byte) 1;
      case 2:
        break;
      case 3:
        return new ConfigPairMessage();
      case 4:
        return new ForwardingBase(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
      // Reached only for id 3: returns a bve built from the default instance, a string and this
      // two-entry array.
      Object[] objects = new Object[] {
              "",
              ""
      };
      return new bve(
              DEFAULT_INSTANCE,
              "",
              objects
      );
  }

  /**
   * Returns the first config, or its default instance when unset.
   */
  public FirstConfig getFirstConfig() {
    FirstConfig value = firstConfig;
    return value == null ? FirstConfig.getDefaultInstance() : value;
  }

  /**
   * Returns the second config, or its default instance when unset.
   */
  public SecondConfig getSecondConfig() {
    SecondConfig value = secondConfig;
    return value == null ? SecondConfig.getDefaultInstance() : value;
  }
  /**
   * Static and unchecked: any value, null included, is stored as given, and a stored null reads
   * back through getSecondConfig as the default instance.
   */
  public static void setSecondConfig(ConfigPairMessage message,
      SecondConfig value) {
    message.secondConfig = value;
  }
  /**
   * Same rule as setSecondConfig: a null stored here reads back as FirstConfig's default instance.
   */
  public static void setFirstConfig(ConfigPairMessage message,
      FirstConfig value) {
    message.firstConfig = value;
  }

}
