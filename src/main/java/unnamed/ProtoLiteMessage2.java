/*
 * Message type in the generated-lite style whose single default instance is created and registered
 * with GeneratedMessageBase2 when the class loads. dynamicMethod dispatches on method minus one.
 * Method 1 returns byte 1, 3 builds message info from the default instance, 4 returns a new empty
 * message, 5 a ForwardingBase around the default, and 6 the default itself; any other number
 * throws.
 */
package unnamed;

public final class ProtoLiteMessage2 extends GeneratedMessageBase2 {

    private static final ProtoLiteMessage2 DEFAULT_INSTANCE;
    private int bitField0;
    private GeneratedMessageBase2 header_;
    private GeneratedMessageBase2 payload_;

    public ProtoLiteMessage2() {}

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;

            case 2:
                Object[] s = new Object[]{"", "", ""};
                ProtoLiteMessage2 defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "", s);

            case 3:
                return new ProtoLiteMessage2();

            case 4:
                return new ForwardingBase(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            default:
                throw null;
        }
    }

    static {
        ProtoLiteMessage2 defaultInstance = new ProtoLiteMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase2.registerDefaultInstance(ProtoLiteMessage2.class, defaultInstance);
    }
}
