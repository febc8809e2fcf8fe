/*
 * A message type that registers one shared default instance in its static block. dynamicMethod
 * switches on method minus one: 0 gives byte 1, 2 the message info for the default instance, 3 a
 * new instance, 4 a ForwardingBase over the default, and 5 the default itself.
 */
package unnamed;

public final class ProtoDefaultMessage5 extends GeneratedMessageBase2 {
    private static final ProtoDefaultMessage5 DEFAULT_INSTANCE = new ProtoDefaultMessage5();
    private int zzd;
    private boolean zze;

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 0x01;
            case 2:
                Object[] objects = new Object[]{"", ""};
                ProtoDefaultMessage5 defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "", objects);
            case 3:
                return new ProtoDefaultMessage5();
            case 4:
                return new ForwardingBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // throw null raises NullPointerException, for example for method 2, which maps to
                // case 1, or for method 7.
                throw null;
        }
    }

    static {
        GeneratedMessageBase2.registerDefaultInstance(ProtoDefaultMessage5.class, DEFAULT_INSTANCE);
    }
}
