package unnamed;

import androidx.datastore.preferences.protobuf.MessageInfoFactory;

public final class GeneratedMessage2 extends ProtoMessageBase2 {

    private GeneratedMessage2() {
        entries = EmptyProtoList.INSTANCE;
    }

    private ProtoList entries;

    private static final GeneratedMessage2 DEFAULT_INSTANCE = new GeneratedMessage2();

    static {
        ProtoMessageBase2.registerDefaultInstance(GeneratedMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public Object dynamicMethod(int defaultRequirementMethod) {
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
            return new MessageInfoFactory(DEFAULT_INSTANCE, "", objects);
        } else {
            return (byte) 1;
        }
    }
}
