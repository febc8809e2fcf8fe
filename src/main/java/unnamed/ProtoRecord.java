package unnamed;

import java.util.List;

public final class ProtoRecord extends ProtoMessageBase2 {
    private static final ProtoRecord DEFAULT_INSTANCE = new ProtoRecord();
    private int zzb;
    private ProtoList zzd = EmptyList2.EMPTY;
    private ProtoListMessage2 zze;

    public final List getItemsList() {
        return this.zzd;
    }

    public final ProtoListMessage2 getCachedMessage() {
        ProtoListMessage2 message = this.zze;
        return message == null ? ProtoListMessage2.getDefaultInstance() : message;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ProtoItemMessage.class, ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoRecord();
            case 4:
                return new ProtoRecordBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        ProtoMessageBase2.registerDefaultInstance(ProtoRecord.class, DEFAULT_INSTANCE);
    }
}
