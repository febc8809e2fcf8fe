/*
 * A message type whose only instance state is two int fields. It registers one default instance
 * when the class loads and answers framework requests in dynamicMethod by request number.
 */
package unnamed;

public final class ProtoMessageLite3 extends GeneratedMessageBase2 {
    private static final ProtoMessageLite3 DEFAULT_INSTANCE;

    static {
        // Assigns the default instance and registers it under this class in one expression, before
        // any dynamicMethod call can read it.
        GeneratedMessageBase2.registerDefaultInstance(ProtoMessageLite3.class,
                DEFAULT_INSTANCE = new ProtoMessageLite3());
    }

    private int bits;
    private int version;

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessageBase2 arg) {
        // The switch is on methodToInvoke minus one. Request 1 returns byte 1, 3 builds message
        // info for the default instance, 4 returns a new message, 5 returns a ForwardingBase over
        // the default, and 6 returns the default itself. Request 2 and any other value reach throw
        // null, which throws NullPointerException.
        switch (methodToInvoke - 1) {
            case 0 :
                return (byte)1;
            case 2 :
                final Object[] objects = {"", "", ScaleCalculator.verifier};
                return newMessageInfo(ProtoMessageLite3.DEFAULT_INSTANCE, "", objects);
            case 3 :
                return new ProtoMessageLite3();
            case 4 :
                return new ForwardingBase(ProtoMessageLite3.DEFAULT_INSTANCE);
            case 5 :
                return ProtoMessageLite3.DEFAULT_INSTANCE;
            default :
                throw null;
        }
    }
}
