/*
 * Message type with no accessors whose single default instance is built and registered with the
 * base class when the class loads. dynamicMethod answers the base class's requests by number.
 */
package unnamed;


public final class ProtoDefaultMessage2 extends GeneratedMessageBase2 {
    private static final ProtoDefaultMessage2 DEFAULT_INSTANCE;
    private int bitField0;
    private int flags;

    static {
        ProtoDefaultMessage2 protoDefaultMessage2 = new ProtoDefaultMessage2();
        DEFAULT_INSTANCE = protoDefaultMessage2;
        GeneratedMessageBase2.registerDefaultInstance(ProtoDefaultMessage2.class, protoDefaultMessage2);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase2 arg) {
        // The switch is offset by one. Method 1 returns byte 1, 3 returns the schema info, 4 a new
        // message, 5 a ChildHolderWrapper over the default, and 6 the default itself; 2 and every
        // other value throw a NullPointerException through throw null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldVerifiers.VERIFIER});
            case 3:
                return new ProtoDefaultMessage2();
            case 4:
                return new ChildHolderWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
