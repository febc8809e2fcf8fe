/*
 * Defines a protobuf-lite message holding a list field and one optional ProtoListMessage2 field.
 * Its message info names ProtoItemMessage. A single default instance is created and registered
 * with GeneratedMessageBase2 when the class loads.
 */
package unnamed;

import java.util.List;

public final class ProtoRecord extends GeneratedMessageBase2 {
    private static final ProtoRecord DEFAULT_INSTANCE = new ProtoRecord();
    private int zzb;
    private com.google.protobuf.Internal.ProtobufList zzd = emptyProtobufList();
    private ProtoListMessage2 zze;

    /**
     * Returns the internal list itself, not a copy.
     */
    public final List getItemsList() {
        return this.zzd;
    }

    public final ProtoListMessage2 getCachedMessage() {
        ProtoListMessage2 message = this.zze;
        // Never returns null: an unset field reads as the default instance of ProtoListMessage2.
        return message == null ? ProtoListMessage2.getDefaultInstance() : message;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase2 arg) {
        // method is shifted down by one before the switch. Shifted value 0 returns 1, 2 builds
        // message info, 3 makes a new empty record, 4 wraps the default instance in a
        // ForwardingBase, and 5 returns the default instance. Any other value, 1 included, throws
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ProtoItemMessage.class, ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoRecord();
            case 4:
                return new ForwardingBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        GeneratedMessageBase2.registerDefaultInstance(ProtoRecord.class, DEFAULT_INSTANCE);
    }
}
