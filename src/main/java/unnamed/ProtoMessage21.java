/*
 * Lite protobuf message registered with a shared default instance at class load; dynamicMethod
 * supplies its runtime operations.
 */
package unnamed;

public final class ProtoMessage21 extends GeneratedMessageBase2 {
    private static final ProtoMessage21 defaultInstance = new ProtoMessage21();
    private int bitField0;
    private FlagMessage nestedMessage;

    static {
        GeneratedMessageBase2.registerDefaultInstance(ProtoMessage21.class, defaultInstance);
    }

    // Answers the lite runtime's per-message operations, selected by index.
    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase2 arg) {
        // After the shift, i = 1 returns the initialized byte 1. i = 3 gives message info with an
        // empty schema, 4 a new instance, 5 a builder and 6 the shared default. Any other i,
        // including 2, throws NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new ProtoMessage21();
            case 4:
                return new MessageLiteBuilder(defaultInstance);
            case 5:
                return ProtoMessage21.defaultInstance;
            default:
                throw null;
        }
    }
}
