/*
 * Protobuf-lite style message whose default instance is registered with the base class when the
 * class loads. dynamicMethod answers the base class's requests by numeric code.
 */
package unnamed;


public final class ProtoMessage6 extends GeneratedMessageBase2 {
    private static final ProtoMessage6 DEFAULT_INSTANCE;
    private int bitField0;
    private boolean flag;
    private int memoizedState;
    private Object value;

    static {
        ProtoMessage6 defaultInstance = new ProtoMessage6();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase2.registerDefaultInstance(ProtoMessage6.class, defaultInstance);
    }

    public ProtoMessage6() {
        this.memoizedState = 0;
    }

    @Override // unnamed.GeneratedMessageLite
    public final Object dynamicMethod(int i, GeneratedMessageBase2 arg) {
        // Codes are offset by one. i=1 returns byte 1, i=3 returns the message info built from the
        // default instance, and i=4 returns a fresh message. i=5 returns a wrapper around the
        // default, and i=6 returns the default itself. Any other code throws NullPointerException.
        int a = i - 1;
        if (a != 0) {
            if (a == 2) {
                Object[] objArr = {"", "", "", "", ProtoValueMessage.class, ClientSettingsMessage.class};
                ProtoMessage6 defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "", objArr);
            } else if (a == 3) {
                return new ProtoMessage6();
            } else {
                if (a == 4) {
                    return new ChildHolderWrapper(DEFAULT_INSTANCE);
                }
                if (a == 5) {
                    return DEFAULT_INSTANCE;
                }
                throw null;
            }
        } else {
            return (byte) 1;
        }
    }
}
