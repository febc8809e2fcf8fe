/*
 * Protobuf-lite style message holding one string value. The static block builds and registers the
 * default instance. parseFrom and dynamicMethod then use it as the template for parsing, for new
 * instances and for the parser wrapper.
 */
package unnamed;


public final class StringFieldMessage extends GeneratedMessageBase2 {
    private static final StringFieldMessage DEFAULT_INSTANCE;
    private String stringValue = "";

    static {
        StringFieldMessage instance = new StringFieldMessage();
        DEFAULT_INSTANCE = instance;
        // Registers the default instance when the class loads, before parseFrom can pass it as the
        // template.
        GeneratedMessageBase2.registerDefaultInstance(StringFieldMessage.class, instance);
    }

    public static StringFieldMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StringFieldMessage parseFrom(com.google.protobuf.ByteString input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (StringFieldMessage) GeneratedMessageBase2.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase2 arg) {
        // Dispatches by method number: 1 returns byte 1, 3 the message info, 4 a new empty
        // message, 5 a ResourceWrapper over the default instance and 6 the default instance. Every
        // other number, including 2, returns null.
        int step = method - 1;
        if (step != 0) {
            if (step != 2) {
                if (step != 3) {
                    if (step != 4) {
                        return step != 5 ? null : DEFAULT_INSTANCE;
                    } else {
                        ResourceWrapper parser = new ResourceWrapper(DEFAULT_INSTANCE);
                        return parser;
                    }
                } else {
                    StringFieldMessage message = new StringFieldMessage();
                    return message;
                }
            } else {
                Object[] objects = new Object[]{""};
                StringFieldMessage defaultInstance = DEFAULT_INSTANCE;
                Object info = newMessageInfo(defaultInstance, "", objects);
                return info;
            }
        } else {
            return (byte) 1;
        }
    }

    /**
     * The field is initialized to the empty string, so a fresh instance never returns null.
     */
    public final String getStringValue() {
        return this.stringValue;
    }
}
