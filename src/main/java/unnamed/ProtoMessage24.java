/*
 * Protobuf-lite style message whose dynamicMethod answers framework requests by number. A shared
 * default instance is created and registered when the class loads.
 */
package unnamed;


public final class ProtoMessage24 extends GeneratedMessageBase2 {
    private static final ProtoMessage24 DEFAULT_INSTANCE;
    private int bitField0;
    private int flags;
    private ConfigMessage config_;
    private GeneratedMessageBase2 state_;

    static {
        ProtoMessage24 protoMessage24 = new ProtoMessage24();
        DEFAULT_INSTANCE = protoMessage24;
        GeneratedMessageBase2.registerDefaultInstance(ProtoMessage24.class, protoMessage24);
    }

    @Override // unnamed.JavaMagnifier
    public final Object dynamicMethod(int i, GeneratedMessageBase2 arg) {
        // Shifting by one gives these results for i: 1 returns byte 1, 3 returns the message info,
        // 4 a new instance, 5 a builder on the default instance and 6 the default instance itself.
        int op = i + (-1);
        if (op != 0) {
            if (op == 2) {
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumVerifiers.FLAGS_VERIFIER, "", ""});
            }
            if (op == 3) {
                return new ProtoMessage24();
            }
            if (op == 4) {
                return new ForwardingBase(DEFAULT_INSTANCE);
            }
            if (op == 5) {
                return DEFAULT_INSTANCE;
            }
            // Any other request, i = 2 included, hits throw null and raises a
            // NullPointerException.
            throw null;
        }
        return (byte) 1;
    }
}
