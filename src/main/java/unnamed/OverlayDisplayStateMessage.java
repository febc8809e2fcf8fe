/*
 * Protobuf-lite message with an int, a ByteString and three String fields, all initialised empty,
 * plus a shared default instance registered in the static block. dynamicMethod answers the
 * runtime's numbered requests: 1 returns byte 1, 3 builds the message info from the default
 * instance, 4 a new instance, 5 a ForwardingBase over the default, and 6 the default itself.
 */
package unnamed;


public final class OverlayDisplayStateMessage extends GeneratedMessageBase2 {
    private int zzd;
    /**
     * Declared above the static block, so the default exists by the time it is registered.
     */
    private static final OverlayDisplayStateMessage zzb = new OverlayDisplayStateMessage();
    private com.google.protobuf.ByteString zzh;
    private String zze;
    private String zzf;
    private String zzg;

    static {
        GeneratedMessageBase2.registerDefaultInstance(OverlayDisplayStateMessage.class, zzb);
    }

    public OverlayDisplayStateMessage() {
        this.zzh = com.google.protobuf.ByteString.EMPTY;
        this.zze = "";
        this.zzf = "";
        this.zzg = "";
    }

    @Override  // unnamed.GeneratedMessageLite
    public final Object dynamicMethod(int method, GeneratedMessageBase2 arg) {
        switch(method) {
            case 1: {
                return (byte)1;
            }
            case 3: {
                Object[] objects = {"", "", "", "", "", FieldVerifiers.verifier};
                return newMessageInfo(OverlayDisplayStateMessage.zzb, "", objects);
            }
            case 4: {
                return new OverlayDisplayStateMessage();
            }
            case 5: {
                return new ForwardingBase(OverlayDisplayStateMessage.zzb);
            }
            case 6: {
                return OverlayDisplayStateMessage.zzb;
            }
            default: {
                // throw null raises a NullPointerException for any unhandled request number.
                throw null;
            }
        }
    }
}
