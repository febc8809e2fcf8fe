/*
 * A protobuf-lite style message with a single repeated entries list. It registers one shared
 * default instance when the class loads. The runtime reaches it through dynamicMethod, which uses
 * a method code to return an initialization flag, message metadata, a new instance, a wrapper
 * around the default, or the default itself.
 */
package unnamed;


public final class GeneratedMessage2 extends GeneratedMessageBase2 {

    private GeneratedMessage2() {
        entries = emptyProtobufList();
    }

    private com.google.protobuf.Internal.ProtobufList entries;

    private static final GeneratedMessage2 DEFAULT_INSTANCE = new GeneratedMessage2();

    static {
        GeneratedMessageBase2.registerDefaultInstance(GeneratedMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public Object dynamicMethod(int defaultRequirementMethod, GeneratedMessageBase2 arg) {
        // Codes are shifted down by one before the checks, so code 1 returns the byte 1 and code 3
        // returns the message info. Codes 4, 5 and 6 return a new instance, the wrapper and the
        // default instance. Any other code throws a NullPointerException.
        int defaultRequirement = defaultRequirementMethod - 1;
        if (defaultRequirement != 0) {
            if (defaultRequirement != 2) {
                if (defaultRequirement == 3) {
                    return new GeneratedMessage2();
                }
                if (defaultRequirement == 4) {
                    return new WrappedStreamException(DEFAULT_INSTANCE);
                }
                if (defaultRequirement == 5) {
                    return DEFAULT_INSTANCE;
                }
                throw null;
            }
            Object[] objects = new Object[]{""};
            return newMessageInfo(DEFAULT_INSTANCE, "", objects);
        } else {
            return (byte) 1;
        }
    }
}
