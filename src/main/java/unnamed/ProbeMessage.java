/*
 * Message type with a single int field and a registered default instance. parseFrom delegates to
 * the base parser with the default instance as the prototype. dynamicMethod answers the base
 * class's numbered requests for the initialization flag, message info, new instances, a builder
 * wrapper and the default.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;

public final class ProbeMessage extends GeneratedMessageBase2 {
  private static final ProbeMessage DEFAULT_INSTANCE;
  private int flags;

  static {
    ProbeMessage defaultInstance = new ProbeMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageBase2.registerDefaultInstance(ProbeMessage.class, defaultInstance);
  }

  public static ProbeMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProbeMessage parseFrom(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
    // The cast is valid because the base parser is given this type's default instance as the
    // prototype.
    return (ProbeMessage)GeneratedMessageBase2.parseMessage(DEFAULT_INSTANCE, input, registry);
  }

  @Override
  public final Object dynamicMethod(int method, GeneratedMessageBase2 arg) {
    // Request codes are 1-based. Code 1 returns initialized 1, 3 the message info, 4 a new
    // message, 5 a ResourceWrapper over the default and 6 the default. Code 2 and unknown codes
    // return null.
    switch(method - 1) {
    case 0:
      return Byte.valueOf((byte)1);
    case 1:
    default:
      return null;
    case 2:
      Object[] objects = new Object[]{""};
      ProbeMessage defaultInstance = DEFAULT_INSTANCE;
      return newMessageInfo(defaultInstance, "", objects);
    case 3:
      return new ProbeMessage();
    case 4:
      return new ResourceWrapper(DEFAULT_INSTANCE);
    case 5:
      return DEFAULT_INSTANCE;
    }
  }
}
