/*
 * A protobuf-lite style message with one string field, name_, and a presence bitmask. The static
 * block creates the shared default instance and registers it before any builder is made from it.
 */
package unnamed;


public final class StringFieldMessage2 extends GeneratedMessageBase2 {
    private static final StringFieldMessage2 DEFAULT_INSTANCE;
    private int bitField0_;
    private String name_ = "";

    static {
        StringFieldMessage2 StringFieldMessage2 =
                new StringFieldMessage2();
        DEFAULT_INSTANCE = StringFieldMessage2;
        GeneratedMessageBase2.registerDefaultInstance(StringFieldMessage2.class, StringFieldMessage2);
    }
    public static ForwardingBase newBuilder() {
        return DEFAULT_INSTANCE.newBuilderInstance();
    }
    public static void clearName(StringFieldMessage2 StringFieldMessage2) {
        StringFieldMessage2.bitField0_ |= 1;
        StringFieldMessage2.name_ = "";
    }
    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessageBase2 arg) {
        // The switch runs on methodToInvoke - 1. For methodToInvoke 1 it returns the byte 1, for 3
        // the message info, for 4 a new instance, for 5 a builder on the default instance and for
        // 6 the default instance. Any other value throws a NullPointerException through throw
        // null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", ""};
                StringFieldMessage2 defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new StringFieldMessage2();
            case 4:
                return new ForwardingBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
