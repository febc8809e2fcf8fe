/*
 * Message type with seven private fields, built on GeneratedMessageBase2. dynamicMethod dispatches
 * on the operation number minus one: 0 returns the initialized marker 1, 2 the message schema, 3 a
 * new instance, 4 a ForwardingBase over the default, and 5 the default instance.
 */
package unnamed;

public final class juh extends GeneratedMessageBase2 {
    private static final juh zzb = new juh();
    private int zzd;
    private int zze;
    private boolean zzf;
    private boolean zzg;
    private int zzh;
    private int zzi;
    private int zzj;

    @Override
    public final Object dynamicMethod(int crashOnNotImplementedPathAndProcessName, GeneratedMessageBase2 arg) {
        switch (crashOnNotImplementedPathAndProcessName - 1) {
            case 2:
                return newMessageInfo(zzb, "", new Object[]{"", "", FieldVerifiers.VERIFIER, "", "", "", FieldVerifiers.VERIFIER, "", FieldVerifiers.VERIFIER, "", FieldVerifiers.VERIFIER});
            case 3:
                return new juh();
            case 4:
                return new ForwardingBase(zzb);
            case 5:
                return zzb;
            case 0:
                return (byte) 1;
            default:
                // Any other operation throws a NullPointerException.
                throw null;
        }
    }

    static {
        // The default instance is registered when the class loads, before any lookup through
        // dynamicMethod.
        GeneratedMessageBase2.registerDefaultInstance(juh.class, zzb);
    }
}
