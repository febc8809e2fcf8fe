/*
 * A message type with three fields. Its shared default instance is built and registered once, in
 * the static initializer, and dynamicMethod answers every type-specific request from that instance
 * or from a new one.
 */
package unnamed;


public final class ConfigMessage5 extends GeneratedMessageBase2 {
    private static final ConfigMessage5 DEFAULT_INSTANCE;

    /**
     * Starts at -1 rather than 0 in each new instance, including the default one.
     */
    private long sequence = -1L;
    private int intValue;
    private int enumValue;

    static {
        ConfigMessage5 instance = new ConfigMessage5();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ConfigMessage5.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase2 arg) {
        // Dispatch is on method minus one: 1 yields the byte 1, 3 the message info, 4 a new empty
        // instance, 5 a ResourceWrapper around the default, 6 the default itself, and any other
        // value null.
        int methodToInvoke = method - 1;
        if (methodToInvoke == 0) {
            return (byte) 1;
        }
        if (methodToInvoke == 2) {
            Object[] objArr = {"", "", FieldVerifiers.DEFAULT_VERIFIER, ""};
            ConfigMessage5 defaultInstance = DEFAULT_INSTANCE;
            return newMessageInfo(defaultInstance, "", objArr);
        } else if (methodToInvoke == 3) {
            return new ConfigMessage5();
        } else {
            if (methodToInvoke == 4) {
                return new ResourceWrapper(DEFAULT_INSTANCE);
            }
            if (methodToInvoke != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }
}
