package unnamed;

import androidx.datastore.preferences.protobuf.RawMessageInfo;

public final class ProtoMessage extends ProtoBase {
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();

    public ProtoMessage() {
    }

    static {
        ProtoBase.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int methodToInvoke) {
        int i = methodToInvoke - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    if (i != 5) {
                        throw null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ProtoFactory(DEFAULT_INSTANCE);
            }
            return new ProtoMessage();
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
    }
}
