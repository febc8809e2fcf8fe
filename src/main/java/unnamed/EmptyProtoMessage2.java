package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class EmptyProtoMessage2 extends GeneratedMessageLite {
    private static final EmptyProtoMessage2 DEFAULT_INSTANCE = new EmptyProtoMessage2();

    @Override
    public final Object dynamicMethod(final int methodId) {
        final int n = methodId - 1;
        if (n == 0) {
            return (byte) 1;
        }
        if (n == 2) {
            return new RawMessageInfo2(EmptyProtoMessage2.DEFAULT_INSTANCE, "\u0004\0", null);
        }
        if (n == 3) {
            return new EmptyProtoMessage2();
        }
        if (n == 4) {
            return new BaseDelegate(EmptyProtoMessage2.DEFAULT_INSTANCE);
        }
        if (n != 5) {
            throw null;
        }
        return EmptyProtoMessage2.DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyProtoMessage2.class, DEFAULT_INSTANCE);
    }
}
