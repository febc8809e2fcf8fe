package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class OverlayDisplayStateMessage extends GeneratedMessageLite {
    private int zzd;
    private static final OverlayDisplayStateMessage zzb = new OverlayDisplayStateMessage();
    private ByteStringEmpty zzh;
    private String zze;
    private String zzf;
    private String zzg;

    static {
        GeneratedMessageLite.registerDefaultInstance(OverlayDisplayStateMessage.class, zzb);
    }

    public OverlayDisplayStateMessage() {
        this.zzh = ByteStringEmpty.EMPTY;
        this.zze = "";
        this.zzf = "";
        this.zzg = "";
    }

    @Override  // unnamed.GeneratedMessageLite
    public final Object dynamicMethod(int method) {
        switch(method) {
            case 1: {
                return (byte)1;
            }
            case 3: {
                Object[] objects = {"", "", "", "", "", ProtoFieldInfo3.verifier};
                return new RawMessageInfo2(OverlayDisplayStateMessage.zzb, "", objects);
            }
            case 4: {
                return new OverlayDisplayStateMessage();
            }
            case 5: {
                return new ProtoAccessor(OverlayDisplayStateMessage.zzb);
            }
            case 6: {
                return OverlayDisplayStateMessage.zzb;
            }
            default: {
                throw null;
            }
        }
    }
}
