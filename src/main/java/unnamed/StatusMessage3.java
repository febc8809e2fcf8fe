/*
 * Protobuf-lite message with two int fields and a shared default instance registered at class
 * load. Static helpers build, parse, and set the mode field.
 */
package unnamed;


public final class StatusMessage3 extends GeneratedMessageBase2 {
    private static final StatusMessage3 zzb = new StatusMessage3();
    private int zze;
    private int zzf;

    static {
        GeneratedMessageBase2.registerDefaultInstance(StatusMessage3.class, zzb);
    }

    public static ForwardingBase newBuilder() {
        // The builder is cast to ForwardingBase, the same type that dynamicMethod returns for
        // operation 5.
        return (ForwardingBase) zzb.createBuilder();
    }

    public static StatusMessage3 parseFrom(com.google.protobuf.ByteString input, com.google.protobuf.ExtensionRegistryLite extensions) throws com.google.protobuf.InvalidProtocolBufferException {
        return (StatusMessage3) GeneratedMessageBase2.parseFrom(zzb, input, extensions);
    }

    public static void setDefaultMode(StatusMessage3 message) {
        // Writes 64 straight into the field that getMode returns, changing the given message in
        // place.
        message.zze = 64;
    }

    @Override
    public final Object dynamicMethod(int operation, GeneratedMessageBase2 arg) {
        // Operations are 1-based. After the minus one, 0 reports initialized as byte 1, 2 gives
        // message info, 3 a fresh instance, 4 a builder over the default, 5 the default itself,
        // and any other value null.
        int i = operation - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i == 2) {
            Object[] values = {"", ""};
            StatusMessage3 instance = zzb;
            return newMessageInfo(instance, "", values);
        }
        if (i == 3) {
            return new StatusMessage3();
        }
        if (i != 4) {
            if (i != 5) {
                return null;
            }
            return zzb;
        }
        return new ForwardingBase(zzb);
    }

    public final int getMode() {
        return this.zze;
    }
}
