/*
 * Message class whose dynamicMethod answers requests by kind: for p0 of 1, 3, 4, 5 or 6 it returns
 * a byte 1, schema info, a new instance, a BaseDelegate over the default instance, or that default
 * instance.
 */
package unnamed;


public final class ProtoMessage26 extends GeneratedMessageBase2 {
    private static final ProtoMessage26 DEFAULT_INSTANCE = new ProtoMessage26();
    // field names are resolved reflectively by the message schema
    private int zzd;
    private int zze;

    static {
        // Runs once when the class initialises, after DEFAULT_INSTANCE is built, because static
        // initialisers run in textual order.
        GeneratedMessageBase2.registerDefaultInstance(ProtoMessage26.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int p0, GeneratedMessageBase2 arg) {
        switch(p0 - 1) {
            case 0:
                return Byte.valueOf(((byte) 1));
            case 2:
                return new RawSchemaInfo(ProtoMessage26.DEFAULT_INSTANCE, "", new Object[]{"", "", DurationDialogFactory.VERIFIER});
            case 3:
                return new ProtoMessage26();
            case 4:
                return new BaseDelegate(ProtoMessage26.DEFAULT_INSTANCE);
            case 5:
                return ProtoMessage26.DEFAULT_INSTANCE;
            default:
                // Any other kind, including 2, throws a NullPointerException.
                throw null;
        }

    }
}
