package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class ProtoMessage26 extends GeneratedMessageLite {
    private static final ProtoMessage26 DEFAULT_INSTANCE = new ProtoMessage26();
    // field names are resolved reflectively by the message schema
    private int zzd;
    private int zze;

    static {
        GeneratedMessageLite.k(ProtoMessage26.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object f(int p0) {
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
                throw null;
        }

    }
}
