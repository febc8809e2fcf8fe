/*
 * Message type with a single default instance, built and registered in the static initializer.
 * dynamicMethod answers requests by a numeric code.
 */
package unnamed;

public final class ProtoRequest extends GeneratedMessageBase2 {
    private static final ProtoRequest DEFAULT_INSTANCE;
    private int flags;
    private wrh metadata;
    private orh settings;
    private int version;

    static {
        // The default is registered before any dynamicMethod call can hand it out.
        ProtoRequest protoRequest = new ProtoRequest();
        DEFAULT_INSTANCE = protoRequest;
        GeneratedMessageBase2.registerDefaultInstance(ProtoRequest.class, protoRequest);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase2 arg) {
        // Codes are shifted down by one. Code 1 returns byte 1, 3 builds message info, 4 a new
        // instance, 5 a ForwardingBase over the default and 6 the default itself. Any other code,
        // including 2, ends in throw null, which raises NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", wj7.n, "", ""});
            case 3:
                return new ProtoRequest();
            case 4:
                return new ForwardingBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
