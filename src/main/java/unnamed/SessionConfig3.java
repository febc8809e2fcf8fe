/*
 * Protobuf-lite message whose dynamicMethod answers the runtime's numbered requests after
 * subtracting one. Request 1 gives byte 1, 3 the message info built on DEFAULT_INSTANCE, 4 a new
 * instance, 5 a ResourceWrapper around the default instance and 6 the default instance; 2 or any
 * other number gives null. A new instance starts with lastUpdateMillis -1 and intervalMillis 1000.
 */
package unnamed;


public final class SessionConfig3 extends GeneratedMessageBase2 {
    private static final SessionConfig3 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SessionConfig3();
        GeneratedMessageBase2.registerDefaultInstance(SessionConfig3.class, DEFAULT_INSTANCE);
    }

    private int flags;
    private long lastUpdateMillis = -1L;
    private int intervalMillis = 1000;

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessageBase2 arg) {
        int method = methodToInvoke - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ResourceWrapper(DEFAULT_INSTANCE);
                }
                return new SessionConfig3();
            }
            Object[] objects = {"", "", "", ConfigEnumVerifier.INSTANCE};
            return newMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }
}
