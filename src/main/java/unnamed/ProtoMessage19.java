/*
 * Protobuf-lite style message whose static block registers a shared default instance.
 * dynamicMethod serves the runtime's per-type requests, and the repeated field starts empty.
 */
package unnamed;


public final class ProtoMessage19 extends GeneratedMessageBase2 {

    private static final ProtoMessage19 DEFAULT_INSTANCE;

    private int zze;

    private long zzf;

    private int zzg;

    private boolean zzh;

    private long zzj;

    /**
     * Starts as the shared empty protobuf list rather than null.
     */
    private ReaderCallback zzi = emptyProtobufList();

    static {
        ProtoMessage19 message = new ProtoMessage19();
        DEFAULT_INSTANCE = message;
        GeneratedMessageBase2.registerDefaultInstance(ProtoMessage19.class, message);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessageBase2 arg) {
        // Dispatch on methodToInvoke minus one: 1 yields byte 1, 2 null, 3 the message info built
        // with six entries, 4 a new instance, 5 a wrapper over the default and 6 the default.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", "", "", "", ""};
                ProtoMessage19 defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new ProtoMessage19();
            case 4:
                return new ResourceWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Unknown requests return null instead of throwing.
                return null;
        }
    }
}
