package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class StringFieldMessage2 extends GeneratedMessageLite {
    private static final StringFieldMessage2 DEFAULT_INSTANCE;
    private int bitField0_;
    private String name_ = "";

    static {
        StringFieldMessage2 StringFieldMessage2 =
                new StringFieldMessage2();
        DEFAULT_INSTANCE = StringFieldMessage2;
        GeneratedMessageLite.k(StringFieldMessage2.class, StringFieldMessage2);
    }
    public static MessageBuilder6 newBuilder() {
        return (MessageBuilder6) DEFAULT_INSTANCE.g();
    }
    public static void clearName(StringFieldMessage2 StringFieldMessage2) {
        StringFieldMessage2.bitField0_ |= 1;
        StringFieldMessage2.name_ = "";
    }
    @Override
    public final Object f(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", ""};
                StringFieldMessage2 defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo2(defaultInstance, "", objArr);
            case 3:
                return new StringFieldMessage2();
            case 4:
                return new MessageBuilder6(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
