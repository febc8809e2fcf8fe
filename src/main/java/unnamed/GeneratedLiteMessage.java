/*
 * Protobuf-lite style message with no-arg construction and a single shared default instance, which
 * is registered with GeneratedMessageBase2 when the class loads. dynamicMethod answers the base
 * class's requests by number.
 */
package unnamed;


public final class GeneratedLiteMessage extends GeneratedMessageBase2 {
    private static final GeneratedLiteMessage DEFAULT_INSTANCE = new GeneratedLiteMessage();
    private long timestampMicros_;
    private int eventCount_;

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase2 arg) {
        byte b = 1;
        // method is 1-based: 1 returns byte 1, 3 the message info, 4 a new message, 5 a
        // ForwardingBase over the default, and 6 the default. Method 2 and any other value throw
        // NullPointerException.
        int methodToInvoke = method - 1;
        if (methodToInvoke != 0) {
            if (methodToInvoke == 2) {
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            } else if (methodToInvoke == 3) {
                return new GeneratedLiteMessage();
            } else {
                if (methodToInvoke == 4) {
                    return new ForwardingBase(DEFAULT_INSTANCE);
                }
                if (methodToInvoke == 5) {
                    return DEFAULT_INSTANCE;
                }
                throw null;
            }
        } else {
            return Byte.valueOf(b);
        }
    }

    static {
        GeneratedMessageBase2.registerDefaultInstance(GeneratedLiteMessage.class, DEFAULT_INSTANCE);
    }
}
