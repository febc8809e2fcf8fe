package unnamed;

import androidx.datastore.preferences.protobuf.RawMessageInfo;

public final class SessionConfig3 extends GeneratedMessageLite2 {
    private static final SessionConfig3 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SessionConfig3();
        GeneratedMessageLite2.registerDefaultInstance(SessionConfig3.class, DEFAULT_INSTANCE);
    }

    private int flags;
    private long lastUpdateMillis = -1L;
    private int intervalMillis = 1000;

    @Override
    public final Object handleMethod(int methodToInvoke) {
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
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }
}
