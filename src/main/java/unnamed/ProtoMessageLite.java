/*
 * A generated lite protocol-buffer-style message. It builds one shared default instance at class
 * load and registers it with the base class. The base class then calls dynamicMethod with a number
 * to get message info, new instances, builders or that default.
 */
package unnamed;

public final class ProtoMessageLite extends GeneratedMessageBase2 {
    private static final ProtoMessageLite DEFAULT_INSTANCE;
    private int presenceBits;
    private Object value;
    private ChildMessage firstChild;
    private ChildMessage secondChild;
    private int flags;
    private int valueCase = 0;

    static {
        // Created once during class initialization, so later calls for the default or a builder
        // all share this one instance.
        ProtoMessageLite defaultInstance = new ProtoMessageLite();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase2.registerDefault(ProtoMessageLite.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase2 arg) {
        // The numbers shift down by one. Method 1 returns byte 1, 3 returns message info, 4 a new
        // message, 5 a builder and 6 the default. Any other number, 2 included, reaches the throw.
        int index = method - 1;
        if (index != 0) {
            if (index == 2) {
                Object[] args = {"", "", "", "", "", "", EnumChecks.VERIFIER, NestedEntry.class};
                ProtoMessageLite defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "", args);
            } else if (index != 3) {
                if (index != 4) {
                    if (index != 5) {
                        throw null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new MessageBuilder(DEFAULT_INSTANCE);
            } else {
                return new ProtoMessageLite();
            }
        }
        return (byte) 1;
    }
}
